/*
 * Puts the SettingItemView's right arrow back to bg_btn_right. SettingHandler runs it for message
 * 1.
 */
package com.belviza.tvlive.ui;

import com.belviza.tvlive.R;

/**
 * Puts the right arrow back to its normal image after the pressed one.
 */
class ResetRightArrowTask implements Runnable {
	final SettingItemView view;

	ResetRightArrowTask(SettingItemView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.rightArrow.setImageResource(R.drawable.bg_btn_right);
	}
}
