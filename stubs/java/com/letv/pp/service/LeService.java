/*
 * Stand-in for the native P2P engine's service (outside code that can't be had here): the engine
 * itself is not rebuilt. It opens a loopback server socket, as the engine's local play server
 * does, and reports its port.
 */
package com.letv.pp.service;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public class LeService {
    private ServerSocket socket;

    /** Returns a handle of the started service (0 when it could not start). */
    public long startService(Context context) {
        try {
            socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            return System.identityHashCode(socket);
        } catch (IOException e) {
            return 0;
        }
    }

    public long getPort() {
        return socket == null ? 0 : socket.getLocalPort();
    }
}
