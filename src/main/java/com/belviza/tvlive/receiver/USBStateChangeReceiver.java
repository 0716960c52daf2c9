/*
 * Handles a broadcast whose data is a mount path and looks for channel.txt and server.txt on that
 * volume, first at its root and then one directory level down. A non-empty address read from
 * server.txt is stored as SERVER_URL in the CONFIG preferences, and a PlaylistUpdateTask for that
 * address is started on the thread pool. A channel.txt that is found is copied to channel.txt in
 * the app storage directory and registered with StorageHelper. A toast appears only when both the
 * copy and the registration succeed.
 */
package com.belviza.tvlive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.belviza.tvlive.R;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.PlaylistUpdateTask;
import com.belviza.tvlive.util.StorageHelper;

import java.io.File;

public class USBStateChangeReceiver extends BroadcastReceiver {

    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context is kept so the update task can be given the same one; the field is
        // overwritten on every broadcast.
        this.context = context;
        Uri uri = intent.getData();
        // Broadcasts without a data URI are ignored.
        if (uri != null) {
            String fileName = uri.getPath() + "/channel.txt";
            String serverFileName = uri.getPath() + "/server.txt";
            try {
                // Subdirectories are searched only when channel.txt is missing at the root. They
                // are checked in listFiles order, which is not sorted. Every server.txt met up to
                // and including the first subdirectory that holds channel.txt replaces the current
                // choice, even one found at the root, so the last one seen wins. The scan stops at
                // that first channel.txt.
                if (!new File(fileName).exists()) {
                    File f = new File(uri.getPath());
                    if (f.isDirectory()) {
                        File[] fs = f.listFiles();
                        if (fs != null && fs.length > 0) {
                            for (File ff : fs) {

                                String tempserverFileName = ff.getAbsolutePath() + "/server.txt";
                                String tempfileName = ff.getAbsolutePath() + "/channel.txt";

                                if (new File(tempserverFileName).exists()) {
                                    serverFileName = tempserverFileName;
                                }

                                if (new File(tempfileName).exists()) {
                                    fileName = tempfileName;
                                    break;
                                }
                            }
                        }
                    }
                }
                // 读取服务器www地址，更新url，频道文件
                if (new File(serverFileName).exists()) {
                    // trim removes surrounding spaces and line breaks, so a file that holds only
                    // whitespace gives an empty address, and then nothing is stored or started.
                    String serverUrl = AppUtils.readTextFile(serverFileName).trim();// 去除server地址前后空格

                    ConfigPrefs prefs = new ConfigPrefs("CONFIG",
                            context);
                    if (!TextUtils.isEmpty(serverUrl)) {
                        prefs.putString("SERVER_URL", serverUrl);
                        PlaylistUpdateTask playlistUpdateTask = new PlaylistUpdateTask(
                                this.context, serverUrl);
                        playlistUpdateTask.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
                    }
                }
            } catch (Exception e) {
                // A failure while searching or reading is only logged, and the copy step below
                // still runs with whatever fileName holds at that point.
                Log.e("tvlive", e.toString());
            }
            Log.e("fileName", fileName);
            String desFile = AppUtils.getStorageDir(context) + "/channel.txt";
            File before = new File(fileName);
            if (before.exists()) {
                boolean success = false;
                try {
                    // A copy that throws is counted as a failure.
                    success = AppUtils.copyFile(before, new File(desFile));
                } catch (Exception e) {
                    success = false;
                    e.printStackTrace();
                }
                StorageHelper helper = StorageHelper.getInstance(context);
                // Registration of desFile is tried even after a failed copy. The toast needs both
                // the copy and the registration to succeed, and a failed registration is only
                // logged.
                if (helper.register(desFile)) {
                    if (success) {
                        Toast.makeText(context, R.string.user_defined_update_success,
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Log.e("user defined", "error!");
                }
            }
        }
    }
}
