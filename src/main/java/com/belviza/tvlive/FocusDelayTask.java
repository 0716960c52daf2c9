package com.belviza.tvlive;

import com.belviza.tvlive.util.ChannelManager;

/**
 * First focus after the window shows: the category list, on the current category.
 */
class FocusDelayTask implements Runnable {
    final MainActivity activity;

    FocusDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int index = ChannelManager.getInstance().getCurrentCategoryIndex();
        if (index < 0) {
            index = 0;
        }
        activity.savedPosition = index;
        activity.channelList.requestFocus();
        activity.channelList.setSelection(index);
    }
}
