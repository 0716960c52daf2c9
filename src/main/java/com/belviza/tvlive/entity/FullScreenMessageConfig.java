/*
 * Text style, position, scroll settings and the next request interval for full-screen messages,
 * plus an error code, an error message and the message batch.
 */
package com.belviza.tvlive.entity;

public class FullScreenMessageConfig {
    public float text_size;
    public String text_color;
    public float text_alpha;
    public String vposition;
    public int scroll_speed;
    public int scroll_times;
    public long next_request_interval;
    public int err_code;
    public String err_msg;
    public FullScreenMessage data;
}
