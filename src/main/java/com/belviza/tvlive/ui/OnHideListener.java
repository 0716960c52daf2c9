/*
 * Called once the prompt has hidden itself.
 */
package com.belviza.tvlive.ui;

/**
 * Told by PlayPromptView after it hid itself.
 */
public interface OnHideListener {
	void onHide();
}
