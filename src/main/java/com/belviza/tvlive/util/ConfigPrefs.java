/*
 * Thin wrapper over one private SharedPreferences file chosen by name, so separate instances built
 * with the same name, such as the CONFIG ones in AppInitializer and StorageHelper, share the same
 * data.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置存储：名为name的SharedPreferences文件
 */
public class ConfigPrefs {
    private SharedPreferences prefs;

    public ConfigPrefs(String name, Context ctx) {
        prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Missing keys read as "", 0 or false, so contains() is the way to tell an absent key from
        // a stored default.
        return prefs.getString(key, "");
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void putString(String key, String value) {
        // commit() writes to disk before returning, once for every call.
        prefs.edit().putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }
}
