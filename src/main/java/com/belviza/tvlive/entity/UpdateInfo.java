/*
 * Describes an available update: its version, a message, a download URL and a forceUpdate flag.
 */
package com.belviza.tvlive.entity;

public class UpdateInfo {
    public boolean forceUpdate;
    public String url;
    public String message;
    public String version;
}
