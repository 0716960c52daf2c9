/*
 * Text for a recommendation prompt: a title, the content, two button labels and a URL.
 */
package com.belviza.tvlive.entity;

public class Tvlive2RecommedInfo {
    public String title;
    public String content;
    public String btnoktext;
    public String btncanceltext;
	public String url;
}
