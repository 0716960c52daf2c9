/*
 * Implementers receive the local File the package was saved to.
 */
package com.belviza.tvlive.fragment;

import java.io.File;

/**
 * Told when the update package was downloaded.
 */
interface DownloadCallback {
    void onDownloaded(File file);
}
