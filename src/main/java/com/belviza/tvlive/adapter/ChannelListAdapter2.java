package com.belviza.tvlive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.util.ChannelManager;

import java.util.ArrayList;

/**
 * 播放提示框中的频道列表：显示频道名称，当前播放的频道高亮
 */
public class ChannelListAdapter2 extends BaseAdapter {
    private Context context;
    private ArrayList<Channel> channels;
    private int category;

    public ChannelListAdapter2(Context context, ArrayList<Channel> channels) {
        this.context = context;
        this.channels = channels;
        this.category = ChannelManager.getInstance().getCurrentCategoryIndex();
    }

    /**
     * category is the index of the category the channels belong to.
     */
    public void setChannels(ArrayList<Channel> channels, int category) {
        this.channels = channels;
        this.category = category;
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_prompt_channel, parent, false);
        }
        TextView nameView = (TextView) convertView;
        nameView.setText(channels.get(position).getName());
        ChannelManager manager = ChannelManager.getInstance();
        // 当前播放的频道
        boolean current = category == manager.getCurrentCategoryIndex()
                && position == manager.getCurrentChannelIndex();
        nameView.setTextColor(current ? Color.YELLOW : Color.WHITE);
        return convertView;
    }
}
