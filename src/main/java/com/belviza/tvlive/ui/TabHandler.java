/*
 * Runs on the main looper, so AdLoadTask's message 3 reaches loadAd on the UI thread. Other
 * message codes are ignored.
 */
package com.belviza.tvlive.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belviza.tvlive.entity.AdInfo;

/**
 * Message 3 carries an AdInfo: shows the homepage ad it configures.
 */
class TabHandler extends Handler {
	final TabHomeView view;

	TabHandler(TabHomeView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 3) {
			view.loadAd((AdInfo) msg.obj);
		}
	}
}
