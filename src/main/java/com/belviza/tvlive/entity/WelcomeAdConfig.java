/*
 * Welcome ad settings: the ad source type, a breakable flag, a request timeout and the list of
 * ads.
 */
package com.belviza.tvlive.entity;

import java.util.ArrayList;

public class WelcomeAdConfig{
    public static final String AD_TYPE_ANWO = "anwo";
    public static final String AD_TYPE_DEFAULT = "default";
    public String ad_type;
    public boolean breakable;
    public int request_timeout;
    public ArrayList<WelcomeAd> ads;
}
