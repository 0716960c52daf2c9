/*
 * Stand-in for the Umeng update service's listener (outside code that can't be had here).
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse response);
}
