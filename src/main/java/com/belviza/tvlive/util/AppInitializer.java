/*
 * Starts a one-shot background thread that downloads the remote config JSON and copies each
 * top-level primitive into the CONFIG preferences. init() returns at once, failures are only
 * logged, and each call starts another download. Keys missing from the JSON keep whatever was
 * stored before.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.util.Log;

import com.belviza.tvlive.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * 取远程配置（configUrl），把每个键值存入CONFIG，下次启动生效
 */
public class AppInitializer {
    private static AppInitializer instance;

    public static synchronized AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    public void init() {
        // Taken on the calling thread so the worker holds the application context rather than the
        // activity.
        final Context context = MainActivity.instance.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = AppUtils.httpGet(UrlConfig.configUrl);
                    JsonObject obj = new Gson().fromJson(json, JsonObject.class);
                    // An empty body parses to null, so nothing is written.
                    if (obj == null) {
                        return;
                    }
                    ConfigPrefs config = new ConfigPrefs("CONFIG", context);
                    for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
                        // Objects, arrays and JSON null are skipped, because only strings, numbers
                        // and booleans map onto preference types.
                        if (!entry.getValue().isJsonPrimitive()) {
                            continue;
                        }
                        JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
                        if (value.isBoolean()) {
                            config.putBoolean(entry.getKey(), value.getAsBoolean());
                        } else if (value.isNumber()) {
                            // Every number is stored as an int with any fraction dropped, e.g. 2.5
                            // is stored as 2.
                            config.putInt(entry.getKey(), value.getAsInt());
                        } else {
                            // Each put commits on its own, so a failure part way leaves the
                            // earlier keys written.
                            config.putString(entry.getKey(), value.getAsString());
                        }
                    }
                } catch (Exception e) {
                    Log.e("tvlive", "load config failed: " + e);
                }
            }
        }).start();
    }
}
