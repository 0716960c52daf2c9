package com.belviza.tvlive;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on a category shows it with focus moving into its grid.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    ItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showCategory(position, true);
    }
}
