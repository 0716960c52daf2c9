/*
 * Polls the server for scrolling messages in a loop split across two threads. A fetch message on
 * the main looper starts a worker thread, which downloads and parses message.json and posts the
 * result back. The main thread then applies it to the activity's messageView and schedules the
 * next poll. Only the main thread touches the view, and the loop stops when the activity is
 * finishing, when a fetch fails, or when no positive interval is given.
 */
package com.belviza.tvlive;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.belviza.tvlive.entity.FullScreenMessageConfig;
import com.belviza.tvlive.scaleView.TextScaler;
import com.belviza.tvlive.ui.AutoScrollTextView;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.UrlConfig;
import com.google.gson.Gson;

/**
 * Scrolling messages. Message 0 fetches them on a background thread (run), message 1 brings the
 * answer back: the messages scroll in messageView with the size, colour, alpha, speed and times
 * the server gives, and the next fetch is asked for after next_request_interval ms.
 */
class MessageHandler extends Handler implements Runnable {
    static final int MSG_FETCH = 0;
    static final int MSG_LOADED = 1;

    final MainActivity activity;

    MessageHandler(MainActivity activity) {
        // Bound to the main looper, so handleMessage and every view update run on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_FETCH) {
            // A finishing activity starts no thread, so no answer and no further fetch follow.
            if (!activity.isFinishing()) {
                new Thread(this).start();
            }
        } else if (msg.what == MSG_LOADED && msg.obj != null) {
            FullScreenMessageConfig config = (FullScreenMessageConfig) msg.obj;
            showMessages(config);
            if (config.next_request_interval > 0) {
                sendEmptyMessageDelayed(MSG_FETCH, config.next_request_interval);
            }
        }
    }

    @Override
    public void run() {
        FullScreenMessageConfig config = null;
        try {
            String json = AppUtils.httpGet(UrlConfig.baseUrl + "message.json");
            config = new Gson().fromJson(json, FullScreenMessageConfig.class);
        } catch (Exception e) {
            Log.e("tvlive", "load messages failed: " + e);
        }
        // This is sent even when config is null after a failure, and handleMessage ignores a null
        // answer, so polling stops there.
        obtainMessage(MSG_LOADED, config).sendToTarget();
    }

    private void showMessages(FullScreenMessageConfig config) {
        // With no items the view keeps its text and style, but the caller still schedules the next
        // fetch.
        if (config.data == null || config.data.items == null || config.data.items.size() == 0) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (com.belviza.tvlive.entity.Message item : config.data.items) {
            if (item == null || TextUtils.isEmpty(item.message)) {
                continue;
            }
            // Non-empty messages are joined by one space into one line; for example, "A", null,
            // "B" gives "A B".
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(item.message);
        }
        AutoScrollTextView view = activity.messageView;
        view.setText(text.toString());
        int color = view.getCurrentTextColor();
        if (!TextUtils.isEmpty(config.text_color)) {
            try {
                // An unparsable colour is logged and the view's current colour is kept.
                color = Color.parseColor(config.text_color);
            } catch (IllegalArgumentException e) {
                Log.e("tvlive", "bad message colour " + config.text_color);
            }
        }
        // The view's own alpha belongs to the scrolling (restart fades it in), so text_alpha
        // (0..1) goes into the text colour.
        if (config.text_alpha > 0) {
            // Values above 1 are clamped, and 0.5 gives (int) 127.5 = 127, turning 0xFFFFFFFF into
            // 0x7FFFFFFF; a value of 0 or below keeps the colour's own alpha.
            int alpha = (int) (Math.min(config.text_alpha, 1f) * 255);
            color = (color & 0x00FFFFFF) | (alpha << 24);
        }
        view.setTextColor(color);
        if (config.text_size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextScaler.scale(config.text_size));
        }
        if (config.scroll_speed > 0) {
            view.setScrollSpeed(config.scroll_speed);
        }
        view.setScrollTimes(config.scroll_times);
        // Called last, so the scroll starts with the new text and style all in place.
        view.restart();
    }
}
