/*
 * Groups the bus listener types. LiveBundle.sendSimpleMsg calls onMsg and never calls onTagMsg.
 */
package com.britevan.base.listener;

/**
 * Listeners of the live room's message bus (LiveBundle).
 */
public interface MsgListener {

    /**
     * Gets the payload of each message sent under the key it was added for.
     */
    interface SimpleMsgListener<T> {
        void onMsg(T msg);

        void onTagMsg(String tag, T msg);
    }
}
