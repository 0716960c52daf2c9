/*
 * Runs on the main looper, so arrow resets sent from any thread touch views on the UI thread.
 * Other message codes are ignored.
 */
package com.belviza.tvlive.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 puts the left arrow back to normal, message 1 the right one.
 */
class SettingHandler extends Handler {
	final SettingItemView view;

	SettingHandler(SettingItemView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			new ResetLeftArrowTask(view).run();
		} else if (msg.what == 1) {
			new ResetRightArrowTask(view).run();
		}
	}
}
