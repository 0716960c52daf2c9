/*
 * Stand-in for an image-loader library called by its obfuscated names (outside code that can't
 * be had here). It keeps the configuration it is given; nothing displays images through it.
 */
package com.a.a.a.b.a;

/** The cache-key generator the app hands to the configuration. */
public class d {
}
