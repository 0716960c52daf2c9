/*
 * Stand-in for the Umeng update service's answer (outside code that can't be had here).
 */
package com.umeng.update;

public class UpdateResponse {
    public String version;
    public String updateLog;
    public String path;
}
