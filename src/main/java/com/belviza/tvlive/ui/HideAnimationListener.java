/*
 * Once the prompt's animation ends, this restores the list selection to channelIndex and focuses
 * the view named by focusId. It falls back to the channel list when that id is not found in the
 * prompt.
 */
package com.belviza.tvlive.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the prompt's animation ends, the view focusId names (the channel list when there is none)
 * gets the focus, and the list selects channelIndex.
 */
class HideAnimationListener implements Animation.AnimationListener {
	final PlayPromptView view;
	final int focusId;

	HideAnimationListener(PlayPromptView view, int focusId) {
		this.view = view;
		this.focusId = focusId;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The selection is set before the focus moves, so the list already shows the current
		// channel when it gets the focus.
		view.channelListView.setSelection(view.channelIndex);
		View focusView = view.findViewById(focusId);
		if (focusView == null) {
			focusView = view.channelListView;
		}
		focusView.requestFocus();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
