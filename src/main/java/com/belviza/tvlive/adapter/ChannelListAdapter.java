/*
 * Lists the channel categories of the ChannelManager singleton, reading its list afresh on every
 * call instead of keeping a copy. After the manager's list changes, a notifyDataSetChanged is
 * enough to show it.
 */
package com.belviza.tvlive.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belviza.tvlive.MainActivity;
import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.util.ChannelManager;

import java.util.ArrayList;

/**
 * 频道分类列表：每行显示一个分类的名称
 */
public class ChannelListAdapter extends BaseAdapter {
    private MainActivity activity;

    public ChannelListAdapter(MainActivity activity) {
        this.activity = activity;
    }

    private ArrayList<ChannelCategory> getCategories() {
        return ChannelManager.getInstance().getCategories();
    }

    @Override
    public int getCount() {
        return getCategories().size();
    }

    @Override
    public Object getItem(int position) {
        return getCategories().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it is not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled, and the root of item_category must be a TextView, as the cast
            // below assumes.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_category, parent, false);
        }
        ((TextView) convertView).setText(getCategories().get(position).getName());
        return convertView;
    }
}
