/*
 * A TimerTask that hides the prompt. It posts hide() to the view, because the Timer's own thread
 * must not touch views.
 */
package com.belviza.tvlive.ui;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread; hides the prompt on the UI thread.
 */
class HideTimerTask extends TimerTask {
	final PlayPromptView view;

	HideTimerTask(PlayPromptView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.post(new Runnable() {
			@Override
			public void run() {
				view.hide();
			}
		});
	}
}
