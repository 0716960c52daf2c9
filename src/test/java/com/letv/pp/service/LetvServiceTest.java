/*
 * Binds LetvService in-process under Robolectric and checks that get_playlink turns each URL into
 * a loopback play link on the port LeP2PProxy reports. It also checks that binding again keeps
 * that port. LeP2PProxy is a shared singleton, so tearDown stops and clears it to keep one test's
 * engine out of the next.
 */
package com.letv.pp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetvServiceTest {

    @After
    public void tearDown() {
        LeP2PProxy.getInstance().stopP2P();
        LeP2PProxy.getInstance().clear();
    }

    /** A link is asked for right after the bind, while the link shell may still be starting on its thread. */
    private static ILetvService bind() {
        LetvService service = Robolectric.buildService(LetvService.class).create().get();
        IBinder binder = service.onBind(new Intent("com.letv.pp.service.ILetvService"));
        return ILetvService.Stub.asInterface(binder);
    }

    @Test
    public void getPlaylinkWrapsEachUrlOnTheEnginePort() throws Exception {
        ILetvService letv = bind();
        long port = LeP2PProxy.getInstance().getServicePort();
        assertTrue(port > 0);
        String suffix = "&platid=10&splatid=1011&termid=3&playid=1&play=0&ostype=android&hwtype=MP-"
                + Build.MODEL.replace(" ", "");
        for (String url : new String[]{"http://live.example/cctv1.m3u8?a=1", "http://live.example/hunan"}) {
            Uri link = Uri.parse(letv.get_playlink(url));
            assertEquals("127.0.0.1", link.getHost());
            assertEquals(port, link.getPort());
            assertEquals("/play", link.getPath());
            assertEquals("base64", link.getQueryParameter("enc"));
            assertEquals("m3u8", link.getQueryParameter("ext"));
            assertEquals("m3u8", link.getQueryParameter("mediatype"));
            assertEquals(url + suffix, new String(Base64.decode(link.getQueryParameter("url"), Base64.DEFAULT)));
        }
    }

    @Test
    public void aSecondBindKeepsTheRunningEngine() throws Exception {
        bind();
        long port = LeP2PProxy.getInstance().getServicePort();
        // An unchanged port after the second bind is taken as proof that the engine started by the
        // first bind is still the one serving.
        bind();
        assertEquals(port, LeP2PProxy.getInstance().getServicePort());
    }
}
