/*
 * Checks user-defined channels loaded from a USB stick. A stick's tv/channel.txt fills the user
 * category directly, while a server.txt at the stick's root names a URL that is fetched at once
 * and again at every start. mount() broadcasts ACTION_MEDIA_MOUNTED for a temp folder to the
 * manifest receiver. The results are read through StorageHelper, from the user category's grid in
 * MainActivity, and from the toast shown. The last test calls StorageHelper.register on files
 * directly, to trace channel.txt parsing line by line.
 */
package com.belviza.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.receiver.USBStateChangeReceiver;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.StorageHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** User-defined channels: from a USB stick's channel.txt, from the server a stick's server.txt names. */
public class UserChannelsTest extends AppTestBase {
    /**
     * The second category carries the user-defined identifier and no channels, so it is filled
     * only from channel.txt.
     */
    static final String CHANNELS = "{\"channelCategories\":["
            + "{\"chineseName\":\"新闻\",\"identifier\":\"news\",\"classIdentifier\":\"GridFlipper\","
            + "\"channels\":[{\"id\":\"n1\",\"name\":\"News\",\"url\":\"http://tvlive.example/n1.m3u8\"}]},"
            + "{\"chineseName\":\"自定义\",\"identifier\":\"tvlive_userdefined_identifier\","
            + "\"classIdentifier\":\"GridFlipper\"}]}";
    /**
     * Position of the user-defined category in CHANNELS.
     */
    static final int USER = 1;

    Context context;

    @Before
    public void context() {
        context = RuntimeEnvironment.getApplication();
    }

    private MainActivity start() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grid gets its adapter once categories have loaded, so this waits for a started,
        // populated activity.
        assertTrue(waitFor(() -> activity.gridFlipper.getCurrentGridView().getAdapter() != null));
        return activity;
    }

    private File write(File dir, String name, String text) throws Exception {
        // Creates missing folders so a nested path like stick/tv can be written in one call.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Android finds the receiver by the manifest's filter (the action, scheme file) and delivers to it.
     * Robolectric registers manifest receivers by their actions only, so an implicit intent with data
     * never reaches them: the intent is resolved through the package manager, then sent to what it found.
     */
    private void mount(File stick) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(stick));
        List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match the mounted intent with a file URI, or the test fails
        // here.
        assertEquals(1, found.size());
        ActivityInfo receiver = found.get(0).activityInfo;
        assertEquals(USBStateChangeReceiver.class.getName(), receiver.name);
        // Sent explicitly to the resolved component so that Robolectric delivers it.
        context.sendBroadcast(intent.setComponent(new ComponentName(receiver.packageName, receiver.name)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ArrayList<String> names(GridView grid) {
        // Channel names in adapter order, as the grid shows them.
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((Channel) grid.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void stickChannelsFillTheCategoryPlayAndOutliveARestart() throws Exception {
        serve(API + "channels.json", CHANNELS);
        MainActivity activity = start();
        // Before any stick is mounted, the empty user category shows its description and hides the
        // grid.
        activity.showCategory(USER, false);
        View description = activity.findViewById(R.id.tv_user_defined_description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(View.GONE, activity.gridFlipper.getVisibility());

        File stick = temp.newFolder("stick");
        // Movies appears twice, yet the names expected below are only Movies and Sports; the
        // repeat is folded into the first Movies channel, as the last test shows.
        write(new File(stick, "tv"), "channel.txt", "Movies,http://m/1\nSports,http://s/1\nMovies,http://m/2\n");
        mount(stick);
        assertEquals(context.getString(R.string.user_defined_update_success), ShadowToast.getTextOfLatestToast());
        activity.showCategory(USER, false);
        assertEquals(View.GONE, description.getVisibility());
        assertEquals(View.VISIBLE, activity.gridFlipper.getVisibility());
        GridView grid = activity.gridFlipper.getCurrentGridView();
        assertEquals(Arrays.asList("Movies", "Sports"), names(grid));

        // Position 1 is Sports and plays its URL; Movies plays its first line's URL, not the
        // repeat's.
        grid.performItemClick(null, 1, 1);
        assertEquals("http://s/1", activity.overlayFragment.getPlayingUrl());
        grid.performItemClick(null, 0, 0);
        assertEquals("http://m/1", activity.overlayFragment.getPlayingUrl());

        // After a reset the list is still there, so the channels are stored, not kept only in
        // memory.
        resetApp();
        MainActivity again = start();
        again.showCategory(USER, false);
        assertEquals(Arrays.asList("Movies", "Sports"), names(again.gridFlipper.getCurrentGridView()));
    }

    @Test
    public void serverTxtFetchesTheListNowAndAtEveryStart() throws Exception {
        serve(API + "channels.json", CHANNELS);
        serve("user/channel.txt", "Music,http://u/1\n");
        File stick = temp.newFolder("stick");
        // Spaces and a newline surround the URL; SERVER_URL below holds it trimmed.
        write(stick, "server.txt", " http://tvlive.example/user/channel.txt \n");
        mount(stick);
        assertEquals("http://tvlive.example/user/channel.txt",
                new ConfigPrefs("CONFIG", context).getString("SERVER_URL"));
        final StorageHelper helper = StorageHelper.getInstance(context);
        // The fetch is asynchronous, so this waits for the single channel Music.
        assertTrue(waitFor(() -> helper.getUserChannels().size() == 1));
        assertEquals(context.getString(R.string.user_defined_update_success), ShadowToast.getTextOfLatestToast());

        // A changed list is served, and the next start fetches from the stored URL again, giving
        // two channels.
        serve("user/channel.txt", "Music,http://u/1\nTalk,http://u/2\n");
        MainActivity activity = start();
        assertTrue(waitFor(() -> helper.getUserChannels().size() == 2));
        // The toast after the start-time fetch is compared with a literal text.
        assertEquals("自定义频道列表更新成功", ShadowToast.getTextOfLatestToast());
        activity.showCategory(USER, false);
        assertEquals(Arrays.asList("Music", "Talk"), names(activity.gridFlipper.getCurrentGridView()));
    }

    @Test
    public void channelTxtSkipsBadLinesAndMakesRepeatsStreams() throws Exception {
        StorageHelper helper = StorageHelper.getInstance(context);
        File file = write(temp.getRoot(), "channel.txt", "\n   \nno comma here\n,http://nameless\nNo url,\r\n"
                + "A,http://a/1\r\n B , http://b/1 \nA,http://a/2\nA,http://a/3\n");
        // register returns true when at least one channel was read.
        assertTrue(helper.register(file.getAbsolutePath()));
        ArrayList<Channel> channels = helper.getUserChannels();
        assertEquals(2, channels.size());
        assertEquals("A", channels.get(0).name);
        assertEquals("http://a/1", channels.get(0).url);
        assertEquals(Arrays.asList("http://a/2", "http://a/3"), channels.get(0).streams);
        assertEquals("B", channels.get(1).name);
        assertEquals("http://b/1", channels.get(1).url);
        // A channel named once keeps null streams, not an empty list.
        assertNull(channels.get(1).streams);

        // a file without channels, or none at all, leaves the list as it was
        assertFalse(helper.register(write(temp.getRoot(), "bad.txt", "nothing\n\n").getAbsolutePath()));
        // A missing file also returns false.
        assertFalse(helper.register(new File(temp.getRoot(), "missing.txt").getAbsolutePath()));
        assertEquals(2, helper.getUserChannels().size());
    }
}
