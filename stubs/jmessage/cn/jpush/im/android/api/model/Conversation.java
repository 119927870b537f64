// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: the logged-in user's conversation with a user or a group.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import jmessage.ImServer;

public class Conversation {
    private final ConversationType type;
    private final String targetId;
    private final List<Message> messages;
    private int unReadMsgCnt;

    public Conversation(ConversationType type, String targetId, List<Message> messages) {
        this.type = type;
        this.targetId = targetId;
        this.messages = messages;
    }

    /** Null when no one is logged in. */
    public static Conversation createSingleConversation(String userName) {
        UserInfo me = ImServer.current();
        return me == null ? null : ImServer.conversation(me.getUserName(), ConversationType.single, userName, true);
    }

    public static Conversation createGroupConversation(long groupId) {
        UserInfo me = ImServer.current();
        return me == null ? null : ImServer.conversation(me.getUserName(), ConversationType.group, String.valueOf(groupId), true);
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The messages, oldest first. */
    public List<Message> getAllMessage() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public Message createSendMessage(MessageContent content) {
        return new Message(ImServer.current(), type, targetId, content);
    }

    /** The server's side: a message was added for the owner to read. */
    public void add(Message message, boolean unread) {
        synchronized (messages) {
            messages.add(message);
        }
        if (unread) {
            unReadMsgCnt++;
        }
    }
}
