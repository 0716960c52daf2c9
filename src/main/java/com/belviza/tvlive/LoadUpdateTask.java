/*
 * Checks for a newer build off the UI thread: the update JSON is fetched and parsed with Gson,
 * then onPostExecute compares the server's version string with the installed version name on the
 * UI thread.
 */
package com.belviza.tvlive;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.belviza.tvlive.entity.UpdateInfo;
import com.belviza.tvlive.fragment.UpdateDialogFragment;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.UrlConfig;
import com.google.gson.Gson;

/**
 * Fetches the update info; a version other than the installed one shows the update dialog.
 */
class LoadUpdateTask extends AsyncTask<Void, Void, UpdateInfo> {
    final MainActivity activity;

    LoadUpdateTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected UpdateInfo doInBackground(Void... params) {
        try {
            // Any network or parse failure is logged and becomes a null result, which
            // onPostExecute treats as no update.
            return new Gson().fromJson(AppUtils.httpGet(UrlConfig.updateUrl), UpdateInfo.class);
        } catch (Exception e) {
            Log.e("tvlive", "load update info failed: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(UpdateInfo info) {
        // For example, server "2.1" against installed "2.0" shows the dialog, while an equal or
        // empty version shows nothing.
        if (info != null && !TextUtils.isEmpty(info.version)
                && !info.version.equals(AppUtils.getVersionName(activity))) {
            new UpdateDialogFragment(info).show(activity.getFragmentManager(), "update");
        }
    }
}
