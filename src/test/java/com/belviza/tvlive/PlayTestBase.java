/*
 * Base for the player tests. It starts the main screen on the fixed CHANNELS list served by the
 * test backend, and it drives that screen only through remote-control keys that enter at the
 * window's input queue. startMain must run first: it sets controller, which restart uses, and it
 * waits until the list is loaded and the channel is playing. The helpers focus, overlay, prompt
 * and playing read the screen's state back, and chooseInGrid chains press calls into a full
 * channel choice.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;

import com.belviza.tvlive.fragment.OverlayFragment;
import com.belviza.tvlive.ui.PlayPromptView;
import com.belviza.tvlive.util.ChannelManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen on a small channel list: the home tab (a), News (a with a second stream, b),
 * the favorites, an empty category and Sports (c).
 */
public abstract class PlayTestBase extends AppTestBase {
    /**
     * Five categories: index 0 home, 1 News, 2 favorites, 3 Empty, 4 Sports. startMain waits for
     * exactly five. Channel a appears in both home and News and has the second stream a2, which
     * the failing-stream test moves to.
     */
    protected static final String CHANNELS = "{'channelCategories':["
            + "{'chineseName':'首页','englishName':'Home','identifier':'home','classIdentifier':'HomeTabView',"
            + "'channels':[{'id':'a','name':'A','url':'http://live.example/a','streams':['http://live.example/a2']}]},"
            + "{'chineseName':'新闻','englishName':'News','identifier':'news','classIdentifier':'GridFlipper',"
            + "'channels':[{'id':'a','name':'A','url':'http://live.example/a','streams':['http://live.example/a2']},"
            + "{'id':'b','name':'B','url':'http://live.example/b'}]},"
            + "{'chineseName':'收藏','englishName':'Favorites','identifier':'tvlive_favorites_identifier',"
            + "'classIdentifier':'GridFlipper','channels':[]},"
            + "{'chineseName':'空','englishName':'Empty','identifier':'empty','classIdentifier':'GridFlipper','channels':[]},"
            + "{'chineseName':'体育','englishName':'Sports','identifier':'sports','classIdentifier':'GridFlipper',"
            + "'channels':[{'id':'c','name':'C','url':'http://live.example/c'}]}]}";

    /**
     * Set by startMain and kept so that restart can drive the same activity through its lifecycle.
     */
    protected ActivityController<MainActivity> controller;

    /** Starts the main screen and waits until the list is loaded and the category list has the focus. */
    protected MainActivity startMain() throws Exception {
        // The backend must have the list before the activity is built, because the activity
        // fetches it while starting.
        serve(API + "channels.json", CHANNELS);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the window gets the input focus, so that keys reach it through its input queue
        controller.windowFocusChanged(true);
        final MainActivity activity = controller.get();
        // The list read back from the last start is there at once; the backend's list is in when
        // the current channel starts playing in the small window.
        waitFor(() -> ChannelManager.getInstance().getCategories().size() == 5
                && overlay(activity).getPlayingUrl() != null);
        // The extra pass gives the focus time to settle before the assert checks it.
        pass(100);
        assertTrue(activity.channelList.hasFocus());
        return activity;
    }

    /** Ends the main screen and the process's state; the stored preferences stay. */
    protected void restart() throws Exception {
        // The activity is ended before resetApp so that it cannot keep running on the process
        // state that resetApp clears.
        controller.pause().stop().destroy();
        resetApp();
    }

    /**
     * A key of the remote control, through the window's input queue as the system sends it, so
     * that a key nothing takes moves the focus.
     */
    protected static void press(Activity activity, int keyCode) {
        long t = SystemClock.uptimeMillis();
        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        // Down and up share the down time t, and the up comes 10 ms later, as a real key press
        // would. pass(10) then lets the queued events be handled before the caller checks
        // anything.
        root.dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0));
        root.dispatchInputEvent(new KeyEvent(t, t + 10, KeyEvent.ACTION_UP, keyCode, 0));
        pass(10);
    }

    protected static View focus(Activity activity) {
        // Searches the whole window, so the result may lie inside a fragment as well as in the
        // activity's own views.
        return activity.getWindow().getDecorView().findFocus();
    }

    protected static OverlayFragment overlay(MainActivity activity) {
        return (OverlayFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.linear_videoview_container);
    }

    protected static PlayPromptView prompt(MainActivity activity) {
        return (PlayPromptView) activity.findViewById(R.id.play_prompt_overlay);
    }

    /** The url the video view was last given. */
    protected static String playing(MainActivity activity) {
        // Reads the path from the video view's shadow, so it shows what was last set on the view
        // whether or not playback started.
        return shadowOf(overlay(activity).getVideoView()).getVideoPath();
    }

    /** Down in the category list to the category at index, right into its grid, then ok on its cell. */
    protected static void chooseInGrid(MainActivity activity, int category, int cell) {
        // The loop only goes down, from the current selection to the category index; when already
        // at or past that index it presses nothing. Example: chooseInGrid(activity, 1, 1) from
        // home presses down once to News, right into the grid on A, right once more to B, then ok.
        for (int i = activity.channelList.getSelectedItemPosition(); i < category; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < cell; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }
}
