package com.belviza.tvlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.PackageItem;

import java.util.ArrayList;

/**
 * 九宫格中的一页应用：每格显示应用图标和名称
 */
public class PackageGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PackageItem> packages;

    public PackageGridAdapter(Context context, ArrayList<PackageItem> packages) {
        this.context = context;
        this.packages = packages;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public Object getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_package_grid, parent, false);
        }
        PackageItem item = packages.get(position);
        ImageView iconView = (ImageView) convertView.findViewById(R.id.iv_package_grid_icon);
        // 没有图标的应用显示默认图标
        if (item.getIcon() != null) {
            iconView.setImageDrawable(item.getIcon());
        } else {
            iconView.setImageResource(R.drawable.logo);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_package_grid_name);
        nameView.setText(item.getName());
        return convertView;
    }
}
