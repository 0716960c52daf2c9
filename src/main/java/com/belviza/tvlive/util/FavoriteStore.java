/*
 * In-memory list of favourite channels, loaded once from the FAVORITES preferences when the
 * singleton is created and written back as a whole JSON array after every change. ChannelManager
 * hands this same list object to its favorites category, so add and remove show up there without
 * reloading. Membership tests go through Channel.equals.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belviza.tvlive.entity.Channel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

/**
 * 收藏的频道，以Gson json保存在ConfigPrefs("FAVORITES")中
 */
public class FavoriteStore {
    private static final String KEY = "CHANNELS";
    private static FavoriteStore instance;

    private ConfigPrefs prefs;
    /**
     * Never null; a missing or corrupt stored value leaves it empty.
     */
    private ArrayList<Channel> favorites = new ArrayList<Channel>();

    private FavoriteStore(Context ctx) {
        prefs = new ConfigPrefs("FAVORITES", ctx);
        String json = prefs.getString(KEY);
        if (!TextUtils.isEmpty(json)) {
            try {
                Channel[] saved = new Gson().fromJson(json, Channel[].class);
                if (saved != null) {
                    for (Channel channel : saved) {
                        // Null entries in the stored array are skipped.
                        if (channel != null) {
                            favorites.add(channel);
                        }
                    }
                }
            } catch (JsonParseException e) {
                Log.e("tvlive", "bad favorites: " + e);
            }
        }
    }

    public static synchronized FavoriteStore getInstance(Context ctx) {
        if (instance == null) {
            // Only the first caller's context is used; later contexts are ignored.
            instance = new FavoriteStore(ctx.getApplicationContext());
        }
        return instance;
    }

    public ArrayList<Channel> getFavorites() {
        return favorites;
    }

    public boolean isFavorite(Channel channel) {
        return channel != null && favorites.contains(channel);
    }

    public void add(Channel channel) {
        // Duplicates are ignored, so adding the same channel twice saves once.
        if (channel != null && !favorites.contains(channel)) {
            favorites.add(channel);
            save();
        }
    }

    public void remove(Channel channel) {
        // Saves only when an element was actually removed.
        if (channel != null && favorites.remove(channel)) {
            save();
        }
    }

    private void save() {
        // Rewrites the entire list on every change.
        prefs.putString(KEY, new Gson().toJson(favorites));
    }
}
