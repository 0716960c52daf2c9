/*
 * A title-less dialog that binds each setting row to its saved value and to a
 * SettingChangeListener for the same key. Rows therefore read and write the same "CONFIG"
 * preferences. Changes are saved as they are made, so closing the dialog only notifies the
 * optional Callback.
 */
package com.belviza.tvlive.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belviza.tvlive.R;
import com.belviza.tvlive.ui.SettingItemView;
import com.belviza.tvlive.util.ConfigPrefs;

/**
 * 设置对话框：每一项显示保存的状态，修改后立即保存
 */
public class SettingsDialogFragment extends DialogFragment {

    /**
     * May stay null; onDismiss checks it before calling.
     */
    private Callback callback;

    public interface Callback {
        void onSettingsClosed();
    }

    /**
     * Returns a new, unshared instance on every call.
     */
    public static SettingsDialogFragment getInstance() {
        return new SettingsDialogFragment();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar, and theme 0 keeps the default theme for
        // that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ConfigPrefs config = new ConfigPrefs("CONFIG", getActivity());
        // Only this row is kept in a variable, so it can take the focus once all rows are bound.
        SettingItemView autoFullscreen = bindSwitch(view, R.id.setting_auto_fullscreen,
                R.string.settings_item_auto_fullscreen, "AUTO_FULLSCREEN", config);
        bindSwitch(view, R.id.setting_aspect_ratio, R.string.settings_item_aspect_ratio,
                "ASPECT_RATIO", config);
        bindSwitch(view, R.id.setting_p2p_open, R.string.settings_item_p2p_open, "P2P_OPEN", config);
        // The language row is a two-option selector, not a switch. Index 1 is selected only when
        // the saved value is exactly "en", so a missing or unknown value selects index 0.
        SettingItemView language = view.findViewById(R.id.setting_language);
        // 0: 中文 ("zh"), 1: English ("en")
        language.setOption(getString(R.string.settings_item_language), new String[] {
                "中文", "English"
        }, "en".equals(config.getString("LANGUAGE")) ? 1 : 0);
        // Uses the same "LANGUAGE" key that SettingChangeListener checks in order to store a
        // string instead of a boolean.
        language.setOnOptionChangedListener(new SettingChangeListener(this, "LANGUAGE"));
        bindSwitch(view, R.id.setting_size_mode_care, R.string.settings_item_size_mode_care,
                "SIZE_MODE_CARE", config);
        // Requested after all rows are bound, so the dialog opens with the auto fullscreen row
        // focused.
        autoFullscreen.requestFocus();
        return view;
    }

    /**
     * Finds the row, shows its label with the saved boolean, and attaches a listener for the same
     * key. The row is returned so callers can keep it.
     */
    private SettingItemView bindSwitch(View view, int id, int nameId, String key, ConfigPrefs config) {
        SettingItemView item = (SettingItemView) view.findViewById(id);
        item.setSwitchState(getString(nameId), config.getBoolean(key));
        item.setOnOptionChangedListener(new SettingChangeListener(this, key));
        return item;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether or not any option was changed.
        if (callback != null) {
            callback.onSettingsClosed();
        }
    }
}
