/*
 * One named group of channels with a hidden flag and identifiers. getName reads the locale of
 * MainActivity.instance's resources, so that instance must exist when it is called. English gets
 * englishName, and every other language gets chineseName.
 */
package com.belviza.tvlive.entity;

import android.content.res.Configuration;

import com.belviza.tvlive.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class ChannelCategory implements Serializable {
    public String chineseName;
    public String englishName;

    public String identifier;
    public boolean isHidden;
    public String classIdentifier;

    public ArrayList<Channel> channels;

    public String getName() {
        Configuration config = MainActivity.instance.getResources().getConfiguration();
        if (Locale.ENGLISH.getLanguage().equals(config.locale.getLanguage())) {
            return englishName;
        } else {
            return chineseName;
        }
    }
}
