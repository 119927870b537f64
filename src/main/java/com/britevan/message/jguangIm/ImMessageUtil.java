/*
 * Builds custom IM messages for gifts and calls as key-value CustomContent tagged with a "type"
 * string. Each message is sent into the single conversation with the target uid, and that
 * conversation is created if it does not exist yet. getShowText reads the same keys back to turn a
 * text, gift or call message into the line a chat shows. The key names in the senders and in
 * getShowText must therefore stay in step.
 */
package com.britevan.message.jguangIm;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * IM messages the app sends besides text: gift and call records, as custom messages with a
 * "type" key. getShowText gives the line a chat shows for any message.
 */
public class ImMessageUtil {

    /**
     * Created eagerly; the class keeps no fields, so the shared instance holds no state.
     */
    private static final ImMessageUtil instance = new ImMessageUtil();

    public static ImMessageUtil getInstance() {
        return instance;
    }

    /**
     * A call record.
     * @param callType 1 video, 0 voice
     * @param callTime call length in seconds
     * @param isCancel the call ended before it was connected
     */
    public void sendCallMessage(long toUid, int callType, long callTime, boolean isCancel) {
        CustomContent content = new CustomContent();
        content.setStringValue("type", "call");
        // Stored as numbers; getShowText reads callType back with intValue and callTime with
        // longValue.
        content.setNumberValue("callType", callType);
        content.setNumberValue("callTime", callTime);
        content.setBooleanValue("isCancel", isCancel);
        send(toUid, content);
    }

    /**
     * A gift sent to the user toUid.
     */
    public void sendGiftMsg(long toUid, String toAvatar, long fromUid, String fromAvatar, String giftIcon, int giftNum, String giftName) {
        CustomContent content = new CustomContent();
        // The recipient's uid is not stored in the content; it is the conversation's target.
        content.setStringValue("type", "gift");
        content.setStringValue("toAvatar", toAvatar);
        content.setNumberValue("fromUid", fromUid);
        content.setStringValue("fromAvatar", fromAvatar);
        content.setStringValue("giftIcon", giftIcon);
        content.setNumberValue("giftNum", giftNum);
        content.setStringValue("giftName", giftName);
        send(toUid, content);
    }

    private void send(long toUid, MessageContent content) {
        // The conversation id is the uid written as decimal text, the same form ImManager logs in
        // with.
        Conversation conversation = JMessageClient.getSingleConversation(String.valueOf(toUid));
        if (conversation == null) {
            conversation = Conversation.createSingleConversation(String.valueOf(toUid));
        }
        // No conversation before the IM login: nothing is sent.
        if (conversation == null) {
            return;
        }
        // No callback is attached here, so the caller learns nothing about delivery.
        JMessageClient.sendMessage(conversation.createSendMessage(content));
    }

    /**
     * The text of a text message; a line such as "[礼物] 玫瑰 x3" or "[视频通话] 已取消" for the
     * custom ones.
     */
    public static String getShowText(Message message) {
        // Text messages return their own text. Every other content type is cast to CustomContent,
        // so callers should pass only text messages or messages built by this class.
        if (message.getContentType() == ContentType.text) {
            return ((TextContent) message.getContent()).getText();
        }
        CustomContent content = (CustomContent) message.getContent();
        if ("gift".equals(content.getStringValue("type"))) {
            // giftNum is read back with intValue, so a stored 3 prints as "x3" and not as a
            // decimal.
            return "[礼物] " + content.getStringValue("giftName") + " x" + content.getNumberValue("giftNum").intValue();
        }
        if ("call".equals(content.getStringValue("type"))) {
            // Any callType other than 1 is shown as a voice call.
            String call = content.getNumberValue("callType").intValue() == 1 ? "[视频通话] " : "[语音通话] ";
            if (content.getBooleanValue("isCancel")) {
                return call + "已取消";
            }
            // For example, a voice call with callTime 75 and isCancel false gives "[语音通话] 通话时长
            // 75秒".
            return call + "通话时长 " + content.getNumberValue("callTime").longValue() + "秒";
        }
        // A custom message with an unknown type shows as an empty line.
        return "";
    }
}
