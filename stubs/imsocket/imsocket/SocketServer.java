// Stand-in for the app's IM socket server, which can't be had: its side of the sockets, in-process.
package imsocket;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.wengying666.imsocket.SocketClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the connected sockets and hands each message sent to a tag to the sockets connected under
 * it, on the main thread, as the library does. A peer (or a test) sends with send(tag, msgType,
 * action, data); what the sockets send is kept in order (sent(), as {tag, msgType, action, data}).
 */
public final class SocketServer {
    private static final List<SocketClient> clients = new ArrayList<>();
    private static final List<JSONObject> sent = new ArrayList<>();

    private SocketServer() {
    }

    public static synchronized void connect(SocketClient client) {
        if (!clients.contains(client)) {
            clients.add(client);
        }
    }

    public static synchronized void disconnect(SocketClient client) {
        clients.remove(client);
    }

    /** Whether a socket is connected under tag. */
    public static synchronized boolean isConnected(String tag) {
        for (SocketClient client : clients) {
            if (client.getTag().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    public static void send(final String tag, final String msgType, final String action, final JSONObject data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<SocketClient> targets = new ArrayList<>();
                synchronized (SocketServer.class) {
                    for (SocketClient client : clients) {
                        if (client.getTag().equals(tag)) {
                            targets.add(client);
                        }
                    }
                }
                for (SocketClient client : targets) {
                    client.onMessage(msgType, action, data);
                }
            }
        });
    }

    public static synchronized void receive(String tag, String msgType, String action, JSONObject data) {
        JSONObject message = new JSONObject();
        message.put("tag", tag);
        message.put("msgType", msgType);
        message.put("action", action);
        message.put("data", data);
        sent.add(message);
    }

    /** What the sockets have sent, oldest first. */
    public static synchronized List<JSONObject> sent() {
        return new ArrayList<>(sent);
    }
}
