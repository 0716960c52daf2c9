package com.belviza.tvlive;

import android.view.View;
import android.widget.AdapterView;

/**
 * Moving through the category list shows each category and remembers it.
 */
class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    ItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.savedPosition = position;
        activity.showCategory(position, false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
