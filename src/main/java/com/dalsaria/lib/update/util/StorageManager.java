/*
 * Picks and creates the folder for downloaded files through one lazily created, process-wide
 * instance. The folder goes under app-specific external storage when it is mounted, and under the
 * internal files folder otherwise. getDirPath also records which root it chose, and
 * isExternalStorage reports that, so the answer reflects only the latest getDirPath call.
 */
package com.dalsaria.lib.update.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载文件的存放目录：有外部存储时用外部存储，否则用应用内部目录
 */
public class StorageManager {
    private static StorageManager instance;
    private boolean externalStorage;

    public static synchronized StorageManager getInstance() {
        if (instance == null) {
            instance = new StorageManager();
        }
        return instance;
    }

    public File getDirPath(Context context, String name) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalFilesDir(null);
        }
        // A mounted state can still give a null external folder; that case falls back to internal
        // storage and counts as not external.
        externalStorage = root != null;
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        // mkdirs creates the parent folders too; an existing folder is returned as it is.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public boolean isExternalStorage() {
        return externalStorage;
    }
}
