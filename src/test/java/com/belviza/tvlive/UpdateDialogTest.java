/*
 * Serves an update.json record next to an empty channels.json, starts MainActivity and checks what
 * the app's update check does. Another version opens an AlertDialog titled with that version,
 * while the installed version opens nothing. Confirming downloads the file and starts an install
 * intent, and a forced update ends the process when cancelled. start() clears Robolectric's
 * recorded killed processes and alert dialogs first, so each check sees only this run. ended()
 * lets a second pass and then asks whether the test's own pid was killed.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's own update check: a record at updateUrl with another version opens the update dialog.
 * Ending the app goes to android.os.Process.killProcess, which Robolectric's ShadowProcess only records.
 */
public class UpdateDialogTest extends AppTestBase {
    /**
     * The path of this URL matches the file the confirm test writes under the served data folder,
     * so the download finds it.
     */
    static final String APK_URL = "http://tvlive.example/download/tvlive-1.1.0.apk";

    private MainActivity start(String version, boolean force) throws Exception {
        // An empty category list lets the activity start without any channel content in the way.
        serve(API + "channels.json", "{\"channelCategories\":[]}");
        serve(API + "update.json", "{\"version\":\"" + version + "\",\"message\":\"Faster zapping\",\"url\":\""
                + APK_URL + "\",\"forceUpdate\":" + force + "}");
        ShadowProcess.clearKilledProcesses();
        ShadowAlertDialog.reset();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AlertDialog dialog() throws Exception {
        // The check runs off the main thread, so the dialog is polled for rather than expected
        // right after start.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean ended() {
        // Killing may be posted, so a second is let pass before the record is read.
        pass(1000);
        return ShadowProcess.wasKilled(Process.myPid());
    }

    @Test
    public void anotherVersionOpensTheDialogWhichCancelCloses() throws Exception {
        start("1.1.0", false);
        AlertDialog dialog = dialog();
        // The dialog's title carries the version from the served record, and its message the
        // record's message.
        assertEquals("有新的版本(1.1.0)", shadowOf(dialog).getTitle().toString());
        assertEquals("Faster zapping", shadowOf(dialog).getMessage().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(ended());
    }

    @Test
    public void theInstalledVersionOpensNone() throws Exception {
        MainActivity activity = start("1.0.0", false);
        // The task is run directly and get() blocks until its background work ends, so the absence
        // below is checked after the check has really finished.
        new LoadUpdateTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Neither an alert dialog nor a fragment tagged "update" may appear.
        assertNull(activity.getFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void confirmDownloadsTheApkAndInstallsIt() throws Exception {
        byte[] apk = "PK stand-in apk".getBytes(StandardCharsets.UTF_8);
        // Placed at the path of APK_URL under the served folder, so the download returns exactly
        // these bytes.
        File served = new File(data, "download/tvlive-1.1.0.apk");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), apk);
        final MainActivity activity = start("1.1.0", true);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        // The download runs in the background; the install intent is the sign that it has
        // finished.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = new File(install.getData().getPath());
        // The file is kept in the app's files dir under apk/ with the URL's file name, and its
        // bytes equal the served ones.
        assertEquals(new File(activity.getFilesDir(), "apk/tvlive-1.1.0.apk"), file);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // a forced update does not end the app it is installing
        assertFalse(ended());
    }

    @Test
    public void aForcedUpdateEndsTheAppOnCancelOrClose() throws Exception {
        start("1.1.0", true);
        // Cancelling a forced update ends the app.
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(ended());

        // The app is reset so the second round starts from a fresh process state.
        resetApp();
        start("1.1.0", true);
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        // Cancelling the dialog itself, not only its negative button, also ends the app.
        dialog.cancel();
        assertTrue(ended());
    }
}
