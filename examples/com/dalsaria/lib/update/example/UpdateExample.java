package com.dalsaria.lib.update.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.lib.update.R;
import com.dalsaria.lib.update.activity.UpdateDialogActivity;
import com.dalsaria.lib.update.manager.DalsariaUpdateAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The update library as a host app uses it: DalsariaUpdateAgent.update(context, packageName) asks the
 * update server (the stand-in on stubs/data, record stubs/data/updates/com.belviza.tvlive.json) and opens
 * the update dialog for a newer release. Prints the dialog's texts and saves target/update-dialog.png; then
 * presses its button, which downloads the market app (stubs/data/download/appmarket.apk) and hands it to the
 * installer, installs the market as the system would, and prints the market page the library opens and the
 * counts the update server was sent.
 * Run: mvn -q test -Dtest=UpdateExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w960dp-h540dp-land-tvdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateExample {

    @Test
    public void checkForAnUpdate() throws Exception {
        StubServer server = StubServer.start(new File("stubs/data"), 80);
        try {
            Application app = RuntimeEnvironment.getApplication();
            DalsariaUpdateAgent.update(app, app.getPackageName());

            // The check runs on its own thread; the dialog is started once the answer is in.
            Intent intent = nextStartedActivity(app);
            if (intent == null) {
                System.out.println("No update dialog (no newer release for " + app.getPackageName() + ")");
                return;
            }
            Activity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
            for (int id : new int[]{R.id.tv_title, R.id.content_title, R.id.tv_content, R.id.tv_version,
                    R.id.tv_size, R.id.btn_right}) {
                System.out.println(((TextView) dialog.findViewById(id)).getText());
            }

            View window = dialog.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File png = new File("target/update-dialog.png");
            FileOutputStream out = new FileOutputStream(png);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x"
                    + bitmap.getHeight() + ")");

            // Without the market app the button downloads it and hands the file to the installer.
            dialog.findViewById(R.id.btn_right).performClick();
            Intent install = nextStartedActivity(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            System.out.println("Install: " + install.getData());

            // The system installs it and announces the package; the library opens the market at the release.
            PackageInfo market = new PackageInfo();
            market.packageName = "com.dangbeimarket";
            shadowOf(app.getPackageManager()).installPackage(market);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.dangbeimarket")));
            Intent page = nextStartedActivity(app);
            System.out.println("Market: " + page.getAction() + " url=" + page.getStringExtra("url"));
            for (int i = 0; i < 500 && server.records().size() < 3; i++) {
                Thread.sleep(20); // first run (sdknum), download (dbnum), market installed (appnum)
            }
            System.out.println("Server records: " + server.records());
        } finally {
            server.stop();
        }
    }

    // Idles the main looper while the library's threads work, until the app starts an activity (10 s at most).
    private static Intent nextStartedActivity(Application app) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 500 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        return intent;
    }
}
