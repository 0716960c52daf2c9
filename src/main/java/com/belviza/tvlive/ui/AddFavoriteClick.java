/*
 * Adds the prompt's channel to FavoriteStore, refreshes the shared channel adapter, and switches
 * the button to cancel. A null channel changes nothing.
 */
package com.belviza.tvlive.ui;

import android.view.View;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.util.FavoriteStore;

/**
 * Adds the prompt's channel to the favorites; the button then offers to cancel.
 */
class AddFavoriteClick implements View.OnClickListener {
	final PlayPromptView view;

	AddFavoriteClick(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Channel channel = view.channel;
		if (channel == null) {
			return;
		}
		FavoriteStore.getInstance(view.context).add(channel);
		// the favorites category lists the store's own list
		if (PlayPromptView.channelAdapter != null) {
			// The adapter is a static shared field and can be null, so it is checked before being
			// refreshed.
			PlayPromptView.channelAdapter.notifyDataSetChanged();
		}
		view.setFavoriteButtonCancel();
	}
}
