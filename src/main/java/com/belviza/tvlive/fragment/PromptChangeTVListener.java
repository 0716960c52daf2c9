/*
 * Plays again when the prompt reports a choice. The channel argument is ignored, because
 * ChannelItemClick already made it ChannelManager's current channel before calling this.
 */
package com.belviza.tvlive.fragment;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.ui.OnChangeTVListener;

/**
 * A channel chosen in the prompt is played.
 */
class PromptChangeTVListener implements OnChangeTVListener {
    final OverlayFragment fragment;

    PromptChangeTVListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChangeTV(Channel channel) {
        fragment.play();
    }
}
