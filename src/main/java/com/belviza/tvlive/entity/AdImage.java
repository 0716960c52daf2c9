/*
 * Pairs a numeric id with an image URL string.
 */
package com.belviza.tvlive.entity;

public class AdImage {
    public int id;
    public String image_url;
}
