/*
 * Stand-in for an image-loader library called by its obfuscated names (outside code that can't
 * be had here). It keeps the configuration it is given; nothing displays images through it.
 */
package com.a.a.b;

import android.graphics.Bitmap;

import com.a.a.b.a.e;

/** Display options builder. */
public class f {
    boolean cacheOnDisk;
    Bitmap.Config bitmapConfig;
    boolean cacheInMemory;
    e scaleType;

    public f b(boolean value) {
        cacheOnDisk = value;
        return this;
    }

    public f a(Bitmap.Config config) {
        bitmapConfig = config;
        return this;
    }

    public f a(boolean value) {
        cacheInMemory = value;
        return this;
    }

    public f a(e type) {
        scaleType = type;
        return this;
    }

    public d_2 a() {
        return new d_2(this);
    }
}
