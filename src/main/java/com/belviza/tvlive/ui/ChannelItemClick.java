/*
 * Commits a clicked channel: its position in the prompt's current category becomes
 * ChannelManager's current channel, the listener receives that channel, and the prompt hides.
 */
package com.belviza.tvlive.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A channel clicked in the prompt's list becomes the current channel; the listener is told and
 * the prompt hides.
 */
class ChannelItemClick implements AdapterView.OnItemClickListener {
	final PlayPromptView view;

	ChannelItemClick(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Set before the listener is told, because PromptChangeTVListener plays from the current
		// channel, not from its argument.
		view.channelManager.setCurrentChannel(view.categoryIndex, position);
		if (view.onChangeTVListener != null) {
			view.onChangeTVListener.onChangeTV(view.channelManager
					.getCurrentChannel());
		}
		view.hide();
	}
}
