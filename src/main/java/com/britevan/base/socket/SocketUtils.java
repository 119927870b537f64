/*
 * Keeps at most one SocketClient in a static field. startSocket closes any earlier client before
 * it creates and connects a new one. stopSocket closes the client and forgets it.
 */
package com.britevan.base.socket;

import com.wengying666.imsocket.SocketClient;

/**
 * The app's IM socket connection: one at a time, opened by the room the user is in under the
 * user's tag, closed when the room closes or the login is lost.
 */
public class SocketUtils {
    /**
     * Shared by the whole process; null while no socket is open.
     */
    private static SocketClient sSocketClient;

    /** Connects the socket of tag, closing the one open before, and returns it. */
    public static SocketClient startSocket(String tag) {
        // Closing first keeps two sockets from being open at once, even when the same tag is
        // started again.
        stopSocket();
        sSocketClient = new SocketClient(tag);
        sSocketClient.connect();
        return sSocketClient;
    }

    public static void stopSocket() {
        if (sSocketClient != null) {
            sSocketClient.close();
            // Clearing the field makes a second stopSocket call do nothing.
            sSocketClient = null;
        }
    }
}
