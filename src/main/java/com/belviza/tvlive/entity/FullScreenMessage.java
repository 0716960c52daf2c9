/*
 * A batch of messages together with its smallest and largest id strings.
 */
package com.belviza.tvlive.entity;

import java.util.ArrayList;

public class FullScreenMessage {
    public String min_id;
    public String max_id;
    public ArrayList<Message> items;
}
