/*
 * Checks SettingItemView's key handling on a three-option setting. Left and right move the chosen
 * option with wrap-around, and a click on the right arrow image acts like the right key. Each
 * change is reported to the OnOptionChangedListener as the option text and its index.
 */
package com.belviza.tvlive.ui;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.TextView;

import com.belviza.tvlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * SettingItemView's rule: left and right wrap around the options.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingItemViewTest {
    private final SettingItemView view = new SettingItemView(RuntimeEnvironment.getApplication());
    /**
     * Each report recorded as option text followed by index, for example "c2".
     */
    private final ArrayList<String> told = new ArrayList<String>();

    private void press(int code) {
        view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    private String shown() {
        return ((TextView) view.findViewById(R.id.tv_setting_option)).getText().toString();
    }

    private void listen() {
        view.setOnOptionChangedListener(new OnOptionChangedListener() {
            @Override
            public void onOptionChanged(SettingItemView v, String option, int index) {
                told.add(option + index);
            }
        });
    }

    @Test
    public void leftAndRightWrapAroundTheOptions() {
        view.setOption("Mode", new String[] {"a", "b", "c"}, 0);
        // Set after setOption, so the initial option is not reported.
        listen();
        // Left from index 0 wraps to the last option, c at index 2; right wraps to a at 0; the
        // arrow click then moves to b at 1.
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("c", shown());
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        view.findViewById(R.id.iv_setting_right).performClick();
        assertEquals("b", shown());
        assertEquals(Arrays.asList("c2", "a0", "b1"), told);
    }
}
