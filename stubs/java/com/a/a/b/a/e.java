/*
 * Stand-in for an image-loader library called by its obfuscated names (outside code that can't
 * be had here). It keeps the configuration it is given; nothing displays images through it.
 */
package com.a.a.b.a;

/** How a decoded image is scaled. */
public enum e {
    EXACTLY
}
