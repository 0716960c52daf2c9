package com.belviza.tvlive;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
