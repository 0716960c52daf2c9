/*
 * Player cache sizes, a play point and a message, with the enabled flag held as an int.
 */
package com.belviza.tvlive.entity;

public class MediaPlayerConfig {
    public int enabled;
    public int minCacheSize;
    public int maxCacheSize;
    public int playPoint;
    public String message;
}
