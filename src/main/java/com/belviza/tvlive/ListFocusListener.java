package com.belviza.tvlive;

import android.view.View;

/**
 * The category list gaining focus highlights the saved category's row as focused; losing it leaves
 * that row gray. The category itself is not shown again: the list also gets the focus for a moment
 * while the grid flips pages (the grid going out drops it), and showing the category then would
 * put the grid back on its first page.
 */
class ListFocusListener implements View.OnFocusChangeListener {
    final MainActivity activity;

    ListFocusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View child = activity.channelList.getChildAt(activity.savedPosition
                - activity.channelList.getFirstVisiblePosition());
        if (child != null) {
            child.setBackgroundResource(hasFocus ? R.drawable.bg_listview_item_focus
                    : R.drawable.listitem_selected_gray);
        }
    }
}
