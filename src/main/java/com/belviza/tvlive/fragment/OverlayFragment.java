/*
 * Hosts the video player and its channel prompt, and moves the shared video container between the
 * full window and the home tab's video_referance placeholder. setShown alone changes size and
 * visibility, then tells the Callback, which MainActivity uses for its own full-screen flag. play
 * takes the stream from ChannelManager's current channel and records it in playingUrl, which
 * showFullScreen checks so playback starts once. Key, touch, gesture, error and prompt events
 * reach this fragment through small listener classes holding a reference to it.
 */
package com.belviza.tvlive.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belviza.tvlive.MainActivity;
import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.ui.FullScreenVideoView;
import com.belviza.tvlive.ui.PlayPromptView;
import com.belviza.tvlive.util.ChannelManager;

/**
 * 视频容器中的播放界面：全屏或首页小窗口播放当前频道，全屏时可呼出频道提示框
 */
public class OverlayFragment extends Fragment {

    /**
     * The inflated layout, which takes focus in full screen so its key listener gets the remote's
     * keys.
     */
    View root;
    FullScreenVideoView videoView;
    PlayPromptView prompt;
    /**
     * Full screen versus small window, read through isShown.
     */
    boolean shown;
    /**
     * Null until play finds a channel.
     */
    private String playingUrl;
    private Callback callback;

    /**
     * Fling up or down switches to the next or previous channel of the current category, a
     * single tap shows the prompt.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new OverlayGestureListener(this);

    public interface Callback {
        void onShownChanged(boolean shown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_overlay, container, false);
        videoView = root.findViewById(R.id.vv_overlay);
        // VideoView makes itself focusable; the focus belongs to the root
        videoView.setFocusable(false);
        videoView.setOnErrorListener(new VideoErrorListener(this));
        prompt = root.findViewById(R.id.play_prompt_overlay);
        prompt.setOnChangeTVListener(new PromptChangeTVListener(this));
        prompt.setOnHideListener(new PromptHideListener(this));
        RootKeyListener keyListener = new RootKeyListener(this);
        root.setOnKeyListener(keyListener);
        root.setOnTouchListener(new RootTouchListener(this));
        // the home tab's small window takes the focus there: ok on it goes full screen
        View reference = getActivity().findViewById(R.id.video_referance);
        if (reference != null) {
            // The same key listener instance serves both views.
            reference.setOnKeyListener(keyListener);
        }
        return root;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * true: the video container fills the window and the root takes the focus. false: the
     * container lies over video_referance while the home tab is shown, else it is hidden; the
     * prompt is hidden.
     */
    public void setShown(boolean full) {
        shown = full;
        MainActivity activity = (MainActivity) getActivity();
        LinearLayout container = activity.getVideoContainer();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        if (full) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.leftMargin = 0;
            params.topMargin = 0;
            container.setLayoutParams(params);
            container.setVisibility(View.VISIBLE);
            root.requestFocus();
        } else {
            View reference = activity.findViewById(R.id.video_referance);
            if (reference != null && reference.isShown()) {
                int[] referenceLocation = new int[2];
                int[] parentLocation = new int[2];
                reference.getLocationInWindow(referenceLocation);
                ((View) container.getParent()).getLocationInWindow(parentLocation);
                params.width = reference.getWidth();
                params.height = reference.getHeight();
                // The margins are the placeholder's window position minus the container parent's;
                // for example, a placeholder at (300, 200) and a parent at (0, 50) give left 300
                // and top 150.
                params.leftMargin = referenceLocation[0] - parentLocation[0];
                params.topMargin = referenceLocation[1] - parentLocation[1];
                container.setLayoutParams(params);
                container.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the container's layout slot while the
                // placeholder is not shown.
                container.setVisibility(View.INVISIBLE);
            }
            if (prompt.isShowing) {
                prompt.hide();
            }
        }
        // Called on both branches after the layout change, so the listener sees the final state.
        if (callback != null) {
            callback.onShownChanged(full);
        }
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Plays the current channel: the stream last used for it, else its main url.
     */
    public void play() {
        Channel channel = ChannelManager.getInstance().getCurrentChannel();
        if (channel == null) {
            // With no current channel nothing plays, and playingUrl keeps its old value.
            return;
        }
        channel.refreshLocalUrl(getActivity());
        // currentUrl wins when set, as read after refreshLocalUrl has run on the channel.
        playingUrl = channel.currentUrl != null ? channel.currentUrl : channel.url;
        videoView.setVideoPath(playingUrl);
        videoView.start();
    }

    /**
     * From the small window to full screen, playing the current channel when nothing plays yet.
     */
    final void showFullScreen() {
        if (playingUrl == null) {
            play();
        }
        setShown(true);
    }

    final void showPrompt() {
        Channel channel = ChannelManager.getInstance().getCurrentChannel();
        if (channel == null) {
            return;
        }
        // The prompt's data is rebound before each show, so it reflects the current channel and
        // category.
        prompt.bindData();
        prompt.show(channel, root.getId());
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public FullScreenVideoView getVideoView() {
        return videoView;
    }
}
