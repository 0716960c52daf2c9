package com.belviza.tvlive;

import android.os.AsyncTask;

import com.belviza.tvlive.entity.AdInfo;
import com.belviza.tvlive.util.AdInfoCache;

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
        return AdInfoCache.getInstance().fetch();
    }
}
