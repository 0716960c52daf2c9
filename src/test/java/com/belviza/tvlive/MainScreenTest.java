/*
 * Tests the main screen against backend files served for each test. It covers the category list
 * without hidden categories, paging of the channel grid nine at a time, and the home tab's
 * programme guide. It also covers the home ad slot, the clock, the scrolling messages, and the
 * dialog shown when the channel list cannot load. start serves LIST and waits for the list to be
 * shown and focused, and texts flattens the text of a view tree for compact asserts. Tests that
 * move the default time zone rely on restoreZone to put it back after each test.
 */
package com.belviza.tvlive;

import static com.belviza.tvlive.AppStartTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belviza.tvlive.scaleView.TextScaler;
import com.belviza.tvlive.ui.LoadStatusView;
import com.belviza.tvlive.util.ChannelManager;
import com.google.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowProcess;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The main screen: the category list from the backend, the channel grid and its pages, the home tab
 * with the programme guide, the clock and the scrolling messages, and the load-fail dialog.
 */
public class MainScreenTest extends AppTestBase {
    /** The home tab, CCTV (12 channels: two pages), a hidden category, Satellite (3), favorites. */
    static final String LIST = "{\"channelCategories\":[" + category("首页", "Home", "home", "HomeTabView", false, 0)
            + "," + category("央视", "CCTV", "cctv", "GridFlipper", false, 12)
            + "," + category("隐藏", "Hidden", "hidden", "GridFlipper", true, 2)
            + "," + category("卫视", "Satellite", "sat", "GridFlipper", false, 3)
            + "," + category("收藏", "Favorites", "tvlive_favorites_identifier", "GridFlipper", false, 0) + "]}";

    /**
     * Builds one category's JSON with count channels. Their ids are the identifier plus 1..count
     * and their names are the English name, a dash and the number, so ("卫视", "Satellite", "sat",
     * ..., 3) gives sat1..sat3 named Satellite-1..Satellite-3. A count of 0 gives an empty
     * channels array.
     */
    static String category(String zh, String en, String id, String type, boolean hidden, int count) {
        StringBuilder channels = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // A comma goes before every entry except the first.
            channels.append(i > 1 ? "," : "").append("{\"id\":\"").append(id).append(i).append("\",\"name\":\"")
                    .append(en).append('-').append(i).append("\",\"url\":\"http://tvlive.example/live/")
                    .append(id).append(i).append(".m3u8\"}");
        }
        return "{\"chineseName\":\"" + zh + "\",\"englishName\":\"" + en + "\",\"identifier\":\"" + id
                + "\",\"isHidden\":" + hidden + ",\"classIdentifier\":\"" + type + "\",\"channels\":[" + channels + "]}";
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void keysNotTouch() {
        // Turns touch mode off, so selection and focus follow the keys as on a TV with a remote.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
    }

    /** Starts the main screen on LIST and waits until the list is shown and focused (FocusDelayTask). */
    private MainActivity start() throws Exception {
        serve(API + "channels.json", LIST);
        // The window gets focus so that the list can take focus.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup()
                .windowFocusChanged(true).get();
        // Four rows, because the hidden category is not listed.
        assertTrue(waitFor(() -> activity.channelList.getChildCount() == 4));
        // Lets the delayed focus task run.
        pass(100);
        return activity;
    }

    private static String texts(View parent) {
        ArrayList<String> texts = new ArrayList<String>();
        collect(parent, texts);
        return texts.toString();
    }

    private static void collect(View view, ArrayList<String> texts) {
        // TextViews are read even when hidden; only a ViewGroup that is not visible is skipped,
        // along with everything inside it.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup && view.getVisibility() == View.VISIBLE) {
            // Children are read depth first, in layout order.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void categoryListComesFromTheBackendWithoutHiddenOnes() throws Exception {
        MainActivity activity = start();
        // The rows show the Chinese names in backend order, without the hidden category.
        assertEquals("[首页, 央视, 卫视, 收藏]", texts(activity.channelList));
        // It opens on the current channel's category (the first channel): page 1 of CCTV.
        assertTrue(activity.channelList.hasFocus());
        // Row 1 is the 12-channel category, which holds the first channel.
        assertEquals(1, activity.channelList.getSelectedItemPosition());
        assertEquals(View.VISIBLE, activity.gridFlipper.getVisibility());
        assertEquals("[CCTV-1, CCTV-2, CCTV-3, CCTV-4, CCTV-5, CCTV-6, CCTV-7, CCTV-8, CCTV-9]",
                texts(activity.gridFlipper.getCurrentGridView()));
        // the list keeps its rows through a refresh
        activity.refreshAdapter();
        // A refresh keeps all four rows.
        assertEquals(4, activity.channelList.getCount());
    }

    @Test
    public void aCategoryWithoutChannelsShowsNoPages() throws Exception {
        // The second category has no channels key at all.
        serve(API + "channels.json", "{\"channelCategories\":[" + category("央视", "CCTV", "cctv", "GridFlipper", false, 12)
                + ",{\"chineseName\":\"空\",\"identifier\":\"none\",\"classIdentifier\":\"GridFlipper\"}]}");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.channelList.getChildCount() == 2));
        // 12 channels make two pages, so the down arrow is on.
        assertEquals("TRUE", activity.downButton.getTag());
        activity.showCategory(1, false);
        // The empty category has no pages, so the down arrow is off.
        assertEquals("FALSE", activity.downButton.getTag());
    }

    @Test
    public void gridPagesByNineWithTheKeysAndLeftGoesBackToTheList() throws Exception {
        MainActivity activity = start();
        // Right moves focus from the list into the grid.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        GridView grid = activity.gridFlipper.getCurrentGridView();
        assertTrue(grid.hasFocus());
        assertEquals("FALSE", activity.upButton.getTag());
        assertEquals("TRUE", activity.downButton.getTag());

        // Position 7 is in the bottom row of the 3x3 page, so down leaves the page.
        grid.setSelection(7);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // Gives the page change time to run.
        pass(200);
        grid = activity.gridFlipper.getCurrentGridView();
        assertEquals("[CCTV-10, CCTV-11, CCTV-12]", texts(grid));
        assertTrue(grid.hasFocus());
        // On page two, which has three items, the selection lands on position 2.
        assertEquals(2, grid.getSelectedItemPosition());
        assertEquals("TRUE", activity.upButton.getTag());
        assertEquals("FALSE", activity.downButton.getTag());
        // Down on the last page stays on it.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        pass(200);
        assertEquals(grid, activity.gridFlipper.getCurrentGridView());

        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        pass(200);
        grid = activity.gridFlipper.getCurrentGridView();
        // Back on page one, the selection is the third channel, position 2 in the top row.
        assertEquals("CCTV-3", ((TextView) grid.getSelectedView().findViewById(R.id.tv_channel_grid_name)).getText());
        assertEquals("FALSE", activity.upButton.getTag());
        // Position 3 is the first column of the middle row, so left leaves the grid.
        grid.setSelection(3);
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(activity.channelList.hasFocus());

        // From the first column the focus goes left to the placeholder, which hands it to the list.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        grid.setSelection(0);
        // Moves focus as a left key would, through the placeholder view to the left of the grid.
        grid.focusSearch(View.FOCUS_LEFT).requestFocus();
        assertTrue(activity.channelList.hasFocus());
        // The list keeps row 1 selected.
        assertEquals(1, activity.channelList.getSelectedItemPosition());
    }

    @Test
    public void arrowsPageOnlyWhenTaggedTrue() throws Exception {
        MainActivity activity = start();
        // Up is off on page one, so the click does nothing.
        activity.upButton.performClick();
        assertEquals("[CCTV-1, CCTV-2, CCTV-3, CCTV-4, CCTV-5, CCTV-6, CCTV-7, CCTV-8, CCTV-9]",
                texts(activity.gridFlipper.getCurrentGridView()));
        activity.downButton.performClick();
        pass(200);
        assertEquals("[CCTV-10, CCTV-11, CCTV-12]", texts(activity.gridFlipper.getCurrentGridView()));
        // Down is off on the last page, so the page stays.
        activity.downButton.performClick();
        pass(200);
        assertEquals("[CCTV-10, CCTV-11, CCTV-12]", texts(activity.gridFlipper.getCurrentGridView()));
        activity.upButton.performClick();
        pass(200);
        // substring(1, 7) skips the opening bracket and takes the first channel's name.
        assertEquals("CCTV-1", texts(activity.gridFlipper.getCurrentGridView()).substring(1, 7));

        // A category that fits on one page: both arrows off.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        // Back in the list, one down from row 1 reaches Satellite, because the hidden category has
        // no row.
        activity.channelList.requestFocus();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("[Satellite-1, Satellite-2, Satellite-3]", texts(activity.gridFlipper.getCurrentGridView()));
        assertEquals("FALSE", activity.upButton.getTag());
        // Three channels fit on one page, so both arrows are off.
        assertEquals("FALSE", activity.downButton.getTag());
    }

    @Test
    public void movingInTheListShowsEachCategory() throws Exception {
        MainActivity activity = start();
        // Up from row 1 reaches the home tab, which replaces the grid.
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(View.VISIBLE, activity.homeTab.getVisibility());
        assertEquals(View.GONE, activity.gridFlipper.getVisibility());
        // Three downs pass row 1 and Satellite and end on the empty favorites.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // The empty favorites: their description instead of the grid.
        assertEquals(View.GONE, activity.homeTab.getVisibility());
        assertEquals(View.GONE, activity.gridFlipper.getVisibility());
        assertEquals(app.getString(R.string.add_to_favorites_description),
                ((TextView) activity.findViewById(R.id.tv_user_defined_description)).getText().toString());
    }

    /**
     * The default zone as it was when the test object was built, before any test changed it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // serveGuide and the clock test move the default zone; putting it back keeps later tests
        // on the real zone.
        TimeZone.setDefault(zone);
    }

    /**
     * A day's guide: `before` programmes that have started, then `after` ones still to come. The
     * time zone is moved so that it is about noon here, whatever the hour of the run.
     */
    private void serveGuide(String channelId, int before, int after) throws Exception {
        // The minute of the current UTC day, from 0 to 1439.
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        // An offset of 720 minus that minute puts local time at about 12:00: at 03:15 UTC the
        // minute is 195, the offset is +08:45 and local time is 12:00. The offset stays within ±12
        // h, and programmes 10 minutes apart around noon never cross midnight.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) (720 - utcMinute) * 60)));
        Calendar now = Calendar.getInstance();
        // The local minute of the day, about 720.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < before + after; i++) {
            // Started programmes are 10 minutes apart, the last one 10 minutes ago; the rest start
            // 10, 20 and so on minutes from now. With before 5 and after 3 the offsets are -50,
            // -40, -30, -20, -10, +10, +20, +30, so P4 is the one on now.
            int time = minute + 10 * (i < before ? i - before : i - before + 1);
            json.append(i > 0 ? "," : "").append(String.format("{\"playtime\":\"%02d:%02d\",\"title\":\"P%d\"}",
                    time / 60, time % 60, i));
        }
        // One guide file per channel id, under epg/.
        serve(API + "epg/" + channelId + ".json", json.append(']').toString());
    }

    private static ListView showHomeTab(MainActivity activity) throws Exception {
        // Up from row 1 shows the home tab and starts a guide load.
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        final ListView guide = (ListView) activity.homeTab.findViewById(R.id.listviews);
        final View load = activity.homeTab.findViewById(R.id.load);
        // The guide loaded at the start is on screen already; the load that the key began hides the
        // loading view when it is done.
        assertTrue(waitFor(() -> guide.getCount() > 0 && load.getVisibility() == View.GONE));
        pass(100);
        return guide;
    }

    @Test
    public void homeTabShowsTheGuideOfTheCurrentChannelWithTheProgrammeOnNow() throws Exception {
        // Five started and three to come, for cctv1, the first and current channel.
        serveGuide("cctv1", 5, 3);
        MainActivity activity = start();
        ListView guide = showHomeTab(activity);
        assertEquals(8, guide.getCount());
        // Position 4, P4, is the last programme that has started, so it is the one on now.
        assertEquals(4, guide.getSelectedItemPosition());
        final LoadStatusView load = (LoadStatusView) activity.homeTab.findViewById(R.id.load);

        // While a guide loads, the loading view shows.
        activity.homeTab.loadPrograms(ChannelManager.getInstance().getCurrentChannel());
        // Loading the same channel again shows the loading view until the load ends.
        assertEquals(View.VISIBLE, load.getVisibility());
        // loading is the view's own flag for a load in progress.
        assertTrue(load.loading);
        assertTrue(waitFor(() -> load.getVisibility() == View.GONE));
        // without a channel, the one shown before loads again
        activity.homeTab.loadPrograms(null);
        // null reloads the channel shown before.
        assertEquals(View.VISIBLE, load.getVisibility());
        assertTrue(waitFor(() -> load.getVisibility() == View.GONE));
    }

    @Test
    public void aGuideOfFewerThanEightProgrammesKeepsTheFirstSelected() throws Exception {
        // 4 + 3 = 7 programmes.
        serveGuide("cctv1", 4, 3);
        ListView guide = showHomeTab(start());
        assertEquals(7, guide.getCount());
        // With fewer than eight, the selection stays at 0 even though P3 is on now.
        assertEquals(0, guide.getSelectedItemPosition());
    }

    @Test
    public void aGuideThatFailsToLoadShowsItsMessage() throws Exception {
        // No guide file is served, so the load fails.
        MainActivity activity = start();
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        final LoadStatusView load = (LoadStatusView) activity.homeTab.findViewById(R.id.load);
        // Waits for the load to end rather than for the view to hide, because after a failure the
        // view stays visible with its message.
        assertTrue(waitFor(() -> !load.loading));
        assertEquals(View.VISIBLE, load.getVisibility());
        assertEquals(app.getString(R.string.loadFail),
                ((TextView) load.findViewById(R.id.load_more_textview)).getText().toString());
    }

    @Test
    public void homeAdSlotTakesTheAdOfTheAdConfig() throws Exception {
        // The ad config is read from ad/ad.json, outside the API folder.
        serve("ad/ad.json", "{\"homepage\":{\"enabled\":true,\"agentId\":\"slot\"}}");
        MainActivity activity = start();
        final FrameLayout slot = (FrameLayout) activity.findViewById(R.id.linear_home_ad);
        // The slot gets one ad view, built from the ad config.
        assertTrue(waitFor(() -> slot.getChildCount() == 1));
        assertTrue(slot.getChildAt(0) instanceof AdView);
        // The ad network (a stand-in) has no ad: the slot hides.
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void clockAndScrollingMessagesFromTheBackend() throws Exception {
        // Red at alpha 0.5, size 40, a 60000 ms interval before the next request, and two items.
        serve(API + "message.json", "{\"text_size\":40,\"text_color\":\"#FF0000\",\"text_alpha\":0.5,"
                + "\"scroll_speed\":3,\"scroll_times\":1,\"next_request_interval\":60000,"
                + "\"data\":{\"items\":[{\"message\":\"first\"},{\"message\":\"second\"}]}}");
        long begin = SystemClock.uptimeMillis(); // the first answer comes after this
        final MainActivity activity = start();
        String clock = activity.currentTimeView.getText().toString();
        // The clock reads HH:mm, two spaces, then the date, so the date starts at index 7.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), clock.substring(7));
        assertTrue(clock.matches("\\d\\d:\\d\\d  .*"));
        // an hour later here: the clock shows it at its next refresh
        int offset = zone.getOffset(System.currentTimeMillis()) / 1000 + 3600;
        // The new zone is one hour ahead of the original zone's current offset, counted in
        // seconds.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset)));
        // waitFor gives the clock's real-time timer the chance to refresh it.
        assertTrue(waitFor(() -> new SimpleDateFormat("HH:mm  yyyy-MM-dd").format(new Date())
                .equals(activity.currentTimeView.getText().toString())));

        // The items are joined with one space.
        assertTrue(waitFor(() -> "first second".equals(activity.messageView.getText().toString())));
        long shown = SystemClock.uptimeMillis(); // and before this
        // 0.5 × 255 = 127.5, which is stored as 127.
        assertEquals(Color.argb(127, 255, 0, 0), activity.messageView.getCurrentTextColor());
        // The text size is 40 scaled by TextScaler, compared to within 0.01.
        assertEquals(TextScaler.scale(40), activity.messageView.getTextSize(), 0.01f);
        // Nothing draws here, so the text width stays 0 and the first tick wraps the text round to
        // the right edge; the scrolling is read from after that.
        pass(10);
        int x = activity.messageView.getScrollX();
        pass(100);
        // The scroll offset grows over 100 ms, so the text is moving.
        assertTrue(activity.messageView.getScrollX() > x);

        // A new answer for the next request; the old text must stay until the interval runs out.
        serve(API + "message.json", "{\"next_request_interval\":60000,\"data\":{\"items\":[{\"message\":\"third\"}]}}");
        // The interval runs from the first answer, whose time lies between begin and shown.
        pass(begin + 59000 - SystemClock.uptimeMillis());
        // Still the first text, because no request can be due before begin + 60000.
        assertEquals("first second", activity.messageView.getText().toString());
        // The first answer came before shown, so by shown + 60000 the next request is surely due.
        pass(shown + 60000 - SystemClock.uptimeMillis());
        assertTrue(waitFor(() -> "third".equals(activity.messageView.getText().toString())));
    }

    @Test
    public void withoutAChannelListTheLoadFailDialogOffersToExit() throws Exception {
        // No channels.json is served, so the list load fails.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.loadFail), org.robolectric.Shadows.shadowOf(dialog).getMessage());
        // The positive button exits.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // pass(0) runs what is already due, which finishes the activity.
        pass(0);
        assertTrue(activity.isFinishing());
        // The process kill follows a delay, so 300 ms pass before it is checked.
        pass(300);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void channelListParsing() {
        // JSON without channelCategories gives null.
        assertNull(ChannelManager.parseCategories("{}"));
        // Text that is not JSON gives null, not an exception.
        assertNull(ChannelManager.parseCategories("<html>not found</html>"));
        // Empty input gives null as well.
        assertNull(ChannelManager.parseCategories(""));
    }
}
