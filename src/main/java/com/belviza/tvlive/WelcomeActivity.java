/*
 * Splash screen that decides when to open the main screen. If a main activity instance already
 * exists it jumps at once with message 0. Otherwise it reads the launcher's recommendation extra
 * into the static recommendValue, loads the timeout and P2P flag from the CONFIG preferences,
 * starts StartupTasks and runs WelcomeLoadTask on a new thread. Keys are swallowed while the ad
 * video plays and skipping is off; once skipping is enabled, back schedules the jump after 100 ms.
 */
package com.belviza.tvlive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belviza.tvlive.ui.FullScreenVideoView;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.P2pConfig;
import com.belviza.tvlive.util.PlaybackManager;
import com.belviza.tvlive.util.StartupTasks;

public class WelcomeActivity extends BaseActivity {

    ProgressBar loadingBar;
    ImageView adImage;
    FullScreenVideoView adVideo;
    Handler jumpHandler = new WelcomeHandler(this);

    ConfigPrefs configStore;
    /**
     * Replaced only by a positive WELCOME_TIMEOUT value; zero or negative keeps 1000 ms.
     */
    int timeoutMs = 1000;   // 超时时间
    boolean skipEnabled;

    /**
     * Static, so it keeps the last value; it is not updated when the early jump is taken.
     */
    public static String recommendValue;

    final void scheduleJump() {
        jumpHandler.sendEmptyMessageDelayed(0, 100);
    }

    final void releaseResources() {
        try {
            PlaybackManager.getInstance().release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Runs before the early-return check, so playback is initialized on both paths.
        PlaybackManager.init(getApplicationContext());

        if (MainActivity.instance != null) {
            jumpHandler.sendEmptyMessage(0);
            return;
        }

        loadingBar = findViewById(R.id.pb_welcome);
        adImage = findViewById(R.id.iv_welcome_ad);
        adVideo = findViewById(R.id.vv_welcome_ad);

        Intent intent = getIntent();
        if (intent != null) {
            recommendValue = intent.getStringExtra("com.belviza.tvlive.shafa.launcher.recommend.v1.key");
        }

        configStore = new ConfigPrefs("CONFIG", this);
        int value = configStore.getInt("WELCOME_TIMEOUT");
        if (value > 0) {
            timeoutMs = value;
        }
        // openValue is overwritten only when the key is stored.
        if (configStore.contains("P2P_OPEN")) {
            P2pConfig.openValue = configStore.getBoolean("P2P_OPEN");
        }
        Log.e("tvlive", P2pConfig.openValue + "");
        StartupTasks.getInstance().start();
        new Thread(new WelcomeLoadTask(this)).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (adVideo != null && adVideo.isPlaying() && !skipEnabled) {
            return true;
        }
        if (skipEnabled && keyCode == KeyEvent.KEYCODE_BACK) {
            scheduleJump();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.tapjoy.x.a().b();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.tapjoy.x.a().c();
    }
}
