/*
 * Starts a StubServer over a temp data folder and writes a release record for the app's own
 * package. The record is parsed with UpdateParser and passed as the "updateBean" extra to
 * UpdateDialogActivity. The tests press the confirm button in three cases: without the market
 * package, with it installed, and with no network. They check the intents started, the progress
 * bar and button visibility, the toasts, and the requests the server recorded. setUp and tearDown
 * own the server, so every test gets its own, stopped afterwards.
 */
package com.dalsaria.lib.update.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dalsaria.lib.update.R;
import com.dalsaria.lib.update.UpdateFixture;
import com.dalsaria.lib.update.bean.UpdateBean;
import com.dalsaria.lib.update.request.parser.UpdateParser;
import com.dalsaria.lib.update.util.StorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateDialogActivityTest {
    /**
     * Its path matches download/market.apk under the data folder, which the first test writes.
     */
    private static final String DOWN_URL = "https://updates.example/download/market.apk";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StubServer server;
    private File data;
    private Application app;
    private UpdateDialogActivity dialog;

    @Before
    public void setUp() throws Exception {
        data = temp.newFolder("data");
        // Serves the data folder and records the requests it gets; stopped in tearDown.
        server = StubServer.start(data, 80);
        app = RuntimeEnvironment.getApplication();
        UpdateFixture.writeRecord(data, app.getPackageName(), "1.2.0", 2, DOWN_URL);
        // Parsed from the same file the server serves, so the bean matches the served record.
        UpdateBean bean = new UpdateParser().parseUpdate(new String(Files.readAllBytes(
                new File(data, "updates/" + app.getPackageName() + ".json").toPath()), "UTF-8"));
        Intent intent = new Intent(app, UpdateDialogActivity.class).putExtra("updateBean", bean);
        dialog = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String hint(int id) {
        return dialog.getString(id);
    }

    @Test
    public void withoutTheMarketTheButtonDownloadsItAndHandsItToTheInstaller() throws Exception {
        // 200 KiB of bytes from a fixed seed, compared byte for byte after the download.
        byte[] apk = new byte[200 * 1024];
        new Random(1).nextBytes(apk);
        new File(data, "download").mkdirs();
        Files.write(new File(data, "download/market.apk").toPath(), apk);

        dialog.confirmButton.performClick();
        // The download runs on library threads; the install intent is the sign that it is done.
        UpdateFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(View.VISIBLE, dialog.progressBar.getVisibility());
        assertEquals(View.GONE, dialog.confirmButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // While downloading, the button is hidden and the bar shown, and the bar reaches 100 once
        // 100 ms pass.
        assertEquals(100, dialog.progressBar.getProgress());

        // The file is saved in the library's fileCache folder under the URL's file name.
        File file = new File(StorageManager.getInstance().getDirPath(app, "fileCache"), "market.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(file), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // A second more delivers the end toast and restores the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(hint(R.string.hint_download_end), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.confirmButton.getVisibility());
        assertEquals(View.GONE, dialog.progressBar.getVisibility());
        // The download is reported to the server with dbnum "1".
        UpdateFixture.await(() -> server.records().size() == 1);
        assertEquals("1", record(0).get("dbnum"));

        // The market gets installed: the use is counted and the market opens at the release.
        dialog.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + UpdateFixture.MARKET)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dangbeimarket.action.act.detail", market.getAction());
        assertEquals("app/detail/" + app.getPackageName(), market.getStringExtra("url"));
        UpdateFixture.await(() -> server.records().size() == 2);
        assertEquals("1", record(1).get("appnum"));
        // The second report carries the package, its version and 1, joined by commas.
        assertEquals(app.getPackageName() + ",1.0.0,1", record(1).get("packagestr"));
    }

    @Test
    public void withTheMarketTheButtonOpensItAtTheRelease() throws Exception {
        PackageInfo market = new PackageInfo();
        market.packageName = UpdateFixture.MARKET;
        // With the market installed, confirm opens it directly instead of downloading, so the
        // progress bar stays hidden.
        shadowOf(app.getPackageManager()).installPackage(market);

        dialog.confirmButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dangbeimarket.action.act.detail", intent.getAction());
        assertEquals(UpdateFixture.MARKET, intent.getPackage());
        assertEquals("app/detail/" + app.getPackageName(), intent.getStringExtra("url"));
        assertEquals("DBUpdate", intent.getStringExtra("transfer"));
        assertEquals(View.GONE, dialog.progressBar.getVisibility());
    }

    @Test
    public void aFailedDownloadTellsWhy() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored for the second attempt.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        dialog.confirmButton.performClick();
        // Message 3 on the dialog's handler is awaited as the sign that the result was posted;
        // idling then delivers it and its toast.
        UpdateFixture.await(() -> dialog.handler.hasMessages(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(hint(R.string.hint_no_net), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.confirmButton.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network); // back online, but the stand-in has no such file
        dialog.confirmButton.performClick();
        UpdateFixture.await(() -> dialog.handler.hasMessages(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(hint(R.string.hint_download_err), ShadowToast.getTextOfLatestToast());
        // A failed download starts no install.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Map<String, String> record(int i) {
        // Request parameters of the i-th request the server recorded.
        return server.records().get(i);
    }
}
