/*
 * Entry points that run each request or download on its own new Thread, so callbacks arrive off
 * the caller's thread.
 */
package com.dalsaria.lib.update.request;

import android.content.Context;

import com.dalsaria.lib.update.request.callback.DownloadCallback;
import com.dalsaria.lib.update.request.callback.ResponseCallback;
import com.dalsaria.lib.update.request.parser.ResponseParser;

import java.io.File;
import java.util.Map;

public class RequestLauncher {


    public static void requestJson(String url, ResponseCallback callback, Map params, ResponseParser parser) {
        // Always POST with two retries.
        executeRequest(url, callback, params, 2, parser, true);
    }


    /**
     * Also called by HttpRequestTask to start a retry with a lower count.
     */
    static void executeRequest(String url, ResponseCallback callback, Map params, int retryTimes, ResponseParser parser, boolean isPost) {
        new Thread(new HttpRequestTask(url, callback,isPost, params, parser,retryTimes)).start();
    }

    public static void downloadApk(Context context, String url, DownloadCallback callback, File outDir, String outName) {
        // A null URL starts nothing and no callback is called; an empty one still reaches
        // DownloadTask, which reports it.
        if (url != null)
            new Thread(new DownloadTask(callback, url, context, outDir, outName)).start();
    }

}
