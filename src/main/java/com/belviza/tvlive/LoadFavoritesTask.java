package com.belviza.tvlive;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.util.FavoriteStore;

import java.util.ArrayList;

/**
 * Reads the favorite channels off the UI thread, then shows them again if their category is the
 * one on screen.
 */
class LoadFavoritesTask extends LoadPlaylistTask {

    LoadFavoritesTask(MainActivity activity) {
        super(activity, "tvlive_favorites_identifier");
    }

    @Override
    protected ArrayList<Channel> doInBackground(Void... params) {
        return FavoriteStore.getInstance(activity).getFavorites();
    }
}
