package com.belviza.tvlive;

import android.view.View;

/**
 * The category list gaining focus shows the saved category highlighted as focused; losing it
 * leaves that row gray.
 */
class ListFocusListener implements View.OnFocusChangeListener {
    final MainActivity activity;

    ListFocusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.showCategory(activity.savedPosition, false);
        } else {
            // Only the row is grayed: showing the category again here would move focus or the
            // video back while it is going elsewhere.
            View child = activity.channelList.getChildAt(activity.savedPosition
                    - activity.channelList.getFirstVisiblePosition());
            if (child != null) {
                child.setBackgroundResource(R.drawable.listitem_selected_gray);
            }
        }
    }
}
