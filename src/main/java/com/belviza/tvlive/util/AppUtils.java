/*
 * Static helpers for manifest meta-data, package info, private storage paths, UTF-8 file reading,
 * time parsing and plain GET requests. All HTTP goes through open(), which applies one timeout to
 * connecting and reading and rejects any status but 200 before the body is read. The body is then
 * drained by the same 8 KB copy loop that the file helpers use.
 */
package com.belviza.tvlive.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUtils {
    /**
     * Milliseconds, used as both the connect and the read timeout by httpGet and download.
     */
    private static final int TIMEOUT = 7000;

    /**
     * manifest中application的meta-data值，没有时为null
     */
    public static String getMetaData(Context ctx, String key) {
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Meta-data values may be numbers or booleans, so toString() turns them into text; a
            // missing key or no meta-data block gives null.
            if (metaData != null && metaData.get(key) != null) {
                return metaData.get(key).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Empty string rather than null when the package cannot be found.
            return "";
        }
    }

    public static String getDeviceId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getStorageDir(Context ctx) {
        return ctx.getFilesDir().getAbsolutePath();
    }

    public static String getDirectoryPath(Context ctx, String name) {
        // Only builds the path under the app's private files directory, e.g. "logos" gives
        // filesDir + "/logos"; nothing is created.
        return getStorageDir(ctx) + "/" + name;
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // An existing plain file at the path counts as failure; otherwise mkdirs also creates
        // missing parents.
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * 读取UTF-8文本文件，失败时返回null
     */
    public static String readTextFile(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure; in is still null when the file could not be opened.
            closeQuietly(in);
        }
    }

    /**
     * Any failure is thrown, so false is never returned; dst is overwritten.
     */
    public static boolean copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            copy(in, dst);
        } finally {
            in.close();
        }
        return true;
    }

    /**
     * "HH:mm" -> 当天的分钟数，例如 "20:15" -> 1215；格式错误返回-1
     */
    public static int parseTime(String hhmm) {
        if (hhmm == null) {
            return -1;
        }
        // Only the first two parts count: "20:15:30" also gives 1215, and "7:5" gives 7*60+5 =
        // 425.
        String[] parts = hhmm.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * GET请求，返回UTF-8文本；非200时抛出IOException
     */
    public static String httpGet(String url) throws IOException {
        // Decodes as UTF-8 whatever charset the server declares.
        return new String(httpGetBytes(url, TIMEOUT), "UTF-8");
    }

    /**
     * GET请求，连接与读取都限定在timeoutMs内；非200时抛出IOException
     */
    public static byte[] httpGetBytes(String url, int timeoutMs) throws IOException {
        HttpURLConnection conn = open(url, timeoutMs);
        // open() has already checked the status, so an IOException here comes from reading, and
        // the connection is still disconnected.
        try {
            InputStream in = conn.getInputStream();
            try {
                return readBytes(in);
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * GET下载到文件（先写临时文件再改名）；失败返回false
     */
    public static boolean download(String url, File dest) {
        // Writing to dest + ".tmp" leaves dest untouched until the body is complete, and a failed
        // download deletes the partial temp file.
        File tmp = new File(dest.getAbsolutePath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = open(url, TIMEOUT);
            InputStream in = conn.getInputStream();
            try {
                copy(in, tmp);
            } finally {
                in.close();
            }
            // The result of the rename is returned, so a completed download can still report
            // false.
            return tmp.renameTo(dest);
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String url, int timeoutMs) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeoutMs);
        conn.setReadTimeout(timeoutMs);
        conn.setRequestMethod("GET");
        // getResponseCode sends the request, so a connect or read timeout surfaces here as an
        // IOException.
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            // Callers only get a connection back on success, so it must be closed here before
            // throwing.
            conn.disconnect();
            throw new IOException("HTTP " + code + " " + url);
        }
        return conn;
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(readBytes(in), "UTF-8");
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    private static void copy(InputStream in, File dst) throws IOException {
        OutputStream out = new FileOutputStream(dst);
        try {
            copy(in, out);
        } finally {
            out.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // 8 KB buffer; read returns -1 only at end of stream, and the loop copies until then.
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    /**
     * Close errors are logged and swallowed so they cannot replace the read result.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
