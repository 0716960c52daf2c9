/*
 * Downloads a file over HTTP GET on whatever thread runs it and writes it to dir/fileName,
 * reporting through an optional DownloadCallback. Each run calls onStart first, then normally ends
 * in onFinish or onError. An empty URL or no network fails before connecting, and any other
 * failure, including a non-200 status, lands in the single catch. Streams and the connection are
 * released in finally whatever the outcome.
 */
package com.dalsaria.lib.update.request;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.lib.update.request.callback.DownloadCallback;
import com.dalsaria.lib.update.util.NetworkUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadTask implements Runnable {
    /**
     * May be null; every callback call is guarded, so a null callback gives a silent download.
     */
    final DownloadCallback callback;
    final String url;
    final Context context;
    final File dir;
    final String fileName;

    DownloadTask(DownloadCallback callback, String url, Context context, File dir, String fileName) {
        this.callback = callback;
        this.url = url;
        this.context = context;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        if (callback != null) {
            callback.onStart();
        }

        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError("URL IS NULL");
            }
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (callback != null) {
                callback.onError("NET IS NULL");
            }
            return;
        }
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(7000);
            connection.connect();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Is -1 when the server sends no length; progress is then skipped rather than
                // divided by zero or a negative size.
                int filesize = connection.getContentLength();
                bis = new BufferedInputStream(connection.getInputStream());

                File file = new File(dir, fileName);
                // An old file of the same name is removed so the new download starts from an empty
                // file.
                if (file.exists()) file.delete();
                file.createNewFile();
                fos = new FileOutputStream(file, false);
                byte[] buffer = new byte[2048];
                int len = 0;
                int downloaded = 0;
                while ((len = bis.read(buffer)) != -1) {
                    downloaded += len;
                    if (callback != null && filesize > 0) {
                        // Multiplying in long keeps large files from overflowing int; e.g. 1024 of
                        // 4096 bytes gives 1024*100/4096 = 25.
                        callback.onProgress((int) (downloaded * 100L / filesize));
                    }
                    // 每次读到了几个字节，就将生成字节写到文件中
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                if (callback != null) {
                    callback.onFinish(true, file);
                }
            } else {
                // Thrown only to reach the catch below, which reports it through onError like any
                // other failure.
                throw new Exception("RESPONSE IS" + connection.getResponseCode());
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e.toString());
            }
        } finally {// 关闭流
            try {
                if (bis != null)
                    bis.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
