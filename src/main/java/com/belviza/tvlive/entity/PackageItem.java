/*
 * Plain data for one app cell: display name, package name, icon, an uninstall flag and a url. The
 * fields are public and some are also exposed through getters and setters.
 */
package com.belviza.tvlive.entity;

import android.graphics.drawable.Drawable;

/**
 * 应用九宫格中的一个应用
 */
public class PackageItem {
    public String name;
    public String packageName;
    public String url;
    public Drawable icon;
    public boolean canUninstall;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
