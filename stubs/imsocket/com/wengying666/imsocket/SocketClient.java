// Stand-in for the IM socket library (com.wengying666.imsocket, not served): the app's connection
// to its socket under a tag. Connected, it is handed the messages the server (imsocket.SocketServer,
// in-process) sends to its tag, and IMUtil gives them to the receivers of the tag; closed, it gets
// none and the receivers of the tag are dropped.
package com.wengying666.imsocket;

import com.alibaba.fastjson.JSONObject;

import imsocket.SocketServer;

public class SocketClient {
    private final String tag;
    private boolean connected;

    public SocketClient(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void connect() {
        connected = true;
        SocketServer.connect(this);
    }

    public void close() {
        connected = false;
        SocketServer.disconnect(this);
        IMUtil.removeReceivers(tag);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Sends a message of msgType (action: what it says, data: its fields) to the server. */
    public void send(String msgType, String action, JSONObject data) {
        if (connected) {
            SocketServer.receive(tag, msgType, action, data);
        }
    }

    /** A message from the server; the receivers of the tag get it. */
    public void onMessage(String msgType, String action, JSONObject data) {
        if (connected) {
            IMUtil.dispatch(tag, msgType, action, data);
        }
    }
}
