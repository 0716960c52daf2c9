/*
 * A serializable wrapper around the list of channel categories.
 */
package com.belviza.tvlive.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelObj implements Serializable {
    public ArrayList<ChannelCategory> channelCategories;
}
