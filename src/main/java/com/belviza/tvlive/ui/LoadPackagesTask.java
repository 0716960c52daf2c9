/*
 * Reads the installed apps off the UI thread through getAllPackageItem, then stores them in the
 * flipper and merges them into its grid's list on the UI thread.
 */
package com.belviza.tvlive.ui;

import android.os.AsyncTask;

import com.belviza.tvlive.entity.PackageItem;

import java.util.ArrayList;

/**
 * Reads the installed apps off the UI thread, then merges them into the flipper's package list.
 */
class LoadPackagesTask extends AsyncTask<Void, Void, ArrayList<PackageItem>> {
    final GridViewFlipper flipper;

    LoadPackagesTask(GridViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    protected ArrayList<PackageItem> doInBackground(Void... params) {
        return flipper.getAllPackageItem();
    }

    @Override
    protected void onPostExecute(ArrayList<PackageItem> result) {
        // Stored before mergePackageItems runs, which reads installedPackages.
        flipper.installedPackages = result;
        flipper.mergePackageItems();
    }
}
