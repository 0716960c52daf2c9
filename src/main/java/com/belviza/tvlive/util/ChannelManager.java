/*
 * Singleton holding the visible channel categories and the current selection as a pair of indexes.
 * attach() must run first: it keeps the application context and reloads the list saved by an
 * earlier setCategories. setCategories swaps in a new list, fills the favorites and user-defined
 * categories from their stores, persists the raw JSON, and re-selects the previous channel by id
 * so the indexes fit the new list. Lookups return null instead of throwing when an index is out of
 * range.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belviza.tvlive.MainActivity;
import com.belviza.tvlive.WelcomeActivity;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.entity.ChannelObj;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 频道分类与当前频道
 */
public class ChannelManager {
    private static final String SAVED_FILE = "channels.json";
    private static ChannelManager instance;

    /**
     * Null until attach(); while null, setCategories neither fills the special categories nor
     * writes the file.
     */
    private Context context;
    private ArrayList<ChannelCategory> categories = new ArrayList<ChannelCategory>();
    /**
     * Indexes into categories and into that category's channels; they are not checked when set, so
     * getCurrentChannel can return null.
     */
    private int categoryIndex = 0;
    private int channelIndex = 0;

    public static synchronized ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    /**
     * 保存应用context，并读回上次保存的频道列表
     */
    public void attach(MainActivity activity) {
        context = activity.getApplicationContext();
        // The same file save() writes, so a restart begins from the last list received.
        File saved = new File(AppUtils.getStorageDir(context), SAVED_FILE);
        if (saved.exists()) {
            String json = AppUtils.readTextFile(saved.getAbsolutePath());
            // If the file can't be read, the text is null, Gson yields null and parseCategories
            // returns null, leaving an empty list with indexes 0 and 0.
            ArrayList<ChannelCategory> list = parseCategories(json);
            if (list != null) {
                setCategories(list, json);
            }
        }
    }

    public ArrayList<ChannelCategory> getCategories() {
        // Returns the live list, not a copy; setCategories replaces it with another object.
        return categories;
    }

    /**
     * ChannelObj json -> 未隐藏的分类；不是带分类的ChannelObj时返回null
     */
    public static ArrayList<ChannelCategory> parseCategories(String json) {
        ChannelObj obj;
        try {
            obj = new Gson().fromJson(json, ChannelObj.class);
        } catch (JsonParseException e) {
            Log.e("tvlive", "bad channel list: " + e);
            return null;
        }
        if (obj == null || obj.channelCategories == null) {
            return null;
        }
        ArrayList<ChannelCategory> list = new ArrayList<ChannelCategory>();
        for (ChannelCategory category : obj.channelCategories) {
            // Null entries and categories flagged isHidden are dropped, so the indexes refer to
            // the filtered list; an empty array gives an empty list, not null.
            if (category != null && !category.isHidden) {
                list.add(category);
            }
        }
        return list;
    }

    /**
     * 收藏和自定义分类使用FavoriteStore/StorageHelper的列表；json保存到本地文件；
     * 当前频道仍存在时按id保留；还没有当前频道时（首次启动）选桌面推荐的频道
     */
    public void setCategories(ArrayList<ChannelCategory> list, String json) {
        // Read before the swap, while the indexes still point into the old list.
        Channel current = getCurrentChannel();
        categories = list != null ? list : new ArrayList<ChannelCategory>();
        if (context != null) {
            for (ChannelCategory category : categories) {
                if ("tvlive_favorites_identifier".equals(category.identifier)) {
                    // Assigns the store's own list object, so later add or remove calls on
                    // FavoriteStore show in this category without another setCategories.
                    category.channels = FavoriteStore.getInstance(context).getFavorites();
                } else if ("tvlive_userdefined_identifier".equals(category.identifier)) {
                    // Same shared list object that StorageHelper.register refills in place.
                    category.channels = StorageHelper.getInstance(context).getUserChannels();
                }
            }
            save(json);
        }
        // Example: the current id was at (0,3) and now sits at (2,0), so selectChannel moves the
        // indexes there. If the id is gone, the old indexes stay, even if they now point at
        // another channel, and only when they point at nothing is the first channel chosen.
        if (!selectChannel(current != null ? current.id : WelcomeActivity.recommendValue)) {
            if (getCurrentChannel() == null) {
                selectFirstChannel();
            }
        }
    }

    public Channel getCurrentChannel() {
        return getChannel(categoryIndex, channelIndex);
    }

    public int getCurrentCategoryIndex() {
        return categoryIndex;
    }

    public int getCurrentChannelIndex() {
        return channelIndex;
    }

    /**
     * No bounds check; out-of-range values make getCurrentChannel return null.
     */
    public void setCurrentChannel(int category, int index) {
        categoryIndex = category;
        channelIndex = index;
    }

    /**
     * 选中第一个含有该id频道的分类中的频道
     */
    public boolean selectChannel(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // A channel present in several categories is matched in the lowest-indexed category first.
        for (int i = 0; i < categories.size(); i++) {
            ArrayList<Channel> channels = categories.get(i).channels;
            if (channels == null) {
                continue;
            }
            for (int j = 0; j < channels.size(); j++) {
                // Calls equals on the id argument, so channels with a null id never match.
                if (id.equals(channels.get(j).id)) {
                    setCurrentChannel(i, j);
                    return true;
                }
            }
        }
        return false;
    }

    public Channel getChannel(int category, int position) {
        if (category < 0 || category >= categories.size()) {
            return null;
        }
        ArrayList<Channel> channels = categories.get(category).channels;
        if (channels == null || position < 0 || position >= channels.size()) {
            return null;
        }
        return channels.get(position);
    }

    // 没有当前频道时，选第一个有频道的分类的第一个频道
    private void selectFirstChannel() {
        // Leaves the indexes unchanged when no category has channels.
        for (int i = 0; i < categories.size(); i++) {
            ArrayList<Channel> channels = categories.get(i).channels;
            if (channels != null && channels.size() > 0) {
                setCurrentChannel(i, 0);
                return;
            }
        }
    }

    private void save(String json) {
        // Null JSON keeps the previously saved file.
        if (json == null) {
            return;
        }
        File file = new File(AppUtils.getStorageDir(context), SAVED_FILE);
        try {
            // Overwrites the whole file; a failure is only logged and the in-memory list is kept.
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(json.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e("tvlive", "save channel list failed: " + e);
        }
    }
}
