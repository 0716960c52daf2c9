/*
 * Stand-in for an image-loader library called by its obfuscated names (outside code that can't
 * be had here). It keeps the configuration it is given; nothing displays images through it.
 */
package com.a.a.a.a.a;

import java.io.File;

/** A disk cache in a folder, limited to a size in bytes. */
public class b {
    final File dir;
    final int maxSize;

    public b(File dir, int maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
    }
}
