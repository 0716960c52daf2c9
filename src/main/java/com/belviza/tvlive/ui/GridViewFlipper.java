/*
 * Pages either a channel list or a list of launchable apps through a 3-column grid with nine items
 * per page. A ViewFlipper holds two GridViews that take turns as the current page. Only the
 * current grid gets an adapter, built from the slice of channels or packageItems at pageIndex
 * whenever the page changes or a list is set. Key presses on either grid change pages from the top
 * and bottom rows, start a channel through ChannelManager and the start-player listener, or launch
 * an app or open an AppActionDialog for it. showingPackages, set by setChannelList and
 * setPackageAdapter, decides which list later page changes and key presses use.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ViewFlipper;

import com.belviza.tvlive.BaseActivity;
import com.belviza.tvlive.MainActivity;
import com.belviza.tvlive.R;
import com.belviza.tvlive.adapter.ChannelGridAdapter;
import com.belviza.tvlive.adapter.PackageGridAdapter;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.PackageItem;
import com.belviza.tvlive.fragment.AppActionDialog;
import com.belviza.tvlive.scaleView.ScaleLinearLayout;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.PackageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GridViewFlipper extends ScaleLinearLayout implements View.OnKeyListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Static, so shared by all instances; page slices, page counts and absolute indexes all use
     * it.
     */
    public static int itemsPerPage = 9;
    /**
     * The row math in onKey divides by this, while the left-key check takes 3 and 6 as row starts.
     */
    private int columns = 3;

    /**
     * Zero-based; an item's absolute index is pageIndex * itemsPerPage + its grid position.
     */
    private int pageIndex = 0; // 当前页码
    int lastSelected = 0; // 最后被选的item位置

    /**
     * Ceiling of list size over itemsPerPage, for example 20 items give 3 pages and 18 give 2; 0
     * for an empty list.
     */
    private int pageCount; // 总页数
    private int groupIndex; // 当前频道组索引

    ViewFlipper flipper;
    private GridView gridOne;
    private GridView gridTwo;
    private ArrayList<Channel> channels;

    private OnPageChangeListener pageChangeListener; // 页面切换监听
    private OnStartPlayerListener startPlayerListener; // 开始播放监听

    Context context;

    ArrayList<PackageItem> savedPackages;
    ArrayList<PackageItem> installedPackages;
    /**
     * The list that is actually paged: saved items first, then installed apps not among them.
     */
    ArrayList<PackageItem> packageItems;
    private boolean showingPackages;
    private String ownPackageName;

    /**
     * Kept so reloadPackages can dismiss the dialog opened last.
     */
    private AppActionDialog appDialog;

    public GridViewFlipper(Context context, AttributeSet as) {
        super(context, as);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true places the layout's views inside this layout, so bindViews can find
        // them right away.
        inflater.inflate(R.layout.gridviewflipper, this, true);
        setGravity(Gravity.CENTER);
        bindViews();
        ownPackageName = this.context.getPackageName();
        packageItems = new ArrayList<PackageItem>();
        // Runs on AsyncTask's shared thread pool, so its work runs off the calling thread and
        // alongside other tasks.
        LoadPackagesTask task = new LoadPackagesTask(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private ArrayList<Channel> buildChannelPage(int pageIndex) {
        // Inclusive bounds: for 20 channels, page 2 spans 18 to 26, clamped to 19, which gives two
        // channels; an empty list or a page past the end gives an empty slice.
        int beginIndex = pageIndex * itemsPerPage;
        int endIndex = beginIndex + itemsPerPage - 1;
        if (channels.size() - 1 < endIndex) {
            endIndex = channels.size() - 1;
        }

        ArrayList<Channel> list = new ArrayList<Channel>();

        int i = beginIndex;

        while (i <= endIndex) {
            list.add(channels.get(i));
            i++;
        }

        return list;

    }

    private ArrayList<PackageItem> buildPackagePage(int pageIndex) {
        int beginIndex = pageIndex * itemsPerPage;
        int endIndex = beginIndex + itemsPerPage - 1;
        if (packageItems.size() - 1 < endIndex) {
            endIndex = packageItems.size() - 1;
        }
        ArrayList<PackageItem> list = new ArrayList<PackageItem>();

        for (int i = beginIndex; i <= endIndex; i++) {
            list.add(packageItems.get(i));
        }
        return list;
    }


    private void refreshGridContent(boolean showingPackages) {
        Log.e("refresh", "refreshGridViewContent");
        if (!showingPackages) {
            ArrayList<Channel> newChannels = buildChannelPage(pageIndex);
            // Called after the flip, so this is the grid just shown; the outgoing grid keeps its
            // old adapter.
            GridView currGrid = (GridView) flipper.getCurrentView();

            if (currGrid != null) {
                ChannelGridAdapter adapter = new ChannelGridAdapter(context,
                        newChannels);
                currGrid.setAdapter(adapter);
            }
        } else {
            ArrayList<PackageItem> newPackages = buildPackagePage(pageIndex);
            GridView currGrid = (GridView) flipper.getCurrentView();
            if (currGrid != null) {
                PackageGridAdapter adapter = new PackageGridAdapter(context,
                        newPackages);
                currGrid.setAdapter(adapter);
            }
        }
    }

    private void bindViews() {
        flipper = findViewById(R.id.flipper);
        // Used only by ViewFlipper's automatic flipping; paging here calls showNext and
        // showPrevious directly.
        flipper.setFlipInterval(50000);
        gridOne = findViewById(R.id.gridviewOne);
        // Both grids get the same listeners, since either one can be the current page.
        gridOne.setOnItemSelectedListener(this);
        gridOne.setOnItemClickListener(this);
        gridOne.setOnKeyListener(this);
        gridTwo = findViewById(R.id.gridviewTwo);
        gridTwo.setOnItemSelectedListener(this);
        gridTwo.setOnKeyListener(this);
        gridTwo.setOnItemClickListener(this);
    }

    /**
     * Expects packageItems to already hold savedPackages, as reloadPackages arranges. An installed
     * app that matches a saved item by package name, ignoring case, only lends that item its icon;
     * the saved object is the same one in packageItems, so the new icon shows there. Unmatched
     * apps are appended in installed order, and a null installedPackages adds nothing.
     */
    final void mergePackageItems() {

        // update
        if (installedPackages != null) {
            if (savedPackages != null) {
                for (int i = 0; i < installedPackages.size(); i++) {
                    PackageItem installed = installedPackages.get(i);
                    boolean exist = false;
                    for (int j = 0; j < savedPackages.size(); j++) {
                        PackageItem saved = savedPackages.get(j);
                        try {
                            if (saved.getPackageName().equalsIgnoreCase(
                                    installed.getPackageName())) {
                                exist = true;
                                // found,update the system icon for the
                                // package item
                                saved.icon = installed.icon;
                                break;
                            }
                        } catch (Exception e) {
                            // An exception here, such as a null package name, skips only that
                            // saved item.
                            e.printStackTrace();
                        }
                    }

                    // not found,add to list
                    if (!exist) {
                        packageItems.add(installed);
                    }
                }
            } else {
                packageItems.addAll(installedPackages);
            }
        }
    }

    final ArrayList<PackageItem> getAllPackageItem() {
        // Queries PackageManager on the calling thread for every installed app.
        final PackageManager pm = context.getPackageManager();
        if (null == pm) {
            return null;
        }

        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        // Sorting by display label sets the order in which new apps are later appended.
        Collections.sort(packages, new ApplicationInfo.DisplayNameComparator(pm));
        ArrayList<PackageItem> appList = new ArrayList<PackageItem>();

        for (int i = 0; i < packages.size(); i++) {
            ApplicationInfo pinfo = packages.get(i);

            // Keeps only apps that have a launcher entry, are enabled, have an icon resource and
            // are not this app.
            if (context.getPackageManager().getLaunchIntentForPackage(pinfo.packageName) != null
                    && pinfo.enabled && !pinfo.packageName.equals(ownPackageName)
                    && pinfo.icon != 0) {
                PackageItem item = new PackageItem();
                item.setName(pm.getApplicationLabel(pinfo).toString());
                item.setPackageName(pinfo.packageName);
                Drawable icon = pm.getDrawable(pinfo.packageName, pinfo.icon, pinfo);
                if (icon != null) {
                    item.setIcon(icon);
                } else {
                    item.setIcon(context.getResources().getDrawable(R.drawable.logo));
                }
                // only non-system apps can be uninstalled
                item.canUninstall = (pinfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0;
                appList.add(item);
            }
        }
        return appList;
    }

    private void saveSelection() {
        // Runs before the flip, so it records the outgoing grid's selection, or -1 when nothing is
        // selected.
        lastSelected = ((GridView) flipper.getCurrentView()).getSelectedItemPosition();
    }

    private void postFlipCheck() {
        // Posted on the flipper, so PageFlipTask runs on the UI thread 100 ms after the flip
        // starts.
        flipper.postDelayed(new PageFlipTask(this), 100);
    }

    private void notifyStartPlayer() {
        if (startPlayerListener != null) {
            startPlayerListener.onStartPlayer();
        }
    }

    public void previousPage() {
        showPreviousPage(showingPackages);
    }

    public void setPackageAdapter(int nextFocusLeft, int groupIndex, boolean doRequestFocus) {
        // Set before the null check, so package mode holds even when no adapter could be set.
        showingPackages = true;
        GridView gridView = (GridView) flipper.getCurrentView();
        if (null == gridView) {
            Log.e("setAdapter", "null == gridView, return");
            return;
        }

        this.groupIndex = groupIndex;
        // The app list always opens on its first page.
        pageIndex = 0;

        pageCount = packageItems.size() % itemsPerPage == 0 ? packageItems.size()
                / itemsPerPage : packageItems.size() / itemsPerPage + 1;

        ArrayList<PackageItem> packages = buildPackagePage(pageIndex);

        PackageGridAdapter adapter = new PackageGridAdapter(context, packages);

        if (gridView != null) {
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // Both grids get the same left target, so the move works from whichever grid is current.
        gridOne.setNextFocusLeftId(nextFocusLeft);
        gridTwo.setNextFocusLeftId(nextFocusLeft);

        if (doRequestFocus) {
            gridView.requestFocusFromTouch();
        }
    }

    public void setChannelList(ArrayList<Channel> channelList, int nextFocusLeftId, int groupIndex,
            boolean doRequestFocus) {
        showingPackages = false;
        if (null == channelList) {
            Log.e("setAdapter", "null == channelList, return");
            return;
        }
        GridView gridView = (GridView) flipper.getCurrentView();
        if (null == gridView) {
            Log.e("setAdapter", "null == gridView, return");
            return;
        }
        this.channels = channelList;

        this.groupIndex = groupIndex;

        final int savedGroupIndex = ChannelManager.getInstance().getCurrentCategoryIndex();
        final int savedSelectIndex = ChannelManager.getInstance().getCurrentChannelIndex();

        // Same group as the current channel: open on that channel's page, for example saved index
        // 13 gives page 1 and position 4; any other group starts on page 0.
        if (savedGroupIndex != groupIndex) {
            pageIndex = 0;
        } else {
            pageIndex = savedSelectIndex / itemsPerPage;
        }

        pageCount = channelList.size() % itemsPerPage == 0 ?
                channelList.size() / itemsPerPage : channelList.size() / itemsPerPage + 1;

        ArrayList<Channel> pageContent = buildChannelPage(pageIndex);

        ChannelGridAdapter adapter = new ChannelGridAdapter(context, pageContent);

        if (gridView != null) {
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        gridOne.setNextFocusLeftId(nextFocusLeftId);
        gridTwo.setNextFocusLeftId(nextFocusLeftId);

        // The selection uses the saved index modulo the page size in both cases.
        gridView.setSelection(savedSelectIndex % itemsPerPage);

        if (doRequestFocus) {
            gridView.requestFocusFromTouch();
        }
    }

    /**
     * The selection is read from the outgoing grid before the flip, and the adapter is set after
     * it, on the grid that became current. pageChangeListener is called without a null check, so
     * it must be set before any page change. There is no bounds check here; onKey calls it only
     * when pageIndex is above 0.
     */
    public void showPreviousPage(boolean showingPackages) {
        pageIndex--;
        saveSelection();
        flipper.setInAnimation(context, R.anim.anim_flipper_up_in);
        flipper.setOutAnimation(context, R.anim.anim_flipper_up_out);
        // With two children, showPrevious and showNext each switch to the other grid.
        flipper.showPrevious();
        refreshGridContent(showingPackages);
        pageChangeListener.onPageChanged((GridView) flipper.getCurrentView(), pageIndex, pageCount);
        postFlipCheck();
    }

    public void nextPage() {
        showNextPage(showingPackages);
    }

    /**
     * Mirrors showPreviousPage, going forward with the down animations; onKey calls it only below
     * the last page.
     */
    public void showNextPage(boolean showingPackages) {
        pageIndex++;
        saveSelection();
        flipper.setInAnimation(context, R.anim.anim_flipper_down_in);
        flipper.setOutAnimation(context, R.anim.anim_flipper_down_out);
        flipper.showNext();
        refreshGridContent(showingPackages);
        pageChangeListener.onPageChanged((GridView) flipper.getCurrentView(), pageIndex, pageCount);
        postFlipCheck();
    }

    public void reshowNextPage() {
        showNextPage(showingPackages);
    }

    public void reshowPreviousPage() {
        showPreviousPage(showingPackages);
    }

    /**
     * Rebuilds the list as saved items plus newly installed apps. It queries PackageManager on the
     * calling thread, then redraws the current page when it shows apps and closes any open app dialog.
     */
    public void reloadPackages() {
        packageItems = new ArrayList<PackageItem>();
        if (null != savedPackages) {
            // Saved items go first so mergePackageItems can match installed apps against them.
            packageItems.addAll(savedPackages);
        }
        installedPackages = getAllPackageItem();
        mergePackageItems();
        if (showingPackages) {
            // the page count and page of the new list
            pageCount = packageItems.size() % itemsPerPage == 0 ? packageItems.size()
                    / itemsPerPage : packageItems.size() / itemsPerPage + 1;
            // Keeps the page in range: page 3 of a list that shrinks to 2 pages moves to page 1,
            // and an empty list gives pageCount 0 and page 0.
            pageIndex = Math.min(pageIndex, Math.max(pageCount - 1, 0));
            refreshGridContent(true);
            pageChangeListener.onPageChanged((GridView) flipper.getCurrentView(), pageIndex, pageCount);
        }
        if (appDialog != null && !appDialog.isHidden()) {
            appDialog.dismissAllowingStateLoss();
        }
    }

    public int getAppSize() {
        if (packageItems == null) {
            return 0;
        }
        return packageItems.size();
    }

    public GridView getCurrentGridView() {
        return (GridView) flipper.getCurrentView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!showingPackages) {
            // For example, page 2 and position 4 select channel 22 of the group. App clicks do
            // nothing here; onKey handles them.
            ChannelManager.getInstance().setCurrentChannel(groupIndex, pageIndex * itemsPerPage + position);
            notifyStartPlayer();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-up events pass through unhandled.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        // The listener is set only on the two grids, so v is always a GridView.
        GridView gridView = (GridView) v;
        int selectedPosition = gridView.getSelectedItemPosition();

        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {

            if (!showingPackages) {
                ChannelManager.getInstance().setCurrentChannel(groupIndex, pageIndex * itemsPerPage + selectedPosition);
                Log.e("tvlive", groupIndex + "," + pageIndex * itemsPerPage + selectedPosition);
                notifyStartPlayer();
                // consumed, so that the key-up doesn't click the item and start the player again
                return true;
            } else {
                PackageItem item = null;
                try {
                    item = packageItems.get(pageIndex * itemsPerPage + selectedPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (item != null) {
                    // An item with no url whose package is installed and is not this app is
                    // launched at once; any other item opens the action dialog.
                    if (TextUtils.isEmpty(item.url)) {
                        if (PackageUtils.isInstalled(context, item.getPackageName())
                                && !item.getPackageName().equals(context.getPackageName())) {
                            PackageUtils.launchApp(context, item.getPackageName());
                            return false;
                        }
                    }

                    appDialog = AppActionDialog.newInstance(context, item);
                    appDialog.show(((BaseActivity) context).getSupportFragmentManager(), "app");
                    return false;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU && showingPackages) {

            PackageItem item = null;
            try {
                // No selection (-1) or an index past the end leaves item null, as for ok above.
                item = packageItems.get(pageIndex * itemsPerPage + selectedPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (item != null) {
                appDialog = AppActionDialog.newInstance(context, item);
                appDialog.show(((BaseActivity) context).getSupportFragmentManager(), "app");
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                && (selectedPosition == 3 || selectedPosition == 6)) {
            if (context instanceof MainActivity) {
                ((MainActivity) context).getChannelList().requestFocusFromTouch();
                return true;
            }
            return false;
        }

        // Rows on this page: for example, 7 children give 3 rows.
        int lineCount = 0;
        if (gridView.getChildCount() % columns == 0) {
            lineCount = gridView.getChildCount() / columns;
        } else {
            lineCount = gridView.getChildCount() / columns + 1;
        }

        // One-based row of the selection: position 5 gives row 2 and position 6 gives row 3.
        int line = 0;
        if ((selectedPosition + 1) % columns == 0) {
            line = (selectedPosition + 1) / columns;
        } else {
            line = (selectedPosition + 1) / columns + 1;
        }

        // Up from the top row opens the previous page, or is swallowed on page 0 so focus stays in
        // the grid.
        if (selectedPosition < columns && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (this.pageIndex <= 0) {
                return true;
            } else {
                lastSelected = selectedPosition;
                previousPage();
                return true;
            }

        } else if (lineCount == line && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Down from the bottom row of the last page is swallowed so focus stays in the grid.
            if (this.pageIndex == pageCount - 1) {
                return true;
            }
            if (this.pageIndex >= pageCount - 1) {
                return false;
            }
            lastSelected = selectedPosition;
            nextPage();
            return true;
        }
        // Any other key falls through to the grid's own handling.
        return false;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnStartPlayerListener(OnStartPlayerListener listener) {
        startPlayerListener = listener;
    }
}
