/*
 * Tests the channel prompt over the full-screen player, using PlayTestBase's helpers to start
 * MainActivity, choose a grid channel, press keys and read the prompt, overlay and focus.
 * showPrompt() goes full screen on category 1's first channel and presses ok. The tests then check
 * the prompt's channel list and playbill, playing a channel chosen there, hiding on back or after
 * 15 s without a key, and left and right moving between categories.
 */
package com.belviza.tvlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belviza.tvlive.MainActivity;
import com.belviza.tvlive.PlayTestBase;
import com.belviza.tvlive.R;

import org.junit.Test;

/** The channel prompt over the full-screen player. */
public class PromptTest extends PlayTestBase {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Full screen on News' first channel, then ok for the prompt. */
    private MainActivity showPrompt() throws Exception {
        MainActivity activity = startMain();
        // Category 1, channel 0, the first channel of the category titled in the next test.
        chooseInGrid(activity, 1, 0);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(prompt(activity).isShowing);
        return activity;
    }

    @Test
    public void okShowsThePromptAndAChannelChosenThereIsPlayed() throws Exception {
        // Playtimes 00:00 and 24:00 bound any clock time, so Early is always now and Late always
        // next.
        serve(API + "epg/b.json",
                "[{'playtime':'00:00','title':'Early'},{'playtime':'24:00','title':'Late'}]");
        final MainActivity activity = showPrompt();
        PlayPromptView prompt = prompt(activity);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("新闻", text(prompt, R.id.tv_title));
        assertEquals(2, prompt.channelListView.getCount());
        // Down moves to the second channel, whose EPG is the one served above.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(waitFor(() -> text(prompt(activity), R.id.tv_playbill_now).equals("00:00  Early")));
        assertEquals("24:00  Late", text(prompt, R.id.tv_playbill_next));
        // The clock text is filled asynchronously, so this waits for it to be non-empty.
        assertTrue(waitFor(() -> text(prompt(activity), R.id.current_time).length() > 0));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("http://live.example/b", playing(activity));
        // Ok plays the chosen channel, hides the prompt and returns focus to the overlay root.
        assertFalse(prompt.isShowing);
        assertEquals(R.id.overlay_root, focus(activity).getId());
    }

    @Test
    public void thePromptHidesOnBackAndByItself15SecondsAfterTheLastKey() throws Exception {
        MainActivity activity = showPrompt();
        final PlayPromptView prompt = prompt(activity);
        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(prompt.isShowing);
        // Back hides only the prompt; full screen stays until a second back.
        assertTrue(overlay(activity).isShown());
        // Menu brings the prompt back, which starts its 15 s timer again.
        press(activity, KeyEvent.KEYCODE_MENU);
        assertTrue(prompt.isShowing);
        // its timer runs in real time; the hiding is then posted to the main looper
        Thread.sleep(14000);
        pass(10);
        // Still showing after 14 s; waitFor then covers the remaining second until it hides.
        assertTrue(prompt.isShowing);
        assertTrue(waitFor(() -> !prompt.isShowing));
        assertEquals(R.id.overlay_root, focus(activity).getId());
        press(activity, KeyEvent.KEYCODE_BACK);
        // With the prompt hidden, back leaves full screen.
        assertFalse(overlay(activity).isShown());
    }

    @Test
    public void leftAndRightSwitchCategoriesSkippingEmptyOnesAndWrapping() throws Exception {
        MainActivity activity = showPrompt();
        PlayPromptView prompt = prompt(activity);
        int[] keys = {KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT};
        // From category 1: right gives 4, skipping the empty categories 2 and 3; right again wraps
        // to 0; left wraps back to 4; left again skips to 1.
        int[] categories = {4, 0, 4, 1};
        String[] titles = {"体育", "首页", "体育", "新闻"};
        int[] counts = {1, 1, 1, 2};
        for (int i = 0; i < keys.length; i++) {
            press(activity, keys[i]);
            assertEquals(categories[i], prompt.categoryIndex);
            assertEquals(titles[i], text(prompt, R.id.tv_title));
            assertEquals(counts[i], prompt.channelListView.getCount());
        }
    }
}
