/*
 * Downloads a playlist in the background to channel.txt in the app's files directory, then on the
 * UI thread hands it to StorageHelper.register. A toast appears only when both the download and
 * the parse yield channels; failures are silent. The three-argument constructor replaces the
 * resource text of the toast.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.belviza.tvlive.R;

import java.io.File;

/**
 * 下载自定义频道列表（channel.txt）到存储目录并登记到StorageHelper
 */
public class PlaylistUpdateTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private String url;
    private String successMessage;
    private String path;

    public PlaylistUpdateTask(Context context, String url) {
        this(context, url, null);
    }

    public PlaylistUpdateTask(Context context, String url, String successMessage) {
        this.context = context;
        this.url = url;
        this.successMessage = successMessage;
        // Fixed path: every run overwrites the same file, and StorageHelper remembers this path
        // for the next launch.
        this.path = AppUtils.getStorageDir(context) + "/channel.txt";
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // download writes a temp file first, so a failed download leaves the last good channel.txt
        // in place.
        return AppUtils.download(url, new File(path));
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        // 在UI线程登记，列表的使用者都在UI线程
        if (downloaded && StorageHelper.getInstance(context).register(path)) {
            if (successMessage == null) {
                Toast.makeText(context, R.string.user_defined_update_success, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, successMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
