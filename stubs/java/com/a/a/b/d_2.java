/*
 * Stand-in for an image-loader library called by its obfuscated names (outside code that can't
 * be had here). It keeps the configuration it is given; nothing displays images through it.
 */
package com.a.a.b;

/** Display options, built by {@link f}. */
public class d_2 {
    final f options;

    d_2(f options) {
        this.options = options;
    }
}
