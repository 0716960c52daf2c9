/*
 * Singleton front for the LeP2PProxy engine, with every call going to LeP2PProxy.getInstance().
 * The static init(ctx) must run before start(), which uses the stored application context both to
 * start the engine and to send the cde_ready broadcast.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.content.Intent;

import com.letv.pp.service.LeP2PProxy;

/**
 * P2P引擎（LeP2PProxy）的管理
 */
public class PlaybackManager {
    private static PlaybackManager instance;
    /**
     * Static, so it is shared by all callers and stays null until init().
     */
    private static Context context;

    public static synchronized PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * 启动P2P引擎，然后发送cde_ready广播
     */
    public void start() {
        LeP2PProxy.getInstance().startP2P(context);
        // Sent right after startP2P returns.
        context.sendBroadcast(new Intent("com.letv.pp.action.cde_ready"));
    }

    public boolean isRunning() {
        return LeP2PProxy.getInstance().isOpenP2P();
    }

    public void stop() {
        LeP2PProxy.getInstance().stopP2P();
    }

    /**
     * 停止引擎并丢弃LeP2PProxy实例，下次启动重新创建
     */
    public void release() {
        stop();
        LeP2PProxy.getInstance().clear();
    }

    public boolean hasVersionSuffix() {
        // Same test as isRunning, so the port suffix is offered only while the engine runs.
        return isRunning();
    }

    public String getVersionSuffix() {
        // E.g. service port 6990 gives "P2P:6990".
        return "P2P:" + LeP2PProxy.getInstance().getServicePort();
    }
}
