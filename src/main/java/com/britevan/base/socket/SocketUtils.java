package com.britevan.base.socket;

/**
 * The app's IM socket connection.
 */
public class SocketUtils {
    public static void stopSocket() {
    }
}
