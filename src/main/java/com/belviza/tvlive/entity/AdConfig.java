/*
 * Settings for one ad placement: whether it is on, its provider and agent id, the show and hide
 * intervals, and its horizontal and vertical position.
 */
package com.belviza.tvlive.entity;

public class AdConfig {
    public boolean enabled;
    public String provider;
    public String agentId;
    public long showInterval;
    public long hideInterval;
    public String hPosition;// 水平位置
    public String vPosition;// 垂直位置
}
