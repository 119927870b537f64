// Stand-in for the IM socket library (com.wengying666.imsocket, not served): the receivers of the
// socket messages, kept by the tag of the socket they listen on.
package com.wengying666.imsocket;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMUtil {
    private static final Map<String, List<IMReceiver>> receivers = new HashMap<>();

    public static synchronized void addReceiver(String tag, IMReceiver receiver) {
        List<IMReceiver> list = receivers.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(tag, list);
        }
        list.add(receiver);
    }

    public static synchronized void removeReceivers(String tag) {
        receivers.remove(tag);
    }

    /** Gives a message of the socket of tag to each of its receivers of msgType. */
    static void dispatch(String tag, String msgType, String action, JSONObject data) {
        List<IMReceiver> list;
        synchronized (IMUtil.class) {
            list = receivers.containsKey(tag) ? new ArrayList<>(receivers.get(tag)) : new ArrayList<>();
        }
        for (IMReceiver receiver : list) {
            if (msgType.equals(receiver.getMsgType())) {
                receiver.onMsg(action, data);
            }
        }
    }
}
