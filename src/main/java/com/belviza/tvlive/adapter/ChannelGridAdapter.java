/*
 * Binds one channel grid page: each cell's tv_channel_grid_name gets the channel's name, and
 * ItemAdapter inflates and recycles the cells.
 */
package com.belviza.tvlive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.Channel;

import java.util.ArrayList;

/**
 * 九宫格中的一页频道：每格显示台标和频道名称
 */
public class ChannelGridAdapter extends ItemAdapter<Channel> {

    public ChannelGridAdapter(Context context, ArrayList<Channel> channels) {
        super(context, channels, R.layout.item_channel_grid);
    }

    @Override
    void bind(View view, int position) {
        TextView nameView = view.findViewById(R.id.tv_channel_grid_name);
        nameView.setText(items.get(position).getName());
    }
}
