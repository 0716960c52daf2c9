/*
 * Binds one grid page of installed apps, setting each cell's icon and name from a PackageItem.
 */
package com.belviza.tvlive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.PackageItem;

import java.util.ArrayList;

/**
 * 九宫格中的一页应用：每格显示应用图标和名称
 */
public class PackageGridAdapter extends ItemAdapter<PackageItem> {

    public PackageGridAdapter(Context context, ArrayList<PackageItem> packages) {
        super(context, packages, R.layout.item_package_grid);
    }

    @Override
    void bind(View view, int position) {
        PackageItem item = items.get(position);
        ImageView iconView = view.findViewById(R.id.iv_package_grid_icon);
        // 没有图标的应用显示默认图标
        if (item.getIcon() != null) {
            // Both branches set an image, so a recycled cell never keeps the previous app's icon;
            // the logo drawable is the fallback.
            iconView.setImageDrawable(item.getIcon());
        } else {
            iconView.setImageResource(R.drawable.logo);
        }
        TextView nameView = view.findViewById(R.id.tv_package_grid_name);
        nameView.setText(item.getName());
    }
}
