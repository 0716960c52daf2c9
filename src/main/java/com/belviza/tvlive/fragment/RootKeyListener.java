/*
 * Handles remote keys on the overlay root in three states: small window (shown false), full screen
 * with the prompt open, and full screen without it. Ok means DPAD_CENTER or ENTER.
 */
package com.belviza.tvlive.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * In full screen, ok or menu shows the prompt; while the prompt shows, the keys go to it. In the
 * small window (the root, or the home tab's video_referance that has the focus there), ok goes
 * full screen.
 */
class RootKeyListener implements View.OnKeyListener {
    final OverlayFragment fragment;

    RootKeyListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean ok = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
        if (!fragment.shown) {
            // The switch to full screen happens only on the key-down. Ok is consumed on the key-up
            // as well, so the matching up of the same press is not passed on to other handlers.
            if (ok && event.getAction() == KeyEvent.ACTION_DOWN) {
                fragment.showFullScreen();
            }
            return ok;
        }
        // While the prompt shows, every key is passed to the prompt's own onKey, and its return
        // value decides whether the key is consumed.
        if (fragment.prompt.isShowing) {
            return fragment.prompt.onKey(v, keyCode, event);
        }
        if (ok || keyCode == KeyEvent.KEYCODE_MENU) {
            // Ok and menu are consumed on both down and up, but only the down opens the prompt, so
            // one press opens it once.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                fragment.showPrompt();
            }
            return true;
        }
        return false;
    }
}
