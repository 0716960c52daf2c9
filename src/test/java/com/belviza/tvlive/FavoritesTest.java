package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.FavoriteStore;

import org.junit.Test;

/** Favorites: the prompt's button, and the favorites category of the grid. */
public class FavoritesTest extends PlayTestBase {

    /** Plays the category's first channel full screen and opens the prompt; gives its favorite button. */
    private static Button favoriteButton(MainActivity activity, int category) {
        chooseInGrid(activity, category, 0);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return (Button) prompt(activity).findViewById(R.id.btn_favorite);
    }

    @Test
    public void thePromptsButtonAddsAndCancelsFollowingTheStoredState() throws Exception {
        MainActivity activity = startMain();
        Button button = favoriteButton(activity, 1);
        String add = activity.getString(R.string.tv_add_favorite);
        String cancel = activity.getString(R.string.tv_cancle_favorite);
        assertEquals(add, button.getText().toString());
        button.performClick();
        Channel channel = ChannelManager.getInstance().getCurrentChannel();
        assertTrue(FavoriteStore.getInstance(activity).isFavorite(channel));
        assertEquals(cancel, button.getText().toString());
        press(activity, KeyEvent.KEYCODE_BACK);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(cancel, button.getText().toString());
        button.performClick();
        assertFalse(FavoriteStore.getInstance(activity).isFavorite(channel));
        assertEquals(add, button.getText().toString());
    }

    @Test
    public void theFavoritesCategoryListsThemAfterARestart() throws Exception {
        MainActivity activity = startMain();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        View description = activity.findViewById(R.id.tv_user_defined_description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(activity.getString(R.string.add_to_favorites_description),
                ((TextView) description).getText().toString());
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        favoriteButton(activity, 1).performClick();
        restart();

        activity = startMain();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_user_defined_description).getVisibility());
        assertEquals(View.VISIBLE, activity.gridFlipper.getVisibility());
        assertEquals(1, activity.gridFlipper.getCurrentGridView().getCount());
        assertEquals("a", ((Channel) activity.gridFlipper.getCurrentGridView().getItemAtPosition(0)).id);
        assertEquals(activity.getString(R.string.tv_cancle_favorite),
                favoriteButton(activity, 2).getText().toString());
    }
}
