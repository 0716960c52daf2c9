/*
 * Handles the welcome ad with one Runnable run twice. The loaded flag separates the background
 * pass, which fills config, ad and picture, from the UI pass, which reads them. Every path ends in
 * message 0 to the activity's jumpHandler, sent directly or through scheduleJump when a video ends
 * or fails.
 */
package com.belviza.tvlive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.belviza.tvlive.entity.WelcomeAd;
import com.belviza.tvlive.entity.WelcomeAdConfig;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.UrlConfig;
import com.google.gson.Gson;


/**
 * The welcome ad. First run, on a plain thread: fetches the WelcomeAdConfig (and a picture ad's
 * bytes) within the timeout. Second run, on the UI thread: shows the picture or plays the video
 * and then jumps; with no ad it jumps after timeoutMs.
 */
class WelcomeLoadTask implements Runnable, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    final WelcomeActivity activity;
    /**
     * Set only after load returns, so the runOnUiThread pass goes to show.
     */
    private boolean loaded;
    private WelcomeAdConfig config;
    private WelcomeAd ad;
    private Bitmap picture;

    WelcomeLoadTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!loaded) {
            load();
            loaded = true;
            // Posting this same object back runs show on the UI thread with the fields load set.
            activity.runOnUiThread(this);
        } else {
            show();
        }
    }

    private void load() {
        try {
            String json = new String(AppUtils.httpGetBytes(UrlConfig.baseUrl + "welcome.json",
                    activity.timeoutMs), "UTF-8");
            config = new Gson().fromJson(json, WelcomeAdConfig.class);
            // No ads leaves ad null, so show falls back to a plain jump after timeoutMs; only the
            // first ad is ever used.
            if (config == null || config.ads == null || config.ads.size() == 0) {
                return;
            }
            ad = config.ads.get(0);
            if (WelcomeAd.TYPE_PICTURE.equals(ad.type)) {
                // A request_timeout of 0 or less falls back to timeoutMs; for example, 0 with
                // timeoutMs 3000 gives 3000.
                int timeout = config.request_timeout > 0 ? config.request_timeout : activity.timeoutMs;
                byte[] bytes = AppUtils.httpGetBytes(ad.url, timeout);
                picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            // A failure part-way keeps whatever was set before it, such as an ad without a
            // picture, and show then treats that picture ad as no ad.
            Log.e("tvlive", "load welcome ad failed: " + e);
        }
    }

    private void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (ad != null && WelcomeAd.TYPE_PICTURE.equals(ad.type) && picture != null) {
            activity.skipEnabled = config.breakable;
            activity.loadingBar.setVisibility(View.GONE);
            activity.adImage.setImageBitmap(picture);
            activity.adImage.setVisibility(View.VISIBLE);
            // For example, showInterval 5000 jumps after 5 s, while showInterval 0 jumps after
            // timeoutMs.
            activity.jumpHandler.sendEmptyMessageDelayed(0,
                    ad.showInterval > 0 ? ad.showInterval : activity.timeoutMs);
        } else if (ad != null && WelcomeAd.TYPE_VIDEO.equals(ad.type) && ad.url != null) {
            activity.skipEnabled = config.breakable;
            activity.loadingBar.setVisibility(View.GONE);
            activity.adVideo.setVisibility(View.VISIBLE);
            activity.adVideo.setOnCompletionListener(this);
            activity.adVideo.setOnErrorListener(this);
            activity.adVideo.setVideoPath(ad.url);
            activity.adVideo.start();
            // Without a positive showInterval, the jump waits for the video's completion or error
            // callback.
            if (ad.showInterval > 0) {
                activity.jumpHandler.sendEmptyMessageDelayed(0, ad.showInterval);
            }
        } else {
            activity.jumpHandler.sendEmptyMessageDelayed(0, activity.timeoutMs);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.scheduleJump();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.scheduleJump();
        // Returning true marks the error as handled by this listener.
        return true;
    }
}
