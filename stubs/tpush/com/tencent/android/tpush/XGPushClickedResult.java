// Stand-in for Tencent's push SDK: what the user did with a notification.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final long msgId;
    private final int actionType;

    public XGPushClickedResult(long msgId, int actionType) {
        this.msgId = msgId;
        this.actionType = actionType;
    }

    /** One of the NotificationAction types. */
    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", actionType=" + actionType + "]";
    }
}
