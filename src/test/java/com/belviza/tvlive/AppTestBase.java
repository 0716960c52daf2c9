/*
 * Base for the app's Robolectric tests. Before each test it starts a local HTTP server on port 80
 * over a fresh temporary folder, and tests place backend files there with serve. After each test
 * it waits for background loads, stops the main screen's clock timer, stops the server and nulls
 * the app's static singletons, so every test starts like a new process. Tests move time with two
 * methods: waitFor lets real background threads finish while idling the main looper, and pass
 * advances the looper's clock.
 */
package com.belviza.tvlive;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.belviza.tvlive.util.P2pConfig;
import com.letv.pp.service.LeP2PProxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServer;

/**
 * The app's tests: the backend is the stand-in server on port 80 (stubs/hosts maps its host names),
 * serving a data folder each test fills; the app's singletons start empty for every test, as at a
 * fresh start of the process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
public abstract class AppTestBase {
    /** Where the backend's files go: the app asks for api/belviza/... and ad/ad.json. */
    public static final String API = "api/belviza/";

    /**
     * A new temporary folder for each test, deleted afterward, so files served in one test are
     * gone in the next.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    protected File data;
    protected StubServer server;

    @Before
    public void startBackend() throws IOException {
        data = temp.newFolder("backend");
        // Port 80, so the app's plain http URLs on their default port reach this server.
        server = StubServer.start(data, 80);
    }

    @After
    public void stopBackend() throws Exception {
        // This test's background loads end here, so that none lands in the next test.
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits until the AsyncTask pool has nothing running or queued. The result is not checked,
        // so a stuck load costs at most 10 s of teardown.
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        // So does the clock of the main screen it left open: its timer runs in real time, and each
        // redraw it posts would move the looper's time (see pass) in every later test.
        if (MainActivity.instance != null) {
            MainActivity.instance.currentTimeView.stopTimer();
        }
        // The server stops only after the wait, so loads still running are not cut off from the
        // backend.
        server.stop();
        resetApp();
    }

    /** Empties the app's singletons and static state, as a new start of the process would. */
    public static void resetApp() throws Exception {
        // The P2P proxy is a library singleton that the reflection below does not touch, so it is
        // stopped and cleared directly.
        LeP2PProxy.getInstance().stopP2P();
        LeP2PProxy.getInstance().clear();
        P2pConfig.openValue = false;
        MainActivity.instance = null;
        WelcomeActivity.recommendValue = null;
        // Class names are relative to the app's package; a name that does not resolve makes
        // forName throw during teardown.
        String[] singletons = {"util.ChannelManager", "util.FavoriteStore", "util.StorageHelper",
                "util.AdInfoCache", "util.PlaybackManager", "util.StartupTasks", "util.AppInitializer",
                "util.MyApplication"};
        for (String name : singletons) {
            Class<?> type = Class.forName("com.belviza.tvlive." + name);
            for (Field field : type.getDeclaredFields()) {
                // Nulls only static fields whose type is the class itself, which are the singleton
                // instance fields, so the next getInstance builds a new object; other statics stay
                // as they are.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Puts a file the backend serves at the given path. */
    protected void serve(String path, String body) throws IOException {
        File file = new File(data, path);
        // Creates the folders of nested paths such as the api path's epg/ folder.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** Lets background work and the main looper run until the condition holds (at most 10 s). */
    protected static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // The wait is bounded in real time, not looper time, because the condition often depends
        // on other threads.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each round runs whatever is due on the main looper, where background results are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            // The short sleep gives background threads time to work between checks.
            Thread.sleep(20);
        }
        // Returns false instead of throwing; callers wrap the call in assertTrue.
        return false;
    }

    /**
     * Lets the given time pass on the main looper. Its time moves in waitFor too: Robolectric advances
     * it a frame (15 ms) for each redraw, and redraws also come from real-time threads.
     */
    protected static void pass(long ms) {
        // Runs everything due within ms on the main looper and moves its clock forward by that
        // amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
