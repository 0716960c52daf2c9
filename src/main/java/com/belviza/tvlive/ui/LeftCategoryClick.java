/*
 * Steps the prompt back one category and restarts the hide timer, so the prompt stays open while
 * the user browses.
 */
package com.belviza.tvlive.ui;

import android.view.View;

/**
 * The left arrow shows the previous category.
 */
class LeftCategoryClick implements View.OnClickListener {
	final PlayPromptView view;

	LeftCategoryClick(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.selectPreviousCategory();
		view.resetHideTimer();
	}
}
