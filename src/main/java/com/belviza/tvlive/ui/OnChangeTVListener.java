/*
 * Receives the chosen channel from PlayPromptView after its current channel was set.
 */
package com.belviza.tvlive.ui;

import com.belviza.tvlive.entity.Channel;

/**
 * Told by PlayPromptView when a channel was chosen in its list.
 */
public interface OnChangeTVListener {
	void onChangeTV(Channel channel);
}
