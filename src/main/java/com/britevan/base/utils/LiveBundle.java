/*
 * Holds one shared bus object whose listener lists, keyed by message name, and socket listeners
 * last until clean is called. Parts register with addSimpleMsgListener or addLiveSocketListener,
 * and sendSimpleMsg and initLiveSocket then call them back synchronously on the caller's thread.
 * hold and restore swap the shared instance, so a room stacked on top gets empty lists while the
 * lower room's listeners stay intact.
 */
package com.britevan.base.utils;

import com.britevan.base.listener.MsgListener;
import com.wengying666.imsocket.SocketClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live room's in-process message bus: its parts send each other messages by name
 * (LiveConstants.LM_*) with one payload, and each listener added under that name gets them.
 * Parts that use the room's socket add themselves as onLiveSocket. A room clears the bus when it
 * closes.
 */
public class LiveBundle {
    /**
     * Replaced by hold and restore, so a caller that kept an older reference keeps talking to that
     * older bus.
     */
    private static LiveBundle sInstance;

    /**
     * One list per message name. A listener added twice under a name is called twice.
     */
    private final Map<String, List<MsgListener.SimpleMsgListener>> mSimpleMsgListeners = new HashMap<>();
    private final List<onLiveSocket> mLiveSocketListeners = new ArrayList<>();

    public static LiveBundle getInstance() {
        if (sInstance == null) {
            sInstance = new LiveBundle();
        }
        return sInstance;
    }

    public void addSimpleMsgListener(String msgName, MsgListener.SimpleMsgListener listener) {
        List<MsgListener.SimpleMsgListener> listeners = mSimpleMsgListeners.get(msgName);
        // The first listener added for a name creates that name's list.
        if (listeners == null) {
            listeners = new ArrayList<>();
            mSimpleMsgListeners.put(msgName, listeners);
        }
        listeners.add(listener);
    }

    /** Gives msg to every listener of msgName, in the order they were added. */
    public void sendSimpleMsg(String msgName, Object msg) {
        List<MsgListener.SimpleMsgListener> listeners = mSimpleMsgListeners.get(msgName);
        // A message whose name has no listeners is dropped silently.
        if (listeners == null) {
            return;
        }
        // Iterating over a copy lets a listener add other listeners while it runs without a
        // ConcurrentModificationException. Listeners added this way do not receive the current
        // message.
        for (MsgListener.SimpleMsgListener listener : new ArrayList<>(listeners)) {
            listener.onMsg(msg);
        }
    }

    public void addLiveSocketListener(onLiveSocket listener) {
        mLiveSocketListeners.add(listener);
    }

    /** The room's socket is connected: each part listening on it gets it. */
    public void initLiveSocket(String tag, SocketClient socketClient) {
        // Iterates over a copy for the same reason as sendSimpleMsg.
        for (onLiveSocket listener : new ArrayList<>(mLiveSocketListeners)) {
            listener.init(tag, socketClient);
        }
    }

    /** The room is closed: its parts listen no more. */
    public void clean() {
        // After this, parts must register again before they receive anything.
        mSimpleMsgListeners.clear();
        mLiveSocketListeners.clear();
    }

    /** A room opened over another takes a bus of its own; the other's rests until restore gives it back. */
    public static LiveBundle hold() {
        // Goes through getInstance, so a bus is created if none exists and hold never returns
        // null.
        LiveBundle held = getInstance();
        sInstance = new LiveBundle();
        return held;
    }

    public static void restore(LiveBundle held) {
        // The bus that hold installed is dropped as it stands, without being cleared.
        sInstance = held;
    }

    /** A part of the room that listens on the room's socket once it is connected. */
    public interface onLiveSocket {
        void init(String tag, SocketClient socketClient);
    }
}
