/*
 * Uses the last path segment of a URL as a file name: a URL whose path ends in /files/app.apk?v=2
 * gives app.apk, and a URL with no path segments gives null.
 */
package com.dalsaria.lib.update.util;

import android.net.Uri;

/**
 * 从下载地址取文件名（路径的最后一段，不含参数）
 */
public class UrlFileNameUtil {

    public static String getFileName(String url) {
        return Uri.parse(url).getLastPathSegment();
    }
}
