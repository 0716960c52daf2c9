/*
 * Builds Channel objects directly and checks how currentUrl is chosen. refreshLocalUrl picks the
 * stream last kept for the channel in the given context, or url when none is kept. nextStream
 * steps through url and streams in a ring and keeps the new choice. Because the kept choice lives
 * in the context, a second Channel with the same id picks it up.
 */
package com.belviza.tvlive.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Which stream of a channel plays, and how the one last used is kept. */
@RunWith(RobolectricTestRunner.class)
public class ChannelStreamTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Channel channel(String... streams) {
        Channel channel = new Channel();
        // Both channels in the first test share this id, which is how the later one finds the kept
        // stream.
        channel.id = "a";
        channel.url = "http://live.example/a";
        // No arguments give null streams, the case of a channel without alternatives.
        channel.streams = streams.length == 0 ? null : new ArrayList<String>(Arrays.asList(streams));
        return channel;
    }

    @Test
    public void nextStreamGoesThroughTheStreamsBackToTheUrlAndIsKept() {
        Channel channel = channel("http://live.example/a2", "http://live.example/a3");
        channel.refreshLocalUrl(context);
        assertEquals("http://live.example/a", channel.currentUrl);
        // From url the ring goes a2, a3, back to url, then a2, so a2 is the last kept choice.
        String[] expected = {"http://live.example/a2", "http://live.example/a3", "http://live.example/a",
                "http://live.example/a2"};
        for (String url : expected) {
            channel.nextStream(context);
            assertEquals(url, channel.currentUrl);
        }
        Channel later = channel("http://live.example/a2", "http://live.example/a3");
        later.refreshLocalUrl(context);
        // A new Channel with the same id starts on a2, the stream kept by the loop above.
        assertEquals("http://live.example/a2", later.currentUrl);
    }

    @Test
    public void aChannelWithoutStreamsKeepsItsUrl() {
        Channel channel = channel();
        // Without streams nextStream returns false, and refreshing still yields url.
        assertFalse(channel.nextStream(context));
        channel.refreshLocalUrl(context);
        assertEquals("http://live.example/a", channel.currentUrl);
    }
}
