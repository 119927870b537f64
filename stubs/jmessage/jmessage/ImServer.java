// Stand-in for the JMessage IM service, which can't be had: its server side, in-process.
package jmessage;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * Holds every user's conversations and hands each message to its receiver at once. The user
 * logged in in this process (JMessageClient.login) is told what it receives through the event
 * receivers it registered, on the main thread. A peer (or a test) sends with send(from, to, content).
 */
public final class ImServer {
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, List<Message>> groups = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static UserInfo current;

    private ImServer() {
    }

    public static synchronized UserInfo user(String userName) {
        UserInfo user = users.get(userName);
        if (user == null) {
            user = new UserInfo(userName);
            users.put(userName, user);
        }
        return user;
    }

    /** The user logged in in this process, or null. */
    public static synchronized UserInfo current() {
        return current;
    }

    public static synchronized void login(String userName) {
        current = userName == null ? null : user(userName);
    }

    /** The owner's conversation with a user or group; made when create is set, else null if none. */
    public static synchronized Conversation conversation(String owner, ConversationType type, String targetId, boolean create) {
        Map<String, Conversation> own = conversations.get(owner);
        if (own == null) {
            own = new LinkedHashMap<>();
            conversations.put(owner, own);
        }
        Conversation conversation = own.get(type + ":" + targetId);
        if (conversation == null && create) {
            List<Message> messages = new ArrayList<>();
            if (type == ConversationType.group) {
                // every member reads the one list of the group
                if (!groups.containsKey(targetId)) {
                    groups.put(targetId, messages);
                }
                messages = groups.get(targetId);
            }
            conversation = new Conversation(type, targetId, messages);
            own.put(type + ":" + targetId, conversation);
        }
        return conversation;
    }

    public static synchronized int unreadCount(String owner) {
        int count = 0;
        if (conversations.containsKey(owner)) {
            for (Conversation conversation : conversations.get(owner).values()) {
                count += conversation.getUnReadMsgCnt();
            }
        }
        return count;
    }

    /** A one-to-one message from one user to another. */
    public static void send(String from, String to, MessageContent content) {
        deliver(new Message(user(from), ConversationType.single, to, content));
    }

    public static void deliver(Message message) {
        String from = message.getFromUser().getUserName();
        String to = message.getTargetID();
        boolean tell;
        synchronized (ImServer.class) {
            if (message.getTargetType() == ConversationType.single) {
                conversation(from, ConversationType.single, to, true).add(message, false);
                conversation(to, ConversationType.single, from, true).add(message, true);
                tell = current != null && current.getUserName().equals(to);
            } else {
                // Other members see this only through the shared group list, and only if they made
                // the group conversation. Their unread counts are not raised, unlike in JMessage,
                // where a group message counts as unread for each member who receives it.
                conversation(from, ConversationType.group, to, true).add(message, false);
                tell = current != null && !current.getUserName().equals(from);
            }
        }
        // Both onEvent and onEventMainThread run here on the main thread, one after the other for
        // each receiver. JMessage calls onEvent on a background thread and only onEventMainThread
        // on the main one.
        if (tell) {
            final MessageEvent event = new MessageEvent(message);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (Object receiver : receivers()) {
                        call(receiver, "onEvent", event);
                        call(receiver, "onEventMainThread", event);
                    }
                }
            });
        }
    }

    public static synchronized void register(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static synchronized void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    private static synchronized List<Object> receivers() {
        return new ArrayList<>(receivers);
    }

    private static void call(Object receiver, String name, MessageEvent event) {
        Method method;
        try {
            method = receiver.getClass().getMethod(name, MessageEvent.class);
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            method.invoke(receiver, event);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Forgets every user, conversation and receiver. */
    public static synchronized void reset() {
        users.clear();
        conversations.clear();
        groups.clear();
        receivers.clear();
        current = null;
    }
}
