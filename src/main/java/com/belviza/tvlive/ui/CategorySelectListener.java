/*
 * Ties the channel list's selection to the prompt's playbill preview. Each selection in the
 * current category starts a new LoadChannelTask for that channel, and a position with no channel
 * does nothing.
 */
package com.belviza.tvlive.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.belviza.tvlive.entity.Channel;

/**
 * A channel selected in the prompt's list becomes channelId, and its playbill is loaded.
 */
class CategorySelectListener implements AdapterView.OnItemSelectedListener {
	final PlayPromptView view;

	CategorySelectListener(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long id) {
		Channel channel = view.channelManager.getChannel(view.categoryIndex,
				position);
		if (channel != null) {
			view.channelId = channel.id;
			if (view.loadTask != null) {
				// Cancelling with cancel(true) stops the earlier task's onPostExecute from
				// running, so a slow load for a previously selected channel cannot overwrite the
				// newer one.
				view.loadTask.cancel(true);
			}
			view.loadTask = new LoadChannelTask(view);
			// The thread pool lets a new load start without waiting behind a cancelled one on the
			// serial default executor.
			view.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
