/*
 * Binds each programme-guide row's playtime and title into its two text views, with inflation and
 * recycling left to ItemAdapter.
 */
package com.belviza.tvlive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.PlayBill;

import java.util.ArrayList;

/**
 * 节目单列表：每行显示播出时间和节目名称
 */
public class PlayBillAdapter extends ItemAdapter<PlayBill> {

    public PlayBillAdapter(Context context, ArrayList<PlayBill> playBills) {
        super(context, playBills, R.layout.item_playbill);
    }

    @Override
    void bind(View view, int position) {
        // Both text views are set on every bind, so recycled rows show no stale entry.
        PlayBill playBill = items.get(position);
        ((TextView) view.findViewById(R.id.tv_playbill_time)).setText(playBill.playtime);
        ((TextView) view.findViewById(R.id.tv_playbill_title)).setText(playBill.title);
    }
}
