/*
 * Two exit-time queries: the P2P switch in P2pConfig, and whether PlaybackManager reports the
 * engine as running.
 */
package com.belviza.tvlive.util;

public class FeatureChecker {

    /**
     * P2P开关打开时，退出应用也保留P2P引擎
     */
    public static boolean isEnabled() {
        return P2pConfig.openValue;
    }

    /**
     * P2P引擎运行中时，退出需要多等一会
     */
    public static boolean shouldDelayExit() {
        return PlaybackManager.getInstance().isRunning();
    }
}
