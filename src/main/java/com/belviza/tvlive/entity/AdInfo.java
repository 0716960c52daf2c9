/*
 * Groups the homepage and fullscreen ad settings with a flag for hiding ads on small screens; each
 * getter returns its field as it is, which may be null.
 */
package com.belviza.tvlive.entity;

public class AdInfo {
    public AdConfig homepage;
    public AdConfig fullscreen;
    public boolean hideOnSmallScreen;

    public AdConfig getFullscreenConfig() {
        return fullscreen;
    }

    public AdConfig getHomepageConfig() {
        return homepage;
    }

    public boolean isHideOnSmallScreen() {
        return hideOnSmallScreen;
    }

}
