/*
 * Tests leaving the main screen through the exit dialog, and which channel is current at the next
 * start. The candidates are the saved CHANNEL_ID and the launcher's recommendation, and the
 * recommendation wins only when it names a channel in the list. Each test starts the main screen
 * with startMain and may call restart. It then sets what the next start should read, either
 * CONFIG's CHANNEL_ID or WelcomeActivity's recommendation, starts again, and checks the current
 * channel's id through current.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.ConfigPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** Exit from the main screen, and the channel that is current at the next start. */
public class ExitRestoreTest extends PlayTestBase {

    private static String current() {
        // Reads the id of the channel that ChannelManager holds as current.
        return ChannelManager.getInstance().getCurrentChannel().id;
    }

    @Test
    public void backAsksToExitAndTheChannelIsCurrentAgainAtTheNextStart() throws Exception {
        MainActivity activity = startMain();
        // Row 1, column 1 chooses channel b, as the asserts below show.
        chooseInGrid(activity, 1, 1);
        // It takes two backs before the exit dialog shows.
        press(activity, KeyEvent.KEYCODE_BACK);
        press(activity, KeyEvent.KEYCODE_BACK);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.tv_exit_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The save happens when the positive button's work runs on the looper.
        pass(10);
        assertEquals("b", new ConfigPrefs("CONFIG", activity).getString("CHANNEL_ID"));
        assertTrue(activity.isFinishing());
        // The process kill comes later, so 1000 ms pass before it is checked.
        pass(1000);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        restart();

        startMain();
        // b was read back from CONFIG.
        assertEquals("b", current());
    }

    @Test
    public void theLaunchersRecommendationWinsOverTheSavedChannel() throws Exception {
        startMain();
        restart();
        new ConfigPrefs("CONFIG", RuntimeEnvironment.getApplication()).putString("CHANNEL_ID", "b");
        // The welcome screen takes the recommendation from an extra in its starting intent; create
        // is enough for it to store the value before the main screen starts.
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN)
                .putExtra("com.belviza.tvlive.shafa.launcher.recommend.v1.key", "c")).create();
        startMain();
        // The recommended c wins over the saved b.
        assertEquals("c", current());
    }

    @Test
    public void theLaunchersRecommendationAtTheFirstStart() throws Exception {
        // Set directly, as the welcome screen would store it, while no channel is saved yet.
        WelcomeActivity.recommendValue = "c";
        startMain();
        assertEquals("c", current());
    }

    @Test
    public void theSavedChannelWhenTheRecommendationIsNotInTheList() throws Exception {
        startMain();
        restart();
        new ConfigPrefs("CONFIG", RuntimeEnvironment.getApplication()).putString("CHANNEL_ID", "b");
        // gone is not an id in the list, so the saved channel is used.
        WelcomeActivity.recommendValue = "gone";
        startMain();
        assertEquals("b", current());
    }
}
