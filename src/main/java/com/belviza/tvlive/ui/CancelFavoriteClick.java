/*
 * Removes the prompt's channel from FavoriteStore, refreshes the shared channel adapter, and
 * switches the button back to add. A null channel changes nothing.
 */
package com.belviza.tvlive.ui;

import android.view.View;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.util.FavoriteStore;

/**
 * Removes the prompt's channel from the favorites; the button then offers to add.
 */
class CancelFavoriteClick implements View.OnClickListener {
	final PlayPromptView view;

	CancelFavoriteClick(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Channel channel = view.channel;
		if (channel == null) {
			return;
		}
		FavoriteStore.getInstance(view.context).remove(channel);
		// the favorites category lists the store's own list
		if (PlayPromptView.channelAdapter != null) {
			// The adapter is a static shared field and can be null, so it is checked before being
			// refreshed.
			PlayPromptView.channelAdapter.notifyDataSetChanged();
		}
		view.setFavoriteButtonAdd();
	}
}
