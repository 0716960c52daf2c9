/*
 * Turns download events posted by UpdateDownloadListener into view changes on the owning
 * UpdateDialogActivity. Messages are handled on the looper of the thread that built the handler,
 * which is the thread that constructed the activity. It reads the activity's package-private
 * contentView, progressBar and confirmButton fields directly, so those views must be bound in
 * onCreate before any message arrives. Message codes are the activity's MSG_ constants.
 */
package com.dalsaria.lib.update.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.lib.update.R;

class DownloadHandler extends Handler {

    final UpdateDialogActivity activity;

    DownloadHandler(UpdateDialogActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            // 开始下载
            case UpdateDialogActivity.MSG_START:
                // While downloading, the content text stops taking focus and the button is hidden,
                // so the progress bar is the only control shown and a repeat click cannot reach
                // onClick from this view.
                activity.contentView.setFocusable(false);
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.confirmButton.setVisibility(View.GONE);
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.hint_download_begin), Toast.LENGTH_LONG).show();
                break;
            case UpdateDialogActivity.MSG_FINISH:
                // 下载完成
                activity.contentView.setFocusable(true);
                // Finish and error restore the same idle layout: the bar is reset to 0 so a later
                // download starts from empty, and the button returns with fixed label text and
                // takes focus.
                activity.progressBar.setVisibility(View.GONE);
                activity.progressBar.setProgress(0);
                activity.confirmButton.setVisibility(View.VISIBLE);
                activity.confirmButton.setText("前往当贝市场更新");
                activity.confirmButton.requestFocus();
                Toast.makeText(activity, activity.getResources().getString(R.string.hint_download_end),
                        Toast.LENGTH_LONG).show();

                break;
            case UpdateDialogActivity.MSG_ERROR:
                // 下载错误
                activity.contentView.setFocusable(true);
                activity.progressBar.setVisibility(View.GONE);
                activity.progressBar.setProgress(0);
                activity.confirmButton.setVisibility(View.VISIBLE);
                activity.confirmButton.setText("前往当贝市场更新");
                activity.confirmButton.requestFocus();
                // Only errors that carry text show a toast. The failure path in onFinish sends no
                // obj, so it resets the layout silently. An exact match on the sentinel text
                // selects the no-network hint; any other text gets the generic error hint.
                if (msg.obj != null) {
                    if (msg.obj.equals("NET IS NULL")) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.hint_no_net),
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.hint_download_err),
                                Toast.LENGTH_LONG).show();
                    }

                }

                break;
            // arg1 holds the progress already cast to int by the listener, for example 42.9
            // arrives as 42.
            case UpdateDialogActivity.MSG_PROGRESS:
                // 下载进度
                activity.progressBar.setProgress(msg.arg1);
                break;
            default:
                break;
        }
    }
}
