/*
 * Stand-in for the AdMob ad request (outside code that can't be had here).
 */
package com.google.ads;

public class AdRequest {
}
