/*
 * Loads the ad settings off the UI thread and posts them as message 3 to the home tab's handler,
 * which TabHandler turns into loadAd.
 */
package com.belviza.tvlive.ui;

import android.os.AsyncTask;
import android.os.Message;

import com.belviza.tvlive.entity.AdInfo;
import com.belviza.tvlive.util.AdInfoCache;

/**
 * Fetches the ad settings when none are cached yet, then asks the home tab's handler to show the
 * homepage ad (message 3).
 */
class AdLoadTask extends AsyncTask<Void, Void, AdInfo> {
	final TabHomeView view;

	AdLoadTask(TabHomeView view) {
		this.view = view;
	}

	@Override
	protected AdInfo doInBackground(Void... params) {
		AdInfo adInfo = AdInfoCache.getInstance().getAdInfo();
		// The cache is read first, and only a miss calls fetch.
		return adInfo != null ? adInfo : AdInfoCache.getInstance().fetch();
	}

	@Override
	protected void onPostExecute(AdInfo adInfo) {
		// When neither the cache nor the fetch yields settings, no message is sent and the ad is
		// never shown.
		if (adInfo != null) {
			Message message = Message.obtain();
			message.obj = adInfo;
			message.what = 3;
			view.handler.sendMessage(message);
		}
	}
}
