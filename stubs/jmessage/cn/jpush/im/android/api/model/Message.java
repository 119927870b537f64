// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: one message of a conversation.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;
import jmessage.ImServer;

public class Message {
    private final UserInfo fromUser;
    private final ConversationType targetType;
    private final String targetId;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();
    private BasicCallback sendCompleteCallback;

    public Message(UserInfo fromUser, ConversationType targetType, String targetId, MessageContent content) {
        this.fromUser = fromUser;
        this.targetType = targetType;
        this.targetId = targetId;
        this.content = content;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    /** The user name (one-to-one) or group id the message was sent to. */
    public String getTargetID() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    /** Sent when it comes from the user logged in here, received otherwise. */
    public MessageDirect getDirect() {
        UserInfo me = ImServer.current();
        return me != null && me.getUserName().equals(fromUser.getUserName()) ? MessageDirect.send : MessageDirect.receive;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return sendCompleteCallback;
    }
}
