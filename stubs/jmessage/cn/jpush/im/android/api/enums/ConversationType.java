// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: one-to-one or group conversation.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    /**
     * JMessage also has a chatroom type.
     */
    single, group
}
