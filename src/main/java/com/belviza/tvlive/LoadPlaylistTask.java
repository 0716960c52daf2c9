package com.belviza.tvlive;

import android.os.AsyncTask;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.StorageHelper;

import java.util.ArrayList;

/**
 * Reads the user-defined channels off the UI thread, then shows them again if their category is
 * the one on screen.
 */
class LoadPlaylistTask extends AsyncTask<Void, Void, ArrayList<Channel>> {
    final MainActivity activity;

    LoadPlaylistTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<Channel> doInBackground(Void... params) {
        return StorageHelper.getInstance(activity).getUserChannels();
    }

    @Override
    protected void onPostExecute(ArrayList<Channel> channels) {
        ArrayList<ChannelCategory> categories = ChannelManager.getInstance().getCategories();
        int position = activity.savedPosition;
        if (position >= 0 && position < categories.size()
                && "tvlive_userdefined_identifier".equals(categories.get(position).identifier)) {
            activity.showCategory(position, false);
        }
    }
}
