/*
 * Every value, including play times, durations and seek times, is held as a string, so callers
 * must parse them.
 */
package com.belviza.tvlive.entity;

/**
 * The type PlayBill: a programme entry with play time, duration and title.
 * <p>
 */
public class PlayBill {
    public String playtime;
    public String duration;
    public String title;
    public String shortdesc;
    public String desc;
    public String viewPic;
    public String seektime;
    public String type;

}
