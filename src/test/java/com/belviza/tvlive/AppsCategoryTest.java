/*
 * Tests the apps category of the main screen against packages installed in Robolectric's package
 * manager. start installs eleven launchable apps and one without a launcher activity, serves a
 * two-category channel list whose second category is the apps one, and shows that category. press
 * sends keys straight to the grid flipper's onKey, and names reads the page on screen. The tests
 * check paging, launching, the menu dialog's uninstall and open buttons, and reloading after
 * package broadcasts.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.PackageItem;
import com.belviza.tvlive.util.ChannelManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The apps category: the launchable apps in pages of 9, launched on ok, the action dialog on menu. */
public class AppsCategoryTest extends AppTestBase {
    /**
     * Two categories: a channel category at index 0 and, at index 1, the category with the apps
     * identifier, which has no channels of its own.
     */
    static final String CHANNELS = "{\"channelCategories\":["
            + "{\"chineseName\":\"新闻\",\"identifier\":\"news\",\"classIdentifier\":\"GridFlipper\","
            + "\"channels\":[{\"id\":\"n1\",\"name\":\"News\",\"url\":\"http://tvlive.example/n1.m3u8\"}]},"
            + "{\"chineseName\":\"应用\",\"identifier\":\"tvlive_app_identifier\",\"classIdentifier\":\"GridFlipper\"}]}";
    /**
     * Index of the apps category in CHANNELS.
     */
    static final int APPS = 1;
    // installed in this order; the grid lists them by name
    static final String[] LABELS = {"Kilo", "alpha", "Juliet", "Bravo", "India", "Charlie", "Hotel", "Delta",
            "Golf", "Echo", "Foxtrot"};

    private static ShadowPackageManager packages() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    /**
     * Installs a package. Only launchable ones get a Main activity with a MAIN/LAUNCHER filter,
     * and the grid lists only those.
     */
    public static void install(String pkg, String label, boolean launchable, int flags) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        app.icon = android.R.drawable.sym_def_app_icon;
        // flags carries FLAG_SYSTEM for the system-app case.
        app.flags = flags;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        packages().installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            packages().addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages().addIntentFilterForActivity(main, filter);
        }
    }

    private MainActivity start() throws Exception {
        for (int i = 0; i < LABELS.length; i++) {
            // Package org.example.app<i> gets LABELS[i]; app0, labelled Kilo, is the only system
            // app.
            install("org.example.app" + i, LABELS[i], true, i == 0 ? ApplicationInfo.FLAG_SYSTEM : 0);
        }
        // Not launchable. Its label would sort first, so its absence from the grid proves the
        // launcher filter works.
        install("org.example.service", "Aaa service", false, 0);
        serve(API + "channels.json", CHANNELS);
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the installed apps and the channel list, which load separately.
        assertTrue(waitFor(() -> activity.gridFlipper.getAppSize() > 0
                && ChannelManager.getInstance().getCategories().size() == 2));
        activity.showCategory(APPS, false);
        return activity;
    }

    private static List<String> names(GridView grid) {
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Items are PackageItem only while the apps category is on screen.
            names.add(((PackageItem) grid.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** The key as the grid hands it to its key listener, the flipper. */
    private static boolean press(MainActivity activity, int position, int keyCode) {
        GridView grid = activity.gridFlipper.getCurrentGridView();
        // Sets the selection first because the flipper acts on the grid's selected item;
        // INVALID_POSITION means nothing is selected.
        grid.setSelection(position);
        // Returns whether the flipper consumed the key.
        boolean consumed = activity.gridFlipper.onKey(grid, keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
        return consumed;
    }

    @Test
    public void launchableAppsByNameInPagesOfNine() throws Exception {
        MainActivity activity = start();
        // not this app, not the one without a launcher activity
        assertEquals(11, activity.gridFlipper.getAppSize());
        // Sorted by name ignoring case, so alpha comes before Bravo, nine to a page.
        assertEquals(Arrays.asList("alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot", "Golf", "Hotel",
                "India"), names(activity.gridFlipper.getCurrentGridView()));
        // TRUE on the down arrow means there is a next page.
        assertEquals("TRUE", activity.downButton.getTag());
        activity.downButton.performClick();
        // Page two holds the remaining two of the 11.
        assertEquals(Arrays.asList("Juliet", "Kilo"), names(activity.gridFlipper.getCurrentGridView()));
        assertEquals("TRUE", activity.upButton.getTag());
        assertEquals("FALSE", activity.downButton.getTag());
    }

    @Test
    public void okLaunchesTheApp() throws Exception {
        MainActivity activity = start();
        // Position 2 on page one is Charlie, installed as LABELS[5], so its package is
        // org.example.app5.
        press(activity, 2, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.app5", "org.example.app5.Main"), launch.getComponent());
        // Ok launches the app directly, with no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuOpensTheActionDialog() throws Exception {
        MainActivity activity = start();
        // no app selected: no dialog
        assertFalse(press(activity, AdapterView.INVALID_POSITION, KeyEvent.KEYCODE_MENU));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Position 1 is Bravo, LABELS[3], so its package is org.example.app3.
        assertTrue(press(activity, 1, KeyEvent.KEYCODE_MENU));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bravo", shadowOf(dialog).getTitle().toString());
        // The negative button uninstalls, with an ACTION_DELETE intent on
        // package:org.example.app3.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:org.example.app3"), uninstall.getData());

        // a system app can only be opened
        activity.downButton.performClick();
        // Position 1 on page two is Kilo, org.example.app0, which was installed with FLAG_SYSTEM.
        press(activity, 1, KeyEvent.KEYCODE_MENU);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Kilo", shadowOf(dialog).getTitle().toString());
        // A system app has no uninstall button.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The positive button opens the app.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("org.example.app0", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void packageBroadcastsReloadTheGrid() throws Exception {
        MainActivity activity = start();
        // Able sorts before alpha, so it becomes the first item.
        install("org.example.new", "Able", true, 0);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.new")));
        shadowOf(Looper.getMainLooper()).idle();
        // 11 apps plus the new one.
        assertEquals(12, activity.gridFlipper.getAppSize());
        assertEquals("Able", names(activity.gridFlipper.getCurrentGridView()).get(0));

        // The package is removed from the package manager before the broadcast, as the system
        // would do.
        packages().removePackage("org.example.app1");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.app1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, activity.gridFlipper.getAppSize());
        // org.example.app1 is alpha.
        assertFalse(names(activity.gridFlipper.getCurrentGridView()).contains("alpha"));

        // the channel grid on screen stays as it is
        activity.showCategory(0, false);
        // With the channel category on screen, a package broadcast must not replace its channel
        // items with apps.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.app1")));
        shadowOf(Looper.getMainLooper()).idle();
        // The first item is still a Channel.
        assertTrue(activity.gridFlipper.getCurrentGridView().getAdapter().getItem(0) instanceof Channel);
    }
}
