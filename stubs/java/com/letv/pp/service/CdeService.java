/*
 * Stand-in for the native P2P engine's link shell (outside code that can't be had here): the
 * engine itself is not rebuilt. The link shell gives back the url it is handed.
 */
package com.letv.pp.service;

import java.util.HashMap;

public class CdeService {
    private final HashMap<String, String> env = new HashMap<String, String>();
    private boolean linkShellReady;

    public void setEnv(String name, String value) {
        env.put(name, value);
    }

    /** 0 when the link shell is ready. */
    public int initLinkShell() {
        linkShellReady = true;
        return 0;
    }

    public String getURLFromLinkShell(String url) {
        return linkShellReady ? url : null;
    }
}
