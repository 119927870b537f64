// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: the kinds of message content.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    /**
     * Only these two here; JMessage also has image, voice and other kinds of content.
     */
    text, custom
}
