/*
 * Recovers from playback errors by moving the current channel to its next stream and playing
 * again. It always returns true, so the error counts as handled even when there is no channel or
 * no stream left.
 */
package com.belviza.tvlive.fragment;

import android.media.MediaPlayer;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.util.ChannelManager;

/**
 * A stream that fails to play is replaced by the channel's next stream.
 */
class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final OverlayFragment fragment;

    VideoErrorListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Channel channel = ChannelManager.getInstance().getCurrentChannel();
        // a channel without other streams is not tried again
        if (channel != null && channel.nextStream(fragment.getActivity())) {
            fragment.play();
        }
        return true;
    }
}
