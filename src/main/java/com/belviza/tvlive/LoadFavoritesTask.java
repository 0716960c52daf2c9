package com.belviza.tvlive;

import android.os.AsyncTask;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.FavoriteStore;

import java.util.ArrayList;

/**
 * Reads the favorite channels off the UI thread, then shows them again if their category is the
 * one on screen.
 */
class LoadFavoritesTask extends AsyncTask<Void, Void, ArrayList<Channel>> {
    final MainActivity activity;

    LoadFavoritesTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<Channel> doInBackground(Void... params) {
        return FavoriteStore.getInstance(activity).getFavorites();
    }

    @Override
    protected void onPostExecute(ArrayList<Channel> channels) {
        ArrayList<ChannelCategory> categories = ChannelManager.getInstance().getCategories();
        int position = activity.savedPosition;
        if (position >= 0 && position < categories.size()
                && "tvlive_favorites_identifier".equals(categories.get(position).identifier)) {
            activity.showCategory(position, false);
        }
    }
}
