/*
 * Puts the SettingItemView's left arrow back to bg_btn_left. SettingHandler runs it for message 0.
 */
package com.belviza.tvlive.ui;

import com.belviza.tvlive.R;

/**
 * Puts the left arrow back to its normal image after the pressed one.
 */
class ResetLeftArrowTask implements Runnable {
	final SettingItemView view;

	ResetLeftArrowTask(SettingItemView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.leftArrow.setImageResource(R.drawable.bg_btn_left);
	}
}
