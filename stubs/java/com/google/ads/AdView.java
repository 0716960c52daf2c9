/*
 * Stand-in for the AdMob ad view (outside code that can't be had here). An ad network: every
 * request answers "no ad" to the listener, and the view shows nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private AdListener listener;
    private boolean requested;

    public AdView(Activity activity, AdSize size, String publisherId) {
        super(activity);
    }

    /**
     * Fails at once, every time; AdMob's real view fetches an ad over the network and calls back
     * later.
     */
    public void loadAd(AdRequest request) {
        requested = true;
        answer();
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
        answer();
    }

    private void answer() {
        if (requested && listener != null) {
            requested = false;
            listener.onFailedToReceiveAd(this, "NO_FILL");
        }
    }

    public void destroy() {
        listener = null;
    }
}
