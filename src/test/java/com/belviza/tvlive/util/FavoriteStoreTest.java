package com.belviza.tvlive.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belviza.tvlive.AppTestBase;
import com.belviza.tvlive.entity.Channel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The favorites: one entry a channel id, kept across starts of the process. */
public class FavoriteStoreTest extends AppTestBase {

    private static Channel channel(String id) {
        Channel channel = new Channel();
        channel.id = id;
        channel.name = id.toUpperCase();
        channel.url = "http://live.example/" + id;
        return channel;
    }

    @Test
    public void addCancelAndKeep() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FavoriteStore store = FavoriteStore.getInstance(context);
        store.add(channel("a"));
        store.add(channel("a"));
        store.add(channel("b"));
        store.add(channel("c"));
        store.remove(channel("a"));
        assertEquals(2, store.getFavorites().size());
        resetApp();

        FavoriteStore later = FavoriteStore.getInstance(context);
        assertNotSame(store, later);
        assertEquals(2, later.getFavorites().size());
        assertEquals("http://live.example/b", later.getFavorites().get(0).url);
        assertTrue(later.isFavorite(channel("c")));
        assertFalse(later.isFavorite(channel("a")));
        later.remove(channel("b"));
        resetApp();
        assertEquals(1, FavoriteStore.getInstance(context).getFavorites().size());
    }
}
