/*
 * Runnable that shows its message as a long Toast, so callers can post it to the UI thread with
 * Activity.runOnUiThread.
 */
package com.dalsaria.lib.update.manager;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;

    ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
