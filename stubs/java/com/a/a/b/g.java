/*
 * Stand-in for an image-loader library called by its obfuscated names (outside code that can't
 * be had here). It keeps the configuration it is given; nothing displays images through it.
 */
package com.a.a.b;

import java.util.HashMap;

/** The loader: a() is the single instance, a(h) takes the configuration, b() empties the memory cache. */
public class g {
    private static g instance;
    h configuration;
    final HashMap<String, Object> memoryCache = new HashMap<String, Object>();

    public static g a() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    public void a(h config) {
        configuration = config;
    }

    public void b() {
        memoryCache.clear();
    }
}
