/*
 * Main screen of the app: a category list on the left decides what the right side shows. That is
 * either a home tab with the current channel's programs or a paged grid of channels or apps with
 * up/down arrow buttons. onCreate binds the views, adds the overlay fragment into the video
 * container, restores the last channel, starts several background loads and registers three
 * broadcast receivers, which onDestroy unregisters. The static instance field lets other screens
 * find the live activity; exitApp and onDestroy clear it. showCategory, highlightChild and onClick
 * share selectedPosition and savedPosition, which keep the list highlight in step with grid page
 * flips.
 */
package com.belviza.tvlive;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belviza.tvlive.adapter.ChannelListAdapter;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.fragment.OverlayFragment;
import com.belviza.tvlive.fragment.SettingsDialogFragment;
import com.belviza.tvlive.ui.AutoScrollTextView;
import com.belviza.tvlive.ui.CurrentTimeView;
import com.belviza.tvlive.ui.GridViewFlipper;
import com.belviza.tvlive.ui.TabHomeView;
import com.belviza.tvlive.util.AdUtils;
import com.belviza.tvlive.util.AppInitializer;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.FavoriteStore;
import com.belviza.tvlive.util.FeatureChecker;
import com.belviza.tvlive.util.MyApplication;
import com.belviza.tvlive.util.PlaylistUpdateTask;
import com.belviza.tvlive.util.PlaybackManager;
import com.belviza.tvlive.util.StorageHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.ArrayList;

/**
 * TvLive APK主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the up/down arrows; showCategory shows it only for a grid category that has items, and
     * hides it for the home tab or an empty user-defined or favorites list.
     */
    private LinearLayout buttonLayout;
    /**
     * Each arrow's tag, "TRUE" or "FALSE", is set in showCategory and decides in onClick whether a
     * page flip happens.
     */
    ImageView upButton, downButton;
    /**
     * 频道列表
     */
    ListView channelList;
    private ChannelListAdapter channelAdapter;
    /**
     * 显示九宫格应用内容的GridViewFlipper
     */
    GridViewFlipper gridFlipper;
    /**
     * 平台首页tab
     */
    TabHomeView homeTab;
    /**
     * 当前时间view
     */
    CurrentTimeView currentTimeView;
    /**
     * 滚动消息view
     */
    AutoScrollTextView messageView;
    /**
     * The overlay fragment is added into this container by its id, and it is hidden whenever a
     * grid category is shown.
     */
    public LinearLayout videoContainer;
    /**
     * 用于获取焦点的占位view
     */
    View focusPlaceholder;
    private Button settingsButton;
    // exit confirm dialog
    private AlertDialog exitDialog;
    /**
     * Set in onCreate before super.onCreate; onDestroy clears it only if it still points at this
     * activity, so a newer instance is not cleared by an older one being destroyed.
     */
    public static MainActivity instance;
    /**
     * 平台主界面是否全屏播放视频
     */
    boolean fullScreen;
    /**
     * Created only by addOverlayFragment, which onCreate calls only when there is no saved state;
     * showCategory null-checks it before use.
     */
    OverlayFragment overlayFragment;
    Channel currentChannel;
    private GestureDetector gestureDetector;
    /**
     * 接收cde_ready广播
     */
    private CdeReadyReceiver cdeReadyReceiver;
    private PackageRemovedReceiver packageRemovedReceiver;
    private PackageAddedReceiver packageAddedReceiver;
    /**
     * Absolute adapter position; showCategory subtracts the first visible position to find which
     * visible row to paint gray.
     */
    int savedPosition = 0;              //翻页时保存的选中位置
    boolean focusLocked = false;
    /**
     * Row-relative index written by highlightChild; stays -1 until the first highlight.
     */
    private int selectedPosition = -1;  //标记当前选中位置
    boolean flag = false;
    View focusedView = null;

    private TextView userDefinedDescription;

    /**
     * Receives message 0 twenty seconds after restoreChannel runs.
     */
    private Handler timeoutHandler = new TimeoutHandler(this);

    /**
     * 定义DisplayMetrics 对象
     */
    DisplayMetrics displayMetrics;

    /**
     * Every visible row is resized to the listitem dimensions and its background cleared, except
     * the row at index position, which gets resId. Example: with first visible position 10 and
     * adapter position 12, callers pass 2. A negative or too-large index matches no row, so all
     * backgrounds are cleared.
     */
    private void highlightChild(int position, int resId) {
        // This stores the row-relative index, not the adapter position; onClick adds the first
        // visible row back into savedPosition before flipping pages.
        selectedPosition = position;
        for (int i = 0; i < channelList.getChildCount(); i++) {
            View child = channelList.getChildAt(i);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getResources()
                    .getDimensionPixelSize(R.dimen.listitem_width),
                    getResources()
                            .getDimensionPixelSize(R.dimen.listitem_height));
            if (child != null) {
                child.setLayoutParams(lp);
                if (i == position) {
                    child.setBackgroundResource(resId);
                } else {
                    child.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * position indexes ChannelManager's category list. The highlight is painted first, then the
     * category's classIdentifier picks the home tab or the grid. isListFocus, or focus inside the
     * grid, makes the highlight gray and places it at savedPosition instead of position.
     */
    void showCategory(int position, boolean isListFocus) {
        userDefinedDescription.setVisibility(View.GONE);
        ArrayList<ChannelCategory> categories = ChannelManager.getInstance()
                .getCategories();
        // With no categories loaded nothing is changed except hiding the description text.
        if (categories.size() == 0) {
            return;
        }
        // An out-of-range position only shows a toast; the highlight and the right-hand view are
        // left as they were.
        if (position < 0 || position >= categories.size()) {
            Toast.makeText(this, "分类点击错误 " + position, Toast.LENGTH_LONG).show();
            return;
        } else if (isListFocus || gridFlipper.getCurrentGridView().hasFocus()) {
            //isListFocus为true或Grid有焦点时，以灰色显示保存位置的选中项
            highlightChild(savedPosition - channelList.getFirstVisiblePosition(), R.drawable.listitem_selected_gray);
        } else {
            highlightChild(position - channelList.getFirstVisiblePosition(), R.drawable.bg_listview_item_focus);
        }
        ChannelCategory category = categories.get(position);
        // Reset on every call, and set again only by the home-tab branch, so it refers to a view
        // of the category now shown.
        focusedView = null;
        if ("HomeTabView".equals(category.classIdentifier)) {   // 跳转首页
            // In full screen neither branch changes any view, so only the list highlight is
            // updated.
            if (!fullScreen) {
                homeTab.setVisibility(View.VISIBLE);
                gridFlipper.setVisibility(View.GONE);
                focusedView = homeTab.findViewById(R.id.video_referance);
                buttonLayout.setVisibility(View.GONE);
                if (overlayFragment != null) {
                    overlayFragment.setShown(false);
                }
                homeTab.loadPrograms(ChannelManager.getInstance().getCurrentChannel());
            }
        } else if ("GridFlipper".equals(category.classIdentifier)) {  //显示视频九宫格
            if (!fullScreen) {
                int appSize = 0;
                homeTab.setVisibility(View.GONE);
                // The video container is hidden while a grid is shown; the home-tab branch does
                // not make it visible again.
                videoContainer.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                gridFlipper.setVisibility(View.VISIBLE);
                ArrayList<Channel> channels = category.channels;
                // User-defined and favorite channels come from their stores and not from
                // category.channels. When the store returns null or an empty list, the description
                // text replaces the grid and the arrows.
                if ("tvlive_userdefined_identifier".equals(category.identifier)) {
                    ArrayList<Channel> userChannels = StorageHelper.getInstance(MainActivity.this).getUserChannels();
                    gridFlipper.setChannelList(userChannels, R.id.btn_focus_placeholder, position, isListFocus);
                    channels = userChannels;
                    if (userChannels == null || userChannels.size() == 0) {
                        userDefinedDescription.setVisibility(View.VISIBLE);
                        userDefinedDescription.setText(R.string.user_defined_description);
                        gridFlipper.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.GONE);
                    }
                } else if ("tvlive_favorites_identifier".equals(category.identifier)) {
                    ArrayList<Channel> favorites = FavoriteStore.getInstance(MainActivity.this).getFavorites();
                    gridFlipper.setChannelList(favorites, R.id.btn_focus_placeholder, position, isListFocus);
                    channels = favorites;
                    if (favorites == null || favorites.size() == 0) {
                        userDefinedDescription.setVisibility(View.VISIBLE);
                        userDefinedDescription.setText(R.string.add_to_favorites_description);
                        gridFlipper.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.GONE);
                    }
                } else if ("tvlive_app_identifier".equals(category.identifier)) {
                    // App grids get their items from the flipper's package adapter, so their count
                    // is read back from the flipper below.
                    gridFlipper.setPackageAdapter(R.id.btn_focus_placeholder, position, isListFocus);
                } else {
                    gridFlipper.setChannelList(channels, R.id.btn_focus_placeholder, position, isListFocus);
                }
                // The item count used for the arrows comes from the flipper for apps and from the
                // chosen channel list otherwise; a null list leaves it 0, which disables both
                // arrows.
                if ("tvlive_app_identifier".equals(category.identifier)) {
                    appSize = gridFlipper.getAppSize();
                } else if (channels != null) {
                    appSize = channels.size();
                }
                // More than GridViewFlipper.itemsPerPage items means there is a second page, so only the
                // down arrow is enabled. The up arrow is always reset to disabled here. The
                // "TRUE"/"FALSE" tags are what onClick checks, not the images.
                if (appSize > GridViewFlipper.itemsPerPage) {
                    upButton.setImageResource(R.drawable.bg_btn_up);
                    upButton.setTag("FALSE");
                    downButton.setImageResource(R.drawable.bg_btn_down_press);
                    downButton.setTag("TRUE");
                } else if (appSize <= GridViewFlipper.itemsPerPage) {
                    upButton.setImageResource(R.drawable.bg_btn_up);
                    upButton.setTag("FALSE");
                    downButton.setImageResource(R.drawable.bg_btn_down);
                    downButton.setTag("FALSE");
                }
            }
        }
    }

    final void checkStatus() {
        if (!PlaybackManager.getInstance().isRunning()) {
        }
    }

    /**
     * 启动后台任务
     */
    private void startBackgroundTasks() {
        // All five tasks run at once on the shared thread pool, so nothing orders their completion
        // relative to one another or to the playlist update started later in onCreate.
        new LoadChannelsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new LoadPlaylistTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new LoadFavoritesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new LoadAdTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new LoadUpdateTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 绑定views
     */
    private void bindViews() {
        // Needs setContentView to have run first; onCreate calls it before addOverlayFragment,
        // which uses messageView and videoContainer.
        buttonLayout = findViewById(R.id.linear_btn);
        upButton = findViewById(R.id.iv_up);
        downButton = findViewById(R.id.iv_down);
        channelList = findViewById(R.id.listview);
        currentTimeView = findViewById(R.id.current_time);
        // refreshTime dereferences currentTimeView, so it has to come after this lookup.
        refreshTime();

        gridFlipper = findViewById(R.id.gridview_flipper1);
        homeTab = findViewById(R.id.tab_home);
        messageView = findViewById(R.id.tv_message);
        gridFlipper.setOnPageChangeListener(new PageChangeListener(this));
        gridFlipper.setOnStartPlayerListener(new StartPlayerListener(this));

        videoContainer = findViewById(R.id.linear_videoview_container);
        // Pressing left from the video area moves focus to the placeholder view.
        videoContainer.setNextFocusLeftId(R.id.btn_focus_placeholder);
        focusPlaceholder = findViewById(R.id.btn_focus_placeholder);
        focusPlaceholder.setOnFocusChangeListener(new FocusPlaceholderListener(this));

        channelAdapter = new ChannelListAdapter(this);
        channelList.setAdapter(channelAdapter);
        channelList.setOnItemSelectedListener(new ItemSelectedListener(this));
        channelList.setOnFocusChangeListener(new ListFocusListener(this));
        channelList.setOnItemClickListener(new ItemClickListener(this));
        channelList.setOnKeyListener(new ListKeyListener(this));

        upButton.setOnClickListener(this);
        downButton.setOnClickListener(this);

        settingsButton = findViewById(R.id.btn_main_settings);
        settingsButton.setOnClickListener(new SettingsClickListener(this));

        userDefinedDescription = findViewById(R.id.tv_user_defined_description);
    }

    /**
     * The launcher's recommended channel is tried first. The saved CHANNEL_ID is tried only if
     * that fails and the id is not empty. The error is logged only when both are attempted and
     * fail; an empty saved id after a failed recommendation logs nothing.
     */
    private void restoreChannel() {
        ChannelManager manager = ChannelManager.getInstance();
        ConfigPrefs config = new ConfigPrefs("CONFIG", this);
        String channelId = config.getString("CHANNEL_ID");  //从配置文件中获取上一次的频道id
        if (!manager.selectChannel(WelcomeActivity.recommendValue)
                && !TextUtils.isEmpty(channelId)
                && !manager.selectChannel(channelId)) {
            Log.e("tvlive MainActivity", "Restore Channel ID failed!");
        }
        // The two getInstance results are discarded; the calls are made only for their side
        // effects, with this activity as context.
        StorageHelper.getInstance(MainActivity.this);
        FavoriteStore.getInstance(MainActivity.this);
        timeoutHandler.sendEmptyMessageDelayed(0, 20000);
    }

    private boolean focusRequested = false;

    /**
     * Runs on every window focus change, but the flag lets only the first call post the delayed
     * focus task.
     */
    private void requestInitialFocus() {
        if (!focusRequested) {
            focusRequested = true;
            focusPlaceholder.postDelayed(new FocusDelayTask(this), 50);
        }
    }

    /**
     * The fragment is added into videoContainer by its id while the container is left invisible.
     * The message view gets HideMessageTask posted after 3000 ms.
     */
    private void addOverlayFragment() {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        overlayFragment = new OverlayFragment();
        overlayFragment.setCallback(new OverlayCallback(this));
        messageView.postDelayed(new HideMessageTask(this), 3000);
        trans.add(videoContainer.getId(), overlayFragment).commit();
        videoContainer.setVisibility(View.INVISIBLE);
        gestureDetector = new GestureDetector(this, new OverlayFragment().gestureListener);
    }

    /**
     * Refreshes the clock at once and then posts TimeRefreshTask; onCreate and onRestart call it,
     * and onStop stops the view's timer.
     */
    private void refreshTime() {
        currentTimeView.refresh();
        currentTimeView.post(new TimeRefreshTask(this));
    }

    /**
     * Both notifications are sent, so observers see an invalidation and then a data change; the
     * change comes last, so that the list reads its count again.
     */
    final void refreshAdapter() {
        channelAdapter.notifyDataSetInvalidated();
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Only when SO_TIME is set, every file under mlib except libp2p<SO_TIME>.so is deleted, so
     * "123" keeps only libp2p123.so. The apk directory is then emptied and removed whether or not
     * SO_TIME is set. File.delete reports failure by returning false, which is ignored here.
     */
    final void clearOldFiles() {
        ConfigPrefs config = new ConfigPrefs("CONFIG", this);
        String soTime = config.getString("SO_TIME");
        if (!TextUtils.isEmpty(soTime)) {
            File newSo = new File(getFilesDir().getAbsolutePath() + "/mlib/libp2p" + soTime + ".so");
            File[] files = new File(getFilesDir().getAbsolutePath() + "/mlib/").listFiles();
            if (files != null) {
                try {
                    for (int i = 0; i < files.length; i++) {
                        File file = files[i];
                        // File.equals compares paths, and both paths start with the same files-dir
                        // prefix, so the kept library matches by name.
                        if (!file.equals(newSo)) {
                            file.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        File dir = new File(getFilesDir().getAbsolutePath() + "/apk");
        if (dir.exists() && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
            dir.delete();
        }
    }

    public ListView getChannelList() {
        return channelList;
    }

    /**
     * 显示设置对话框
     */
    public void showSettingsDialog() {
        // A fragment already tagged "SettingDialog" is removed in a back-stacked transaction
        // before the dialog is shown under that tag, so only one such dialog stays attached. The
        // scrolling message is paused while the dialog is open.
        SettingsDialogFragment dialog = SettingsDialogFragment.getInstance();
        dialog.setCallback(new SettingsCallback(this));
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("SettingDialog");
        if (prev != null) {
            trans.remove(prev);
        }
        trans.addToBackStack(null).commit();
        dialog.show(getSupportFragmentManager(), "SettingDialog");
        messageView.pause();
    }

    /**
     * The current channel id is saved to CONFIG only when it can be read and is not empty; any
     * exception, for instance when there is no current channel, leaves it null and nothing is
     * saved. The final delayed task is posted after finish, with 800 ms when FeatureChecker asks
     * for a delayed exit and 300 ms otherwise.
     */
    public void exitApp() {
        String currId = null;
        try {
            currId = ChannelManager.getInstance().getCurrentChannel().getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(currId)) {
            ConfigPrefs config = new ConfigPrefs("CONFIG", this);
            config.putString("CHANNEL_ID", currId);  //退出时，保存当前频道
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        MainActivity.instance = null;
        finish();
        MyApplication.getInstance().onTerminate();
        if (FeatureChecker.shouldDelayExit()) {
            focusPlaceholder.postDelayed(new LongExitTask(this), 800);
        } else {
            focusPlaceholder.postDelayed(new ShortExitTask(this), 300);
        }
    }

    /**
     * 判断GridView是否为当前显示的view。
     * 
     * @return 当前是否显示九宫格
     */
    public boolean isGridShown() {
        return gridFlipper.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public LinearLayout getVideoContainer() {
        return videoContainer;
    }

    /**
     * selectedPosition is row-relative, so the first visible position is added back to get the
     * absolute savedPosition before the page flips. A "FALSE" tag makes the click do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == upButton) {
            if (upButton.getTag().toString().equals("TRUE")) {
                savedPosition = selectedPosition + channelList.getFirstVisiblePosition();
                gridFlipper.reshowPreviousPage();
            }
        } else if (v == downButton) {
            if (downButton.getTag().toString().equals("TRUE")) {
                savedPosition = selectedPosition + channelList.getFirstVisiblePosition();
                gridFlipper.reshowNextPage();
            }
        }
    }

    /**
     * instance and the window pixel format are set before super.onCreate runs. The cde_ready
     * receiver is registered before the layout is even set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        instance = this;
        getWindow().setFormat(PixelFormat.RGBA_8888);
        super.onCreate(savedInstanceState);
        cdeReadyReceiver = new CdeReadyReceiver(this);
        registerReceiver(cdeReadyReceiver, new IntentFilter("com.letv.pp.action.cde_ready"));
        setContentView(R.layout.activity_main);
        MobclickAgent.setDebugMode(true);

        MobclickAgent.updateOnlineConfig(this);
        ChannelManager.getInstance().attach(this);
        // The recommended channel is selected here and tried again in restoreChannel.
        if (!TextUtils.isEmpty(WelcomeActivity.recommendValue)) {
            ChannelManager.getInstance().selectChannel(WelcomeActivity.recommendValue);
        }
        UmengUpdateAgent.update(this);
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
        
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Log.e("log", "density:" + displayMetrics.density + "\ndensityDpi:" + displayMetrics.densityDpi 
                + "\nheightPixels:" + displayMetrics.heightPixels + "\nwidthPixels:" + displayMetrics.widthPixels);
        
        
        // 启动app后识别是否是测试版本
        if (new ConfigPrefs("CONFIG", this)
                .getBoolean("TEST_PREFIX")) {
            Toast.makeText(this, R.string.test_mode, Toast.LENGTH_LONG).show();
        }
        bindViews();
        // The overlay fragment is added only on a fresh start.
        if (savedInstanceState == null) {
            addOverlayFragment();
        }
        restoreChannel();
        startBackgroundTasks();
        new StartupThread(this).start();
        AppInitializer.getInstance().init();
        packageRemovedReceiver = new PackageRemovedReceiver(this);
        IntentFilter removedFilter = new IntentFilter("android.intent.action.PACKAGE_REMOVED");
        // Package broadcasts carry package: URI data, so without this scheme the filter would not
        // match them.
        removedFilter.addDataScheme("package");
        registerReceiver(packageRemovedReceiver, removedFilter);
        packageAddedReceiver = new PackageAddedReceiver(this);
        IntentFilter addedFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        // Changed packages are handled by the same receiver as added ones.
        addedFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        addedFilter.addDataScheme("package");
        registerReceiver(packageAddedReceiver, addedFilter);
        // A stored SERVER_URL starts a background playlist update, which is given the message text
        // to use.
        String playlistUrl = new ConfigPrefs("CONFIG", this).getString("SERVER_URL");
        if (!TextUtils.isEmpty(playlistUrl)) {
            new PlaylistUpdateTask(this, playlistUrl, "自定义频道列表更新成功")
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // messageHandler is created when the field initializer runs, before onCreate, so it can be
        // used here.
        messageHandler.sendEmptyMessage(MessageHandler.MSG_FETCH);
    }

    /**
     * Each receiver is unregistered only if it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (packageAddedReceiver != null) {
            unregisterReceiver(packageAddedReceiver);
        }
        if (packageRemovedReceiver != null) {
            unregisterReceiver(packageRemovedReceiver);
        }
        if (cdeReadyReceiver != null) {
            unregisterReceiver(cdeReadyReceiver);
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Back in full screen only hides the overlay; outside full screen it asks for exit
     * confirmation. Menu opens settings. Both keys are consumed, and every other key goes to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fullScreen) {
                overlayFragment.setShown(false);
            } else {
                exitDialog = AdUtils.showDialog(MainActivity.this,
                    getResources().getString(R.string.tv_exit_title),
                    getResources().getString(R.string.tv_exit_msg),
                    new ExitConfirmListener(this), null);
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            showSettingsDialog();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshTime();
    }

    /**
     * Stops the clock timer that refreshTime restarts in onRestart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        currentTimeView.stopTimer();
    }

    /**
     * Touches go to the gesture detector only in full screen and only once addOverlayFragment has
     * created it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return fullScreen && gestureDetector != null ? gestureDetector.onTouchEvent(event) : super
                .onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        super.onWindowFocusChanged(focused);
        requestInitialFocus();
    }

    /**
     * Initialized with the field declarations, so it exists before onCreate sends it MSG_FETCH.
     */
    Handler messageHandler = new MessageHandler(this);

}
