package com.belviza.tvlive.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * In full screen, ok or menu shows the prompt; while the prompt shows, the keys go to it.
 */
class RootKeyListener implements View.OnKeyListener {
    final OverlayFragment fragment;

    RootKeyListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (!fragment.shown) {
            return false;
        }
        if (fragment.prompt.isShowing) {
            return fragment.prompt.onKey(v, keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_MENU) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                fragment.showPrompt();
            }
            return true;
        }
        return false;
    }
}
