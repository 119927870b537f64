// Stand-in for Tencent's push SDK: a notification the service has shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    /** The notification opens the intent URI in getActivity(). */
    public static final int NOTIFICATION_ACTION_INTENT = 3;
    private final long msgId;
    private final String title;
    private final String content;
    private final String activity;
    private final int pushChannel;

    public XGPushShowedResult(long msgId, String title, String content, String activity, int pushChannel) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.activity = activity;
        this.pushChannel = pushChannel;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotificationActionType() {
        // Always the intent type here, while the real SDK reports the notification's own action
        // type.
        return NOTIFICATION_ACTION_INTENT;
    }

    public String getActivity() {
        return activity;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [msgId=" + msgId + ", title=" + title + ", content=" + content + ", activity=" + activity + "]";
    }
}
