package com.belviza.tvlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.PlayBill;

import java.util.ArrayList;

/**
 * 节目单列表：每行显示播出时间和节目名称
 */
public class PlayBillAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PlayBill> playBills;

    public PlayBillAdapter(Context context, ArrayList<PlayBill> playBills) {
        this.context = context;
        this.playBills = playBills;
    }

    @Override
    public int getCount() {
        return playBills.size();
    }

    @Override
    public Object getItem(int position) {
        return playBills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_playbill, parent, false);
        }
        PlayBill playBill = playBills.get(position);
        ((TextView) convertView.findViewById(R.id.tv_playbill_time)).setText(playBill.playtime);
        ((TextView) convertView.findViewById(R.id.tv_playbill_title)).setText(playBill.title);
        return convertView;
    }
}
