/*
 * Stand-in for an image-loader library called by its obfuscated names (outside code that can't
 * be had here). It keeps the configuration it is given; nothing displays images through it.
 */
package com.a.a.b;

import android.content.Context;

/** Configuration builder: each call keeps its value, b() builds the configuration. */
public class j {
    final Context context;
    d_2 displayOptions;
    com.a.a.a.b.a.d keyGenerator;
    com.a.a.a.a.a.b diskCache;
    int threads;
    int diskCacheSize;
    int diskCacheCount;
    int timeout;
    int maxWidth;
    int maxHeight;
    boolean singleSize;
    int memoryPercent;

    public j(Context context) {
        this.context = context;
    }

    public j a(d_2 options) {
        displayOptions = options;
        return this;
    }

    public j a(com.a.a.a.b.a.d generator) {
        keyGenerator = generator;
        return this;
    }

    public j a(com.a.a.a.a.a.b cache) {
        diskCache = cache;
        return this;
    }

    public j a(int value) {
        threads = value;
        return this;
    }

    public j d(int value) {
        diskCacheSize = value;
        return this;
    }

    public j c(int value) {
        diskCacheCount = value;
        return this;
    }

    public j e(int value) {
        timeout = value;
        return this;
    }

    public j a(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public j a() {
        singleSize = true;
        return this;
    }

    public j b(int value) {
        memoryPercent = value;
        return this;
    }

    public h b() {
        return new h(this);
    }
}
