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
    private final String identifier;

    LoadPlaylistTask(MainActivity activity) {
        this(activity, "tvlive_userdefined_identifier");
    }

    LoadPlaylistTask(MainActivity activity, String identifier) {
        this.activity = activity;
        this.identifier = identifier;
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
                && identifier.equals(categories.get(position).identifier)) {
            activity.showCategory(position, false);
        }
    }
}
