/*
 * Writes the name of the category at categoryIndex into tv_title. categoryIndex must be a valid
 * index into getCategories().
 */
package com.belviza.tvlive.ui;

import android.widget.TextView;

import com.belviza.tvlive.R;

/**
 * Sets the prompt's title to the name of its category again, once the emptied list is laid out.
 */
class PostTitleTask implements Runnable {
	final PlayPromptView view;

	PostTitleTask(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void run() {
		TextView titleView = view.findViewById(R.id.tv_title);
		titleView.setText(view.channelManager.getCategories()
				.get(view.categoryIndex).getName());
	}
}
