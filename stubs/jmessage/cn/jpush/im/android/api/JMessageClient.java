// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: its client, over the in-process jmessage.ImServer.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;
import jmessage.ImServer;

public class JMessageClient {

    /** Nothing to set up: the server is in this process. */
    public static void init(Context context) {
    }

    /** Any user name signs in (the app's backend registers its users with the IM). */
    public static void login(String userName, String password, BasicCallback callback) {
        ImServer.login(userName);
        answer(callback);
    }

    public static void logout() {
        ImServer.login(null);
    }

    public static UserInfo getMyInfo() {
        return ImServer.current();
    }

    /** The profile object is the server's own, so the change is already made. */
    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        answer(callback);
    }

    public static void registerEventReceiver(Object receiver) {
        ImServer.register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImServer.unregister(receiver);
    }

    /** Null when there is none, or no one is logged in. */
    public static Conversation getSingleConversation(String userName) {
        UserInfo me = ImServer.current();
        return me == null ? null : ImServer.conversation(me.getUserName(), ConversationType.single, userName, false);
    }

    public static Conversation getGroupConversation(long groupId) {
        UserInfo me = ImServer.current();
        return me == null ? null : ImServer.conversation(me.getUserName(), ConversationType.group, String.valueOf(groupId), false);
    }

    /**
     * The message is delivered before this returns, and the callback, if set, always gets 0 later
     * on the main thread. JMessage sends over the network and can report failure.
     */
    public static void sendMessage(Message message) {
        ImServer.deliver(message);
        answer(message.getOnSendCompleteCallback());
    }

    public static int getAllUnReadMsgCount() {
        UserInfo me = ImServer.current();
        return me == null ? 0 : ImServer.unreadCount(me.getUserName());
    }

    private static void answer(final BasicCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, "Success");
            }
        });
    }
}
