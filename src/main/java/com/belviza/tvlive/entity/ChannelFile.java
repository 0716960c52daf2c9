/*
 * Gives the channel list locations and a version string for each.
 */
package com.belviza.tvlive.entity;

public class ChannelFile {
    public String version;
    public String channel_file;
    public String txt_channel_file;// 新版频道列表url
    public String txt_channel_file_version;// 新版频道列表的版本号
}
