/*
 * Holds the user-defined channel list parsed from a text file. The constructor reloads the file
 * whose path is stored in CONFIG; register() parses a new file, refills the list in place and
 * stores its path. ChannelManager hands this same list object to the user-defined category, so a
 * refill shows there at once.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.text.TextUtils;

import com.belviza.tvlive.entity.Channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 用户自定义频道（channel.txt：每行 "名称,地址"，同名再出现时作为该频道的备用线路）
 */
public class StorageHelper {
    /**
     * Key in CONFIG whose value is a file path, not the channel data.
     */
    private static final String KEY = "USER_CHANNEL_FILE";
    private static StorageHelper instance;

    private ConfigPrefs prefs;
    private ArrayList<Channel> userChannels = new ArrayList<Channel>();

    private StorageHelper(Context ctx) {
        prefs = new ConfigPrefs("CONFIG", ctx);
        String path = prefs.getString(KEY);
        if (!TextUtils.isEmpty(path)) {
            // A deleted or unreadable file leaves the list empty.
            ArrayList<Channel> list = parse(path);
            if (list != null) {
                userChannels.addAll(list);
            }
        }
    }

    public static synchronized StorageHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new StorageHelper(ctx.getApplicationContext());
        }
        return instance;
    }

    /**
     * 解析path处的channel.txt并替换列表内容，记住路径供下次启动读取；
     * 无法读取或没有频道时返回false
     */
    public boolean register(String path) {
        ArrayList<Channel> list = parse(path);
        // A file with no valid lines keeps both the current list and the stored path.
        if (list == null || list.size() == 0) {
            return false;
        }
        // Refilling instead of assigning a new list keeps the object ChannelManager holds.
        userChannels.clear();
        userChannels.addAll(list);
        prefs.putString(KEY, path);
        return true;
    }

    public ArrayList<Channel> getUserChannels() {
        return userChannels;
    }

    private static ArrayList<Channel> parse(String path) {
        String text = AppUtils.readTextFile(path);
        if (text == null) {
            return null;
        }
        LinkedHashMap<String, Channel> byName = new LinkedHashMap<String, Channel>();
        // Splits on \n; trim also removes the \r left by CRLF line endings.
        for (String line : text.split("\n")) {
            line = line.trim();
            // Only the first comma splits, so "News,a,b" gives name "News" and address "a,b".
            int comma = line.indexOf(',');
            if (comma < 0) {
                continue;
            }
            String name = line.substring(0, comma).trim();
            String url = line.substring(comma + 1).trim();
            if (name.length() == 0 || url.length() == 0) {
                continue;
            }
            // Example: lines "A,u1", "B,u2", "A,u3" give A with url u1 and streams [u3], then B;
            // the order follows each name's first appearance.
            Channel channel = byName.get(name);
            if (channel == null) {
                channel = new Channel();
                // The name is the id, so the stream last used is kept for each channel.
                channel.id = name;
                channel.name = name;
                channel.url = url;
                byName.put(name, channel);
            } else {
                if (channel.streams == null) {
                    channel.streams = new ArrayList<String>();
                }
                channel.streams.add(url);
            }
        }
        return new ArrayList<Channel>(byName.values());
    }
}
