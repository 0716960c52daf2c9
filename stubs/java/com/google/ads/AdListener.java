/*
 * Stand-in for the AdMob ad listener (outside code that can't be had here).
 */
package com.google.ads;

public interface AdListener {
    void onReceiveAd(AdView ad);

    void onFailedToReceiveAd(AdView ad, String error);
}
