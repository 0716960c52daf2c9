/*
 * Receives the row, the option's text, and its index; index 0 is the first option.
 */
package com.belviza.tvlive.ui;

/**
 * Told by SettingItemView when its option changed.
 */
public interface OnOptionChangedListener {
	void onOptionChanged(SettingItemView view, String option, int index);
}
