/*
 * Receives Tencent push SDK callbacks and mostly logs them. When a notification is shown, its
 * message id, title, content, action type and target activity are copied into an XGNotification
 * with a local timestamp. That record is saved through NotificationService and announced by two
 * broadcasts: TEST_ACTION carrying a "step" extra, and UPDATE_LISTVIEW_ACTION. Tag and account
 * results also send TEST_ACTION, with steps 3 to 6. A clicked notification sets the shared flag
 * AppConstants.isJump for other code to read.
 */
package com.britevan.tpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.britevan.base.config.AppConstants;
import com.britevan.tpush.common.NotificationService;
import com.britevan.util.utils.ToastUtil;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tpush消息接收器
 */

public class MessageReceiver extends XGPushBaseReceiver {
    public static final String LogTag = "TPushMessage";
    /**
     * Broadcast action strings; a listener must register for these exact values to hear from this
     * receiver.
     */
    public static final String UPDATE_LISTVIEW_ACTION = "com.britevan.tpush.activity.UPDATE_LISTVIEW";
    public static final String TEST_ACTION = "com.britevan.tpush.activity.TEST_ACTION";

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        String customContent = message.getCustomContent();
        // Custom content is parsed only when non-empty; malformed JSON is printed and skipped, and
        // the message text is still logged afterwards.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);

                // isNull is true both when "key" is missing and when it holds JSON null, so either
                // case skips the custom-value log.
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d(LogTag, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d(LogTag, text);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
        // A null context returns silently, while a null result also shows a toast first; either
        // way nothing is saved or broadcast.
        if (context == null || message == null) {
            if (message == null) {
                ToastUtil.show("XGPushShowedResult == null");
            }
            return;
        }
        // The pattern yields a 24-hour local timestamp of year, month, day, hours, minutes and
        // seconds, taken when this callback runs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        XGNotification notific = new XGNotification();
        notific.setMsg_id(message.getMsgId());
        notific.setTitle(message.getTitle());
        notific.setContent(message.getContent());
        // 通知打开方式
        notific.setNotificationActionType(message.getNotificationActionType());
        // 详细页面地址
        notific.setActivity(message.getActivity());
        notific.setUpdate_time(sdf.format(Calendar.getInstance().getTime()));
        // 保存通知到本地
        NotificationService.getInstance(context).save(notific);
        // 加一个标志位跳转
        Intent intent = new Intent(TEST_ACTION);
        // 本地推送测试代码
        if ("localtest".equals(message.getTitle())) {
            // 测试通知栏显示效果
            intent.putExtra("step", 1);
        } else {
            // 测试通知栏点击动作
            intent.putExtra("step", 2);
        }
        // A shown notification with no title is sent as step 2, like any other title.
        context.sendBroadcast(intent);
        // This refresh broadcast is sent only after the save call has returned and the step
        // broadcast has gone out.
        context.sendBroadcast(new Intent(UPDATE_LISTVIEW_ACTION));

        String showedResult = "您有1条新消息, " + "通知被展示 ， " + message.toString() + ", PushChannel:"
                + message.getPushChannel();
        Log.d(LogTag, showedResult);
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String notifactionString = "";
        // Only the SDK's clicked and delete action types are handled, and only a click sets
        // AppConstants.isJump; any other type leaves the string empty, so an empty line is logged.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 通知在通知栏被点击
            AppConstants.isJump = true;
            notifactionString = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            // 通知被清除
            notifactionString = "通知被清除 :" + message;
        }
        Log.d(LogTag, notifactionString);
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // An errorCode of 0 is treated as success here and in the unregister and tag callbacks;
        // any other value is logged together with the code.
        if (errorCode == 0) {
            text = "注册成功1. token：" + message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d(LogTag, text);
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d(LogTag, text);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        // The tag name is wrapped in quotes for the log line, so a null name appears as "null" in
        // quotes.
        String text = "\"" + tagName + "\"";
        if (errorCode == 0) {
            text += "标签设置成功";
        } else {
            text += "标签设置失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);

        // 加一个标志位跳转
        Intent intent = new Intent(TEST_ACTION);
        // 测试标签设置标志位
        intent.putExtra("step", 3);
        // Step 3 is broadcast whether setting the tag succeeded or failed; the error code is not
        // attached to the intent.
        context.sendBroadcast(intent);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "\"" + tagName + "\"";
        if (errorCode == 0) {
            text += "标签删除成功";
        } else {
            text += "标签删除失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);

        // 加一个标志位跳转
        Intent intent = new Intent(TEST_ACTION);
        // 测试标签删除标志位
        intent.putExtra("step", 4);
        // Step 4 is broadcast on both success and failure of the tag deletion.
        context.sendBroadcast(intent);
    }

    /**
     * errorCode and account are ignored; step 5 is broadcast whatever the result.
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        // 加一个标志位跳转
        Intent intent = new Intent(TEST_ACTION);
        // 测试账号设置标志位
        intent.putExtra("step", 5);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
        // 加一个标志位跳转
        Intent intent = new Intent(TEST_ACTION);
        // 测试账号删除标志位
        intent.putExtra("step", 6);
        // Step 6 is sent regardless of errorCode, and account is not used.
        context.sendBroadcast(intent);
    }

    /**
     * Attribute set and delete results are accepted and ignored.
     */
    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
    }
}
