/*
 * Writes every option change straight into the "CONFIG" preferences under the row's key. A new
 * ConfigPrefs is built for each change, from the settings fragment's activity.
 */
package com.belviza.tvlive.fragment;

import com.belviza.tvlive.ui.OnOptionChangedListener;
import com.belviza.tvlive.ui.SettingItemView;
import com.belviza.tvlive.util.ConfigPrefs;

/**
 * Stores a setting row's new option at once: a switch as on (index 0) or off, the language as
 * "zh" (index 0) or "en" (index 1).
 */
class SettingChangeListener implements OnOptionChangedListener {
    final SettingsDialogFragment fragment;
    final String key;

    SettingChangeListener(SettingsDialogFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onOptionChanged(SettingItemView view, String option, int index) {
        ConfigPrefs config = new ConfigPrefs("CONFIG", fragment.getActivity());
        // Only the LANGUAGE key stores a string: index 1 stores "en" and any other index stores
        // "zh".
        if ("LANGUAGE".equals(key)) {
            config.putString(key, index == 1 ? "en" : "zh");
        } else {
            // Every other key is a boolean that is true only for index 0, so a switch row's first
            // option means on.
            config.putBoolean(key, index == 0);
        }
    }
}
