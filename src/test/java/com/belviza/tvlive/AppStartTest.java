/*
 * Checks the app's start under Robolectric: the application object's startup work, the welcome
 * screen's timeout and ads, and remote config reaching the main screen. Each test shapes the start
 * through the CONFIG preferences or through files served from the backend folder, and then builds
 * the activity. It then drives the main looper with waitFor and pass until the expected next
 * activity or stored value appears. assertMainStarted is the shared ending: the welcome screen has
 * launched MainActivity and is finishing.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.MyApplication;
import com.belviza.tvlive.util.UrlConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/** The start: MyApplication, the welcome screen with its ad, and the remote config. */
public class AppStartTest extends AppTestBase {
    /**
     * This is the app itself, so the preferences below are the same CONFIG store the app reads at
     * its next start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConfigPrefs config = new ConfigPrefs("CONFIG", app);

    @Test
    public void applicationStartSetsLanguageImageLoaderUrlsAndDefaults() throws Exception {
        // This test's own start: the defaults and the urls of the manifest's UMENG_CHANNEL.
        assertSame(app, MyApplication.getInstance());
        // Defaults written by the application's own start: a 2000 ms welcome timeout and auto full
        // screen on.
        assertEquals(2000, config.getInt("WELCOME_TIMEOUT"));
        assertTrue(config.getBoolean("AUTO_FULLSCREEN"));
        // The list URL's placeholders were filled in with no test prefix and with the market
        // channel.
        assertEquals("http://tvlive.example/api/belviza/channels.json", UrlConfig.listUrl);

        // The next launch: English, a test launch, a default the user has changed.
        config.putString("LANGUAGE", "en");
        config.putBoolean("TEST_PREFIX", true);
        config.putBoolean("AUTO_FULLSCREEN", false);
        // Saves every public static URL so the finally block can put it back; otherwise the
        // templates set below would leak into later tests.
        Map<Field, Object> urls = new HashMap<Field, Object>();
        for (Field field : UrlConfig.class.getFields()) {
            urls.put(field, field.get(null));
        }
        // Templates with placeholders, so the test sees what onCreate substitutes: ${TEST_PREFIX}
        // becomes test_ because the flag is set, and ${MARKET_CHANNEL} becomes the manifest's
        // channel.
        UrlConfig.listUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/channels.json";
        UrlConfig.adUrl = "http://tvlive.example/${TEST_PREFIX}ad/ad.json";
        try {
            // A second onCreate runs the launch again with the stored language and flags.
            app.onCreate();
            assertEquals("http://tvlive.example/test_api/belviza/channels.json", UrlConfig.listUrl);
            assertEquals("http://tvlive.example/test_ad/ad.json", UrlConfig.adUrl);
        } finally {
            for (Map.Entry<Field, Object> url : urls.entrySet()) {
                url.getKey().set(null, url.getValue());
            }
        }
        assertEquals(Locale.ENGLISH, app.getResources().getConfiguration().locale);
        // This launch uses up the test flag and removes it, so the launch after it uses the normal
        // URLs again.
        assertFalse(config.contains("TEST_PREFIX"));
        // A default does not overwrite a value the user has stored.
        assertFalse(config.getBoolean("AUTO_FULLSCREEN"));
        // The image loader's disk cache folder.
        assertTrue(new File(AppUtils.getDirectoryPath(app, "ad")).isDirectory());
    }

    @Test
    public void welcomeScreenWithoutAnAdJumpsAfterWelcomeTimeout() throws Exception {
        // Uses 1500 rather than the default 2000, so a jump at the right time proves the stored
        // value was read.
        config.putInt("WELCOME_TIMEOUT", 1500);
        long begin = SystemClock.uptimeMillis(); // the timeout starts after this
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Message 0 on jumpHandler is the delayed jump to the main screen.
        assertTrue(waitFor(() -> welcome.jumpHandler.hasMessages(0)));
        long scheduled = SystemClock.uptimeMillis(); // and before this
        // The jump was posted after begin with a 1500 ms delay, so 1400 ms after begin it cannot
        // have run yet.
        pass(begin + 1400 - SystemClock.uptimeMillis());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // The jump was posted before scheduled, so by scheduled + 1600 ms its 1500 ms delay has
        // surely passed.
        pass(scheduled + 1600 - SystemClock.uptimeMillis());
        assertMainStarted(welcome);
    }

    @Test
    public void breakablePictureAdShowsAndBackSkipsIt() throws Exception {
        // Any valid PNG will do; the test only checks that a drawable appears.
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        new File(data, "ad").mkdirs();
        ImageIO.write(image, "png", new File(data, "ad/welcome.png"));
        // breakable lets a key end the ad. showInterval 8000 keeps the picture up far longer than
        // the 100 ms waited below, so only the key can explain the jump.
        serve(API + "welcome.json", "{\"breakable\":true,\"ads\":[{\"type\":\"picture\","
                + "\"url\":\"http://tvlive.example/ad/welcome.png\",\"showInterval\":8000}]}");
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(waitFor(() -> welcome.adImage.getDrawable() != null));
        assertEquals(View.VISIBLE, welcome.adImage.getVisibility());
        // The loading bar hides once the picture is in place.
        assertEquals(View.GONE, welcome.loadingBar.getVisibility());

        press(welcome, KeyEvent.KEYCODE_BACK);
        pass(100);
        assertMainStarted(welcome);
    }

    @Test
    public void unbreakableVideoAdSwallowsKeysUntilItEnds() throws Exception {
        // With breakable false, keys must not skip the ad; only the player's completion ends it.
        serve(API + "welcome.json", "{\"breakable\":false,\"ads\":[{\"type\":\"video\","
                + "\"url\":\"http://tvlive.example/ad/welcome.mp4\"}]}");
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(waitFor(() -> welcome.adVideo.isPlaying()));

        press(welcome, KeyEvent.KEYCODE_BACK);
        press(welcome, KeyEvent.KEYCODE_DPAD_CENTER);
        // 3000 ms of looper time leave room for any jump the keys might have posted.
        pass(3000);
        assertFalse(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // Calls the completion listener as the player would at the end of the video.
        shadowOf(welcome.adVideo).getOnCompletionListener().onCompletion(null);
        pass(100);
        assertMainStarted(welcome);
    }

    @Test
    public void remoteConfigIsStoredForTheNextStart() throws Exception {
        // Each value differs from its default (5000 instead of 2000, P2P on, English), so finding
        // it stored proves the download reached the preferences.
        serve(API + "config.json", "{\"WELCOME_TIMEOUT\":5000,\"P2P_OPEN\":true,\"LANGUAGE\":\"en\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> config.getInt("WELCOME_TIMEOUT") == 5000 && config.getBoolean("P2P_OPEN")
                && "en".equals(config.getString("LANGUAGE"))));
    }

    /** A key (down and up) to the activity, then what it posted runs. */
    static void press(android.app.Activity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        // Running the main looper until it is idle lets the handlers posted by the key run before
        // the caller checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void assertMainStarted(WelcomeActivity welcome) {
        // Takes the next started intent; if nothing was started it is null and the next line
        // fails.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
