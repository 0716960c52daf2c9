package com.belviza.tvlive;

import android.os.AsyncTask;
import android.util.Log;

import com.belviza.tvlive.entity.AdInfo;
import com.belviza.tvlive.util.AdInfoCache;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.UrlConfig;
import com.google.gson.Gson;

/**
 * Fetches the ad settings and keeps them in AdInfoCache, where the home tab and later screens
 * read them (the home tab's own AdLoadTask shows its ad through TabHandler).
 */
class LoadAdTask extends AsyncTask<Void, Void, AdInfo> {
    final MainActivity activity;

    LoadAdTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected AdInfo doInBackground(Void... params) {
        try {
            return new Gson().fromJson(AppUtils.httpGet(UrlConfig.adUrl), AdInfo.class);
        } catch (Exception e) {
            Log.e("tvlive", "load ad info failed: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(AdInfo adInfo) {
        if (adInfo != null) {
            AdInfoCache.getInstance().setAdInfo(adInfo);
        }
    }
}
