/*
 * Progress and outcome events raised by DownloadTask while it fetches a file.
 */
package com.dalsaria.lib.update.request.callback;

import java.io.File;

public interface DownloadCallback {
    void onStart();

    void onProgress(float progress);

    void onFinish(boolean success, File outFileDir);


    void onError(String error);
}
