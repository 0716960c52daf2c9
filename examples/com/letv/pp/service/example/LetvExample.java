package com.letv.pp.service.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.letv.pp.service.ILetvService;
import com.letv.pp.service.LetvService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The P2P link service as another app uses it: binds LetvService through the context with an explicit
 * intent, takes the binder as ILetvService in its ServiceConnection and asks get_playlink for each url
 * read from standard input (one a line), printing the url and the link.
 * Run (README): mvn -q test-compile exec:exec@letv < urls.txt
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetvExample {
    private ILetvService letv;

    @Test
    public void askForLinks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.bindService(new Intent(app, LetvService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                letv = ILetvService.Stub.asInterface(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                letv = null;
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String url = in.readLine(); url != null; url = in.readLine()) {
            System.out.println(url + " -> " + letv.get_playlink(url));
        }
    }
}
