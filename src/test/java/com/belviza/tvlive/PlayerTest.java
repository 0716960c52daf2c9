/*
 * Tests channel playback on the main screen set up by PlayTestBase. One group covers choosing a
 * channel from a category grid, and the switch between full screen and the home tab's small
 * window. Another covers touch gestures, falling back to a channel's second stream on an error,
 * and the home tab's program guide following the playing channel. Most steps go through press, so
 * focus movement is exercised as the remote control would cause it. assertSmallWindow fixes what
 * "small window" means: the video container visible and sized exactly like the video_referance
 * view.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.belviza.tvlive.entity.PlayBill;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.UrlConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The player: choosing a channel, full screen and the small window, gestures, a failing stream. */
public class PlayerTest extends PlayTestBase {

    private static void assertSmallWindow(MainActivity activity) {
        // The small window is laid out over this reference view, so the container must take its
        // measured width and height.
        View reference = activity.findViewById(R.id.video_referance);
        ViewGroup.LayoutParams params = activity.videoContainer.getLayoutParams();
        assertFalse(activity.fullScreen);
        assertEquals(View.VISIBLE, activity.videoContainer.getVisibility());
        assertEquals(reference.getWidth(), params.width);
        assertEquals(reference.getHeight(), params.height);
    }

    @Test
    public void choosingInTheGridPlaysFullScreen() throws Exception {
        MainActivity activity = startMain();
        // Picks News, cell 1, which is channel b.
        chooseInGrid(activity, 1, 1);
        assertEquals("b", ChannelManager.getInstance().getCurrentChannel().id);
        assertEquals("http://live.example/b", playing(activity));
        assertTrue(activity.fullScreen);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.videoContainer.getLayoutParams().width);
        // In full screen the focus belongs to the overlay's root, so the keys that follow go to
        // the player.
        assertEquals(R.id.overlay_root, focus(activity).getId());
    }

    @Test
    public void withoutAutoFullscreenTheChannelStaysInTheSmallWindow() throws Exception {
        // Written before startMain so that the screen reads the switch when it starts.
        new ConfigPrefs("CONFIG", RuntimeEnvironment.getApplication())
                .putBoolean("AUTO_FULLSCREEN", false);
        MainActivity activity = startMain();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        GridView grid = activity.gridFlipper.getCurrentGridView();
        // A one-element array lets the lambda increment the count, because a lambda may only
        // capture effectively final locals.
        final int[] starts = {0};
        final StartPlayerListener player = new StartPlayerListener(activity);
        // The wrapper counts each start and then passes it on to a real StartPlayerListener, so
        // playback still happens.
        activity.gridFlipper.setOnStartPlayerListener(() -> {
            starts[0]++;
            player.onStartPlayer();
        });
        // ok on a channel starts it once, though the grid keeps the focus for the key's release
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The up event of the ok press reaches the grid too, but it must not cause a second start.
        assertEquals(1, starts[0]);
        // Clicks cell 1 (b) directly, without moving the focus.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("http://live.example/b", playing(activity));
        assertFalse(activity.fullScreen);
        // With the grid showing, the container stays hidden and is not in full screen, yet it
        // still plays.
        assertEquals(View.INVISIBLE, activity.videoContainer.getVisibility());
        // Left goes back to the category list, and up goes to home. The small window then appears
        // there still playing b.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(View.VISIBLE, activity.homeTab.getVisibility());
        assertSmallWindow(activity);
        assertEquals("http://live.example/b", playing(activity));
    }

    @Test
    public void okOnTheHomeTabsWindowGoesFullScreenAndBackReturns() throws Exception {
        MainActivity activity = startMain();
        assertEquals("http://live.example/a", playing(activity));
        assertSmallWindow(activity);
        // From the category list, right moves the focus onto the small window's reference view,
        // and ok there goes to full screen.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.video_referance, focus(activity).getId());
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(activity.fullScreen);
        press(activity, KeyEvent.KEYCODE_BACK);
        assertSmallWindow(activity);
        // After back, the focus is still on the reference view, so ok again goes straight to full
        // screen.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(activity.fullScreen);
    }

    @Test
    public void flingAndTapInFullScreen() throws Exception {
        MainActivity activity = startMain();
        // Plays A from News in full screen, so the swipe below has a next channel, B, in the same
        // category.
        chooseInGrid(activity, 1, 0);
        long t = SystemClock.uptimeMillis();
        // A swipe up by 400 pixels over 20 ms, at x 600, switches to the next channel, b.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 600, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 600, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 600, 200, 0));
        assertEquals("http://live.example/b", playing(activity));
        t = SystemClock.uptimeMillis();
        // A tap with no movement shows the play prompt instead of changing the channel.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 600, 300, 0));
        assertTrue(prompt(activity).isShowing);
    }

    @Test
    public void aFailingStreamMovesToTheNextAndIsRemembered() throws Exception {
        MainActivity activity = startMain();
        chooseInGrid(activity, 1, 0);
        assertEquals("http://live.example/a", playing(activity));
        // The error is delivered through the listener the player set on the video view. Channel a
        // then moves to its second stream, and the STREAM preferences keep that url under the
        // channel's id.
        shadowOf(overlay(activity).getVideoView()).getOnErrorListener().onError(null, 1, 0);
        assertEquals("http://live.example/a2", playing(activity));
        assertEquals("http://live.example/a2", new ConfigPrefs("STREAM", activity).getString("a"));
    }

    /**
     * The home tab's guide is the playing channel's, for today and for 明天, also after a channel
     * change in full screen. The backend here has a file for each channel and date.
     */
    @Test
    public void theHomeTabsGuideIsOfTheChannelPlayingForEachDay() throws Exception {
        String epgUrl = UrlConfig.epgUrl;
        // The template takes the channel id and then the date, which matches the paths served
        // below. The original value is restored in finally so that other tests see it.
        UrlConfig.epgUrl = "http://tvlive.example/" + API + "epg/%s/%s.json";
        try {
            Calendar day = Calendar.getInstance();
            for (String date : new String[]{"today", "tomorrow"}) {
                // Each pass of the loop serves a one-entry guide for a and for b on the date held
                // in day, and then moves day forward one day. Only the title, such as "a
                // tomorrow", tells the files apart.
                String path = API + "epg/%s/" + new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + ".json";
                serve(String.format(path, "a"), "[{'playtime':'00:00','title':'a " + date + "'}]");
                serve(String.format(path, "b"), "[{'playtime':'00:00','title':'b " + date + "'}]");
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            final MainActivity activity = startMain();
            final ListView guide = (ListView) activity.homeTab.findViewById(R.id.listviews);
            // Waits for a single entry so that the check does not pass on a guide still loading.
            assertTrue(waitFor(() -> guide.getCount() == 1 && title(guide).equals("a today")));
            activity.homeTab.findViewById(R.id.tv_tomorrow).requestFocus();
            assertTrue(waitFor(() -> title(guide).equals("a tomorrow")));

            // full screen from the small window, b from the prompt's next category, back
            activity.channelList.requestFocus();
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The second ok is given in full screen, not in the small window, and it opens the
            // prompt that the next three keys use.
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertEquals("http://live.example/b", playing(activity));
            press(activity, KeyEvent.KEYCODE_BACK);
            assertSmallWindow(activity);
            // After back, the guide has followed the change to b and has kept tomorrow, the day
            // chosen before full screen.
            assertTrue(waitFor(() -> title(guide).equals("b tomorrow")));
            activity.homeTab.findViewById(R.id.tv_today).requestFocus();
            assertTrue(waitFor(() -> title(guide).equals("b today")));
        } finally {
            UrlConfig.epgUrl = epgUrl;
        }
    }

    private static String title(ListView guide) {
        // An empty guide gives "" instead of failing, so the waitFor conditions can keep polling
        // while the guide loads.
        return guide.getCount() == 0 ? "" : ((PlayBill) guide.getItemAtPosition(0)).title;
    }
}
