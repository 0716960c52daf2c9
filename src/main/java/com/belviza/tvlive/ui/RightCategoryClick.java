/*
 * Moves the prompt forward one category and restarts the hide timer, so the prompt stays open
 * while the user browses.
 */
package com.belviza.tvlive.ui;

import android.view.View;

/**
 * The right arrow shows the next category.
 */
class RightCategoryClick implements View.OnClickListener {
	final PlayPromptView view;

	RightCategoryClick(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.selectNextCategory();
		view.resetHideTimer();
	}
}
