/*
 * Stand-in for the AdMob ad sizes (outside code that can't be had here); `b` is the banner size
 * the home tab asks for, under its obfuscated name.
 */
package com.google.ads;

public class AdSize {
    public static final AdSize b = new AdSize();
}
