/*
 * Adapts the update service's callback to the app's own update dialog by copying the version,
 * change log and download path into an UpdateInfo.
 */
package com.belviza.tvlive;

import com.belviza.tvlive.entity.UpdateInfo;
import com.belviza.tvlive.fragment.UpdateDialogFragment;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

/**
 * The update service's answer: a new version shows the update dialog, anything else nothing.
 */
class UpdateListener implements UmengUpdateListener {
    final MainActivity activity;

    UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse response) {
        // Any other status or a missing response shows nothing; no version comparison happens
        // here, because the service's status alone decides.
        if (updateStatus == UpdateStatus.Yes && response != null) {
            UpdateInfo info = new UpdateInfo();
            info.version = response.version;
            info.message = response.updateLog;
            info.url = response.path;
            new UpdateDialogFragment(info).show(activity.getFragmentManager(), "update");
        }
    }
}
