package com.belviza.tvlive;

import android.os.AsyncTask;
import android.util.Log;

import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.fragment.ExitDialogFragment;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.UrlConfig;

import java.util.ArrayList;

/**
 * Fetches the channel list. On success the categories are kept and shown on the current one, and
 * the current channel starts in the small window; on failure the exit dialog shows.
 */
class LoadChannelsTask extends AsyncTask<Void, Void, ArrayList<ChannelCategory>> {
    final MainActivity activity;
    String json;

    LoadChannelsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<ChannelCategory> doInBackground(Void... params) {
        try {
            json = AppUtils.httpGet(UrlConfig.listUrl);
            return ChannelManager.parseCategories(json);
        } catch (Exception e) {
            Log.e("tvlive", "load channel list failed: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<ChannelCategory> list) {
        if (list == null) {
            new ExitDialogFragment().show(activity.getFragmentManager(), "exit");
            return;
        }
        ChannelManager manager = ChannelManager.getInstance();
        manager.setCategories(list, json);
        activity.refreshAdapter();
        ArrayList<ChannelCategory> categories = manager.getCategories();
        if (categories.size() == 0) {
            return;
        }
        int index = manager.getCurrentCategoryIndex();
        if (index < 0 || index >= categories.size()) {
            index = 0;
        }
        activity.savedPosition = index;
        activity.channelList.setSelection(index);
        activity.showCategory(index, false);
        if (!activity.fullScreen && activity.overlayFragment != null) {
            // The current channel plays in the small window, which shows over the home tab's
            // video window.
            activity.overlayFragment.play();
        }
    }
}
