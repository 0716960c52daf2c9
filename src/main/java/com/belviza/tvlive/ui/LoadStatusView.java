/*
 * Status panel inflated from loading_pre. It shows either a spinner with the loading string or a
 * plain message with the spinner gone, and hide() removes the whole panel from view.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.scaleView.ScaleLinearLayout;

public class LoadStatusView extends ScaleLinearLayout {

    private Context context = null;

    private TextView messageView = null;

    private ProgressBar progressBar = null;

    /**
     * True after showLoading and false after showMessage; hide leaves it unchanged.
     */
    public boolean loading = false;

    public boolean loadFailed = false;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a root given, inflate attaches the layout to this view and returns this view, so
        // the lookups search the new children.
        View view = inflater.inflate(R.layout.loading_pre, this);
        if (view != null) {
            messageView = view.findViewById(R.id.load_more_textview);
            progressBar = view.findViewById(R.id.progressbar_loading);
        }
    }

    public void showLoading() {
        loading = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        messageView.setText(context.getResources().getString(R.string.loading));
        setVisibility(VISIBLE);
    }

    public void showMessage(String message) {
        setVisibility(VISIBLE);
        loading = false;
        // GONE rather than INVISIBLE also frees the spinner's space in the layout.
        progressBar.setVisibility(GONE);
        messageView.setText(message);
    }

    public void hide() {
        setVisibility(GONE);
    }

}
