/*
 * Stand-in for the Tapjoy ad SDK, called by its obfuscated names (outside code that can't be had
 * here). An ad service: it shows nothing.
 */
package com.tapjoy;

import android.content.Context;

public class x {
    private static x instance;

    public static void a(Context context, String appId, String secretKey) {
        a();
    }

    public static x a() {
        if (instance == null) {
            instance = new x();
        }
        return instance;
    }

    public void b() {
    }

    public void c() {
    }
}
