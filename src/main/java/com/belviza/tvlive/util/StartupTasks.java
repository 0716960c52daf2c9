/*
 * start() launches the P2P engine through PlaybackManager only when P2pConfig.openValue is already
 * true, so that flag and PlaybackManager.init must be set before it.
 */
package com.belviza.tvlive.util;

/**
 * 启动时的任务：P2P打开时启动P2P引擎
 */
public class StartupTasks {
    private static StartupTasks instance;

    public static synchronized StartupTasks getInstance() {
        if (instance == null) {
            instance = new StartupTasks();
        }
        return instance;
    }

    public void start() {
        if (P2pConfig.openValue) {
            PlaybackManager.getInstance().start();
        }
    }
}
