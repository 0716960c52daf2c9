package com.belviza.tvlive.util;

import com.belviza.tvlive.entity.AdInfo;

/**
 * 保存从广告地址取得的AdInfo
 */
public class AdInfoCache {
    private static AdInfoCache instance;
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
}
