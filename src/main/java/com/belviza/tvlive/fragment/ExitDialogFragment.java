/*
 * Builds an alert dialog titled with the prompt string and carrying the load-failure message from
 * resources. It has a single positive button with a fixed label, and clicks on that button go to
 * an ExitClickListener that is given this fragment.
 */
package com.belviza.tvlive.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;

import com.belviza.tvlive.R;

public class ExitDialogFragment extends DialogFragment {

    private String title;
    private String message;

    ExitCallback listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        // Both texts are read again from resources each time the dialog is created, so the fields
        // carry nothing from one dialog to the next.
        title = this.getResources().getString(R.string.prompt);
        message = this.getResources().getString(R.string.loadFail);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The empty checks keep a blank title or message out of the builder.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        builder.setPositiveButton("退出程序",
                new ExitClickListener(this));

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
