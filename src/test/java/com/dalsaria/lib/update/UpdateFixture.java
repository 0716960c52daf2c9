/*
 * Holds helpers shared by the update library's tests. writeRecord writes a package's release JSON
 * where the test server serves it. await polls a condition while idling Robolectric's main looper,
 * so results the library posts from its threads are delivered. settle idles for about a second
 * when nothing should happen.
 */
package com.dalsaria.lib.update;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Shared by the update library's tests: the stand-in's data and a bounded wait for the library's threads. */
public final class UpdateFixture {
    /**
     * Package name of the market app, which tests install or announce as added.
     */
    public static final String MARKET = "com.dangbeimarket";

    private UpdateFixture() {
    }

    /** Writes the stand-in's release record of a package. */
    public static void writeRecord(File dataDir, String pkg, String verName, int verCode, String downUrl)
            throws IOException {
        // The view field is the detail path that the market intent's url extra later carries.
        String json = "{\"appName\":\"TV\",\"verName\":\"" + verName + "\",\"verCode\":" + verCode
                + ",\"appSize\":\"12.6M\",\"instruction\":\"1. Faster channel switching\\n2. Fixes\""
                + ",\"downUrl\":\"" + downUrl + "\",\"view\":\"app/detail/" + pkg + "\"}";
        // Served as updates/<pkg>.json from the data folder.
        File file = new File(dataDir, "updates/" + pkg + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A 10 s deadline; each round idles the looper so posted results run, then sleeps 20 ms so
        // background threads move on, and fails when time runs out.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Idles the main looper for a while when nothing is expected to happen. */
    public static void settle() throws InterruptedException {
        // 50 rounds of 20 ms give roughly one second of idling.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
