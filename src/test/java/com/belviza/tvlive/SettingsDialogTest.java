/*
 * Drives MainActivity's settings dialog under Robolectric. The dialog is opened by the menu key or
 * the settings button, and changed by keys or by clicking a row's arrow image. Each test then
 * checks two things: the value in the "CONFIG" preferences, through `config`, which shares that
 * store with the app, and the effect where the app reads it. Values put before the activity starts
 * appear as the dialog's initial states. scrolls() samples the message view's scroll position
 * across a short pass, so it tells whether the dialog has paused or resumed the scrolling message.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviza.tvlive.ui.FullScreenVideoView;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings dialog (menu key or settings button): the stored states, a change stored at once,
 * and each change taking effect where the app reads it.
 */
public class SettingsDialogTest extends AppTestBase {
    /**
     * Served as message.json; startWithMessage waits until its text is shown, so the message view
     * has something to scroll.
     */
    private static final String MESSAGE = "{\"scroll_times\":5,\"data\":{\"items\":[{\"message\":\"hello\"}]}}";
    /**
     * One category with a single channel; the third test waits for a channel list count of exactly
     * 1 and reads the category's English name from it.
     */
    private static final String CHANNELS = "{\"channelCategories\":[{\"chineseName\":\"央视\",\"englishName\":\"CCTV\","
            + "\"identifier\":\"cctv\",\"classIdentifier\":\"HomeTabView\",\"channels\":[{\"id\":\"cctv1\","
            + "\"name\":\"CCTV-1\",\"url\":\"http://live.example/cctv1.m3u8\"}]}]}";

    /**
     * Same store name the app uses, so a put here is what the app reads at start, and the dialog's
     * writes are seen here at once.
     */
    private final ConfigPrefs config = new ConfigPrefs("CONFIG", RuntimeEnvironment.getApplication());

    /** A key to the activity or the dialog. */
    private static void press(Window.Callback target, int code) {
        // Both down and up are sent, as a real key would be, so handlers acting on either edge
        // fire; idling the looper then runs whatever they posted before the caller asserts.
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private static String option(Dialog dialog, int id) {
        // The option label inside a setting row is the text of the currently chosen option.
        return ((TextView) row(dialog, id).findViewById(R.id.tv_setting_option)).getText().toString();
    }

    private MainActivity startWithMessage() throws Exception {
        // Served before the activity is built, so its first request already finds the message.
        serve(API + "message.json", MESSAGE);
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.messageView.getText().length() > 0));
        return activity;
    }

    private static boolean scrolls(MainActivity activity) {
        // True only when the scroll position moves within 100 ms; for example 0 before and 3 after
        // means it scrolls, and equal values mean it is paused.
        int x = activity.messageView.getScrollX();
        pass(100);
        return activity.messageView.getScrollX() != x;
    }

    @Test
    public void menuKeyOpensTheDialogWithTheStoredStatesAndPausesTheMessage() throws Exception {
        // Written before the start, so the dialog must show these stored values rather than
        // defaults.
        config.putBoolean("ASPECT_RATIO", true);
        config.putString("LANGUAGE", "en");
        MainActivity activity = startWithMessage();
        assertTrue(scrolls(activity));

        press(activity, KeyEvent.KEYCODE_MENU);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String[] onOff = activity.getResources().getStringArray(R.array.switch_array);
        assertEquals(onOff[0], option(dialog, R.id.setting_auto_fullscreen)); // the default MyApplication wrote
        // ASPECT_RATIO stored as true shows index 0, so index 0 stands for on; P2P and
        // SIZE_MODE_CARE, never written, show index 1.
        assertEquals(onOff[0], option(dialog, R.id.setting_aspect_ratio));
        assertEquals(onOff[1], option(dialog, R.id.setting_p2p_open));
        assertEquals("English", option(dialog, R.id.setting_language));
        assertEquals(onOff[1], option(dialog, R.id.setting_size_mode_care));
        // Focus lands on the first row, the auto-fullscreen one, when the dialog opens.
        assertSame(row(dialog, R.id.setting_auto_fullscreen), dialog.getWindow().getDecorView().findFocus());
        // The message stopped scrolling while the dialog shows, although it scrolled just before.
        assertFalse(scrolls(activity));
    }

    @Test
    public void theSettingsButtonOpensItAndAnAspectChangeIsStoredAndRefitsTheVideoOnClose() throws Exception {
        MainActivity activity = startWithMessage();
        activity.findViewById(R.id.btn_main_settings).performClick();
        // The click posts the dialog's showing, so the looper is idled before the dialog is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView right = (ImageView) row(dialog, R.id.setting_aspect_ratio).findViewById(R.id.iv_setting_right);

        // One click on the aspect row's right arrow is stored at once, before the dialog closes.
        right.performClick();

        assertTrue(config.getBoolean("ASPECT_RATIO"));
        // The arrow shows its pressed image immediately and returns to the normal image within 150
        // ms.
        assertEquals(R.drawable.bg_btn_right_press, shadowOf(right.getDrawable()).getCreatedFromResId());
        pass(150);
        assertEquals(R.drawable.bg_btn_right, shadowOf(right.getDrawable()).getCreatedFromResId());
        FullScreenVideoView video = activity.overlayFragment.getVideoView();
        // Clears the flag so the check after closing sees only a layout request made by the close
        // itself.
        shadowOf(video).setDidRequestLayout(false);
        press(dialog, KeyEvent.KEYCODE_BACK);
        assertFalse(dialog.isShowing());
        // Closing asks the video view for a new layout, so the stored aspect setting is applied to
        // it, and the message scrolls again.
        assertTrue(shadowOf(video).didRequestLayout());
        assertTrue(scrolls(activity));
        // Keeping the aspect ratio, the video is measured by its own (here unknown, 0) size, not the space given.
        int spec = View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.UNSPECIFIED);
        video.measure(spec, spec);
        assertEquals(0, video.getMeasuredWidth());
    }

    @Test
    public void englishAndLargeTextChosenInTheDialogAreUsedAtTheNextStart() throws Exception {
        serve(API + "channels.json", CHANNELS);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(first, KeyEvent.KEYCODE_MENU);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Focusing a row first makes the following DPAD key change that row's option; right on
        // language gives "en", and left on the care row turns it on.
        row(dialog, R.id.setting_language).requestFocus();
        press(dialog, KeyEvent.KEYCODE_DPAD_RIGHT);
        row(dialog, R.id.setting_size_mode_care).requestFocus();
        press(dialog, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("en", config.getString("LANGUAGE"));
        assertTrue(config.getBoolean("SIZE_MODE_CARE"));
        press(dialog, KeyEvent.KEYCODE_BACK);
        // The first activity is finished and the application's onCreate run again, imitating a new
        // start that reads the stored language and text size.
        first.finish();

        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        final MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The channel list is filled asynchronously from CHANNELS; waiting for its one entry means
        // the start has finished loading.
        assertTrue(waitFor(() -> next.getChannelList().getCount() == 1));

        // English now applies to the button label and to the category shown in the list.
        assertEquals("Settings", ((TextView) next.findViewById(R.id.btn_main_settings)).getText().toString());
        View item = next.getChannelList().getAdapter().getView(0, null, next.getChannelList());
        assertEquals("CCTV", ((TextView) item).getText().toString());
        // The overlay must be shown so that DPAD_CENTER reaches the player and brings up the
        // playbill.
        next.overlayFragment.setShown(true);
        press(next, KeyEvent.KEYCODE_DPAD_CENTER);
        TextView now = (TextView) next.findViewById(R.id.tv_playbill_now);
        assertTrue(now.isShown());
        // Large text scales the category text size by 1.25; for example 20 px becomes 25 px,
        // compared with a 0.01 tolerance.
        float care = next.getResources().getDimension(R.dimen.channel_category_textsize) * 1.25f;
        assertEquals(care, now.getTextSize(), 0.01f);
    }
}
