/*
 * Lists one category's channels in the play prompt, colouring the playing channel's row yellow and
 * all others white.
 */
package com.belviza.tvlive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.util.ChannelManager;

import java.util.ArrayList;

/**
 * 播放提示框中的频道列表：显示频道名称，当前播放的频道高亮
 */
public class ChannelListAdapter2 extends ItemAdapter<Channel> {
    /**
     * Index of the shown channels' category, compared with the manager's so that the same position
     * in another category is not highlighted.
     */
    private int category;

    public ChannelListAdapter2(Context context, ArrayList<Channel> channels) {
        super(context, channels, R.layout.item_prompt_channel);
        this.category = ChannelManager.getInstance().getCurrentCategoryIndex();
    }

    /**
     * category is the index of the category the channels belong to.
     */
    public void setChannels(ArrayList<Channel> channels, int category) {
        // Callers must call notifyDataSetChanged afterwards for the list to redraw.
        this.items = channels;
        this.category = category;
    }

    @Override
    public int getCount() {
        // Unlike the base class, a null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    void bind(View view, int position) {
        TextView nameView = (TextView) view;
        nameView.setText(items.get(position).getName());
        ChannelManager manager = ChannelManager.getInstance();
        // 当前播放的频道
        boolean current = category == manager.getCurrentCategoryIndex()
                && position == manager.getCurrentChannelIndex();
        // For example, when category 2, channel 4 plays, only row 4 turns yellow, and only while
        // category is 2; both colours are set, so recycled rows never keep the highlight.
        nameView.setTextColor(current ? Color.YELLOW : Color.WHITE);
    }
}
