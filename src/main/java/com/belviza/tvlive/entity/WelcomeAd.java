/*
 * One welcome ad, a video or a picture given by URL, with its show interval.
 */
package com.belviza.tvlive.entity;

public class WelcomeAd {
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_PICTURE = "picture";

    public String type;
    public String url;
    public long showInterval;

}
