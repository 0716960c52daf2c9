/*
 * Process-wide holder of the last AdInfo. fetch() downloads and parses the ad JSON and replaces
 * the held value only when the result is not null, while setAdInfo and getAdInfo let other code
 * store or read it.
 */
package com.belviza.tvlive.util;

import android.util.Log;

import com.belviza.tvlive.entity.AdInfo;
import com.google.gson.Gson;

/**
 * 保存从广告地址取得的AdInfo
 */
public class AdInfoCache {
    private static AdInfoCache instance;
    /**
     * volatile so a value written by fetch() on a worker thread is seen by readers on other
     * threads without locking.
     */
    private volatile AdInfo adInfo;

    public static synchronized AdInfoCache getInstance() {
        if (instance == null) {
            instance = new AdInfoCache();
        }
        return instance;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * 从广告地址取AdInfo并保存；失败时返回null，已保存的不变
     */
    public AdInfo fetch() {
        try {
            AdInfo fetched = new Gson().fromJson(AppUtils.httpGet(UrlConfig.adUrl), AdInfo.class);
            // An empty body parses to null, so the caller gets null while the previous value
            // stays.
            if (fetched != null) {
                adInfo = fetched;
            }
            return fetched;
        } catch (Exception e) {
            Log.e("tvlive", "load ad info failed: " + e);
            return null;
        }
    }
}
