/*
 * Checks the P2P engine from the stored P2P_OPEN switch through to exit. Each test writes the
 * switch into the CONFIG preferences, then goes through startFromWelcome so that the welcome
 * screen reads it. The tests then look at three things: P2pConfig.openValue, the LeP2PProxy
 * singleton and the main screen's version line. cdeReadySent tells whether the CDE_READY action
 * was ever broadcast. In the exit tests, the moment the process is killed shows whether the engine
 * was kept or stopped.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.TextView;

import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.P2pConfig;
import com.belviza.tvlive.util.StartupTasks;
import com.letv.pp.service.LeP2PProxy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The P2P engine: started at the welcome screen when P2P_OPEN is on, shown in the home tab's
 * version line, kept or stopped on exit.
 */
public class P2pEngineTest extends AppTestBase {
    /**
     * Broadcast action that cdeReadySent looks for among everything the application has broadcast
     * during the test.
     */
    private static final String CDE_READY = "com.letv.pp.action.cde_ready";

    /**
     * The store the welcome screen reads P2P_OPEN from, so a test must write it before calling
     * startFromWelcome.
     */
    private final ConfigPrefs config = new ConfigPrefs("CONFIG", RuntimeEnvironment.getApplication());

    /** The README's start: the welcome screen, then the main screen it opens. */
    private MainActivity startFromWelcome() throws Exception {
        // waitFor polls the condition, and each poll advances by pass(100), until the welcome
        // screen finishes itself; the assert fails the test if it never does.
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(waitFor(() -> {
            pass(100);
            return welcome.isFinishing();
        }));
        // The main screen is built from the very intent the welcome screen started, so it gets
        // whatever extras that intent carries.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static boolean cdeReadySent() {
        // Goes through every broadcast sent during this test, so one send at any point makes the
        // result true.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (CDE_READY.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static String versionLine(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_version)).getText().toString();
    }

    @Test
    public void withP2pOnTheWelcomeScreenStartsTheEngineAndTheVersionLineShowsIt() throws Exception {
        config.putBoolean("P2P_OPEN", true);
        MainActivity main = startFromWelcome();

        // The welcome screen copied the stored switch into P2pConfig.openValue.
        assertTrue(P2pConfig.openValue);
        assertTrue(cdeReadySent());
        // A port above zero is what the test takes as a running engine, and the same number must
        // appear in the version line.
        long port = LeP2PProxy.getInstance().getServicePort();
        assertTrue(port > 0); // still running after the jump to the main screen
        assertEquals("Version 1.0.0(P2P:" + port + ")", versionLine(main));
    }

    @Test
    public void withP2pOffNothingStartsAndTheVersionLineHasNoSuffix() throws Exception {
        config.putBoolean("P2P_OPEN", false);
        MainActivity main = startFromWelcome();

        assertFalse(P2pConfig.openValue);
        assertFalse(LeP2PProxy.getInstance().isOpenP2P());
        assertFalse(cdeReadySent());
        assertEquals("Version 1.0.0", versionLine(main));
    }

    @Test
    public void anEngineReadyAfterTheMainScreenOpenedUpdatesItsVersionLine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Here the switch is set in memory and the tasks are started only after the main screen is
        // up, so the version line has to change later rather than being drawn with the suffix at
        // first.
        P2pConfig.openValue = true;
        StartupTasks.getInstance().start();
        pass(10);
        assertEquals("Version 1.0.0(P2P:" + LeP2PProxy.getInstance().getServicePort() + ")", versionLine(main));
    }

    @Test
    public void exitWithP2pOnKeepsTheEngineAndEndsTheProcessAfterTheLongerWait() throws Exception {
        config.putBoolean("P2P_OPEN", true);
        MainActivity main = startFromWelcome();
        // Back opens a confirmation dialog, and its positive button is what leads to the exit.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pass(0);

        assertTrue(main.isFinishing());
        // The switch is still on, so the engine stays running after the main screen finishes.
        assertTrue(LeP2PProxy.getInstance().isOpenP2P());
        // The kill has not happened after pass(400) but has after a further pass(400). This later
        // kill is the longer wait, compared with the pass(300) in the test below.
        pass(400);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        pass(400);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitStopsTheRunningEngineOnceTheSwitchIsOff() throws Exception {
        config.putBoolean("P2P_OPEN", true);
        MainActivity main = startFromWelcome();
        // The switch is turned off while the engine is already running, so exitApp sees it off and
        // has an engine to stop.
        P2pConfig.openValue = false;

        main.exitApp();

        assertFalse(LeP2PProxy.getInstance().isOpenP2P());
        pass(300);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
