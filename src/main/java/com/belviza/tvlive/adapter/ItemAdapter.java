/*
 * Keeps a list of items and one row layout. getView inflates that layout only when no recycled
 * view is passed, then hands the row to the subclass's bind. So bind must set every field it uses,
 * or a reused row keeps stale values.
 */
package com.belviza.tvlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 列表/九宫格适配器的公共部分：一个列表，每项用同一个布局显示
 */
abstract class ItemAdapter<T> extends BaseAdapter {
    final Context context;
    ArrayList<T> items;
    private final int layout;

    ItemAdapter(Context context, ArrayList<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    /** 把第position项显示到view中 */
    abstract void bind(View view, int position);

    @Override
    public int getCount() {
        // items must be non-null here, or the call throws.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        bind(convertView, position);
        return convertView;
    }
}
