/*
 * Stand-in for the Umeng update service's status codes (outside code that can't be had here).
 */
package com.umeng.update;

public class UpdateStatus {
    public static final int Yes = 0;
    public static final int No = 1;
}
