package com.belviza.tvlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.Channel;

import java.util.ArrayList;

/**
 * 九宫格中的一页频道：每格显示台标和频道名称
 */
public class ChannelGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Channel> channels;

    public ChannelGridAdapter(Context context, ArrayList<Channel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel_grid, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_channel_grid_name);
        nameView.setText(channels.get(position).getName());
        return convertView;
    }
}
