/*
 * Tests favorites. The favorite button in the prompt over the playing channel adds and removes
 * that channel, and the favorites category in the list shows the stored channels after a restart.
 * favoriteButton reaches the button with keys, the way a user would, and the tests check
 * FavoriteStore directly alongside what the button says.
 */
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

    /**
     * Ok for the prompt over the channel playing full screen, then up through its list from the
     * channel's row to the change button and right to the favorite button, as a person goes there.
     */
    private static Button favoriteButton(MainActivity activity, int row) {
        // Ok opens the prompt with its list of channels.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // From the channel's row, row + 2 ups reach the change button: three presses for row 1,
        // two for row 0.
        for (int i = 0; i < row + 2; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Returns whatever has focus; a ClassCastException means the keys did not land on a
        // button.
        return (Button) focus(activity);
    }

    @Test
    public void thePromptsButtonAddsAndCancelsThePromptsChannel() throws Exception {
        MainActivity activity = startMain();
        chooseInGrid(activity, 1, 1);
        Channel channel = ChannelManager.getInstance().getCurrentChannel();
        // Row 1, column 1 of the grid is channel b.
        assertEquals("b", channel.id);
        Button button = favoriteButton(activity, 1);
        String add = activity.getString(R.string.tv_add_favorite);
        String cancel = activity.getString(R.string.tv_cancle_favorite);
        assertEquals(add, button.getText().toString());
        // Ok on the focused button adds the channel.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        FavoriteStore store = FavoriteStore.getInstance(activity);
        assertEquals(1, store.getFavorites().size());
        assertTrue(store.isFavorite(channel));
        // The same button object now reads cancel.
        assertEquals(cancel, button.getText().toString());
        // Back closes the prompt; reopening it shows the state kept in the store.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(cancel, favoriteButton(activity, 1).getText().toString());
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(store.getFavorites().isEmpty());
        // Ok again removes the channel: the store is empty and the button first found reads add
        // once more.
        assertEquals(add, button.getText().toString());
    }

    @Test
    public void theFavoritesCategoryListsThemOnceAfterARestart() throws Exception {
        MainActivity activity = startMain();
        // Two downs reach the favorites category, empty at first, which shows its description
        // instead of the grid.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        View description = activity.findViewById(R.id.tv_user_defined_description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(activity.getString(R.string.add_to_favorites_description),
                ((TextView) description).getText().toString());
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        chooseInGrid(activity, 1, 1);
        favoriteButton(activity, 1);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // a channel added twice is kept once
        FavoriteStore.getInstance(activity).add(ChannelManager.getInstance().getCurrentChannel());
        restart();

        activity = startMain();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // With a stored favorite, the description hides and the grid shows.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_user_defined_description).getVisibility());
        assertEquals(View.VISIBLE, activity.gridFlipper.getVisibility());
        // Exactly one item, although b was added once through the button and again through the
        // store.
        assertEquals(1, activity.gridFlipper.getCurrentGridView().getCount());
        assertEquals("b", ((Channel) activity.gridFlipper.getCurrentGridView().getItemAtPosition(0)).id);
        // b is played again from the favorites grid; its prompt row is 0, and the button reads
        // cancel because b is stored.
        chooseInGrid(activity, 2, 0);
        assertEquals(activity.getString(R.string.tv_cancle_favorite),
                favoriteButton(activity, 0).getText().toString());
    }
}
