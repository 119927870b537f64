// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: whether a message was sent or received.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
