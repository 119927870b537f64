// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: what a message carries.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {
    public abstract ContentType getContentType();
}
