// Stand-in for Tencent's push service (TPNS), which can't be had: the service side, in-process.
package tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.service.notification.StatusBarNotification;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * Delivers pushes to this app as the push service would: it shows notifications in the tray and
 * tells the app's receivers (those registered for its two actions) by broadcast what came and
 * what the user did. A test or a host run calls it in the service's place.
 */
public final class PushServer {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    /** Feedback types: the outcome of the app's register, tag, account and attribute calls. */
    public static final int REGISTER = 1;
    public static final int UNREGISTER = 2;
    public static final int SET_TAG = 3;
    public static final int DELETE_TAG = 4;
    public static final int SET_ACCOUNT = 5;
    public static final int DELETE_ACCOUNT = 6;
    public static final int SET_ATTRIBUTE = 7;
    public static final int DELETE_ATTRIBUTE = 8;
    private static final int SHOWED = 9;
    private static final int CLICKED = 10;
    /** The service's own channel (not a phone maker's). */
    private static final int OWN_CHANNEL = 100;
    private static final String CHANNEL = "tpush";

    private PushServer() {
    }

    /** A text (pass-through) message: only the app's receiver sees it. */
    public static void sendText(Context context, String title, String content, String customContent) {
        context.sendBroadcast(new Intent(ACTION_PUSH_MESSAGE).setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("content", content).putExtra("customContent", customContent));
    }

    /** Shows a notification whose click opens the intent URI activity, then tells the receiver. */
    public static void showNotification(Context context, long msgId, String title, String content, String activity) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(activity)).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify((int) msgId, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) msgId, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
        context.sendBroadcast(feedback(context, SHOWED, 0).putExtra("msgId", msgId).putExtra("title", title)
                .putExtra("content", content).putExtra("activity", activity));
    }

    /** The user taps the notification: its activity opens, it leaves the tray and the receiver is told. */
    public static void click(Context context, long msgId) {
        StatusBarNotification shown = remove(context, msgId);
        if (shown != null) {
            try {
                shown.getNotification().contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
            context.sendBroadcast(feedback(context, CLICKED, 0).putExtra("msgId", msgId)
                    .putExtra("actionType", NotificationAction.clicked.getType()));
        }
    }

    /** The user clears the notification. */
    public static void dismiss(Context context, long msgId) {
        if (remove(context, msgId) != null) {
            context.sendBroadcast(feedback(context, CLICKED, 0).putExtra("msgId", msgId)
                    .putExtra("actionType", NotificationAction.delete.getType()));
        }
    }

    /** The outcome of a register, tag, account or attribute call; name is the token, tag, account or attribute. */
    public static void feedback(Context context, int type, int errorCode, String name) {
        context.sendBroadcast(feedback(context, type, errorCode).putExtra("name", name));
    }

    /** Hands one of this service's broadcasts to the receiver's callback. */
    public static void deliver(XGPushBaseReceiver receiver, Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            receiver.onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("customContent")));
            return;
        }
        int errorCode = intent.getIntExtra("errorCode", 0);
        String name = intent.getStringExtra("name");
        long msgId = intent.getLongExtra("msgId", 0);
        switch (intent.getIntExtra("type", 0)) {
            case SHOWED:
                receiver.onNotificationShowedResult(context, new XGPushShowedResult(msgId, intent.getStringExtra("title"),
                        intent.getStringExtra("content"), intent.getStringExtra("activity"), OWN_CHANNEL));
                break;
            case CLICKED:
                receiver.onNotificationClickedResult(context, new XGPushClickedResult(msgId, intent.getIntExtra("actionType", 0)));
                break;
            case REGISTER:
                receiver.onRegisterResult(context, errorCode, new XGPushRegisterResult(name));
                break;
            case UNREGISTER:
                receiver.onUnregisterResult(context, errorCode);
                break;
            case SET_TAG:
                receiver.onSetTagResult(context, errorCode, name);
                break;
            case DELETE_TAG:
                receiver.onDeleteTagResult(context, errorCode, name);
                break;
            case SET_ACCOUNT:
                receiver.onSetAccountResult(context, errorCode, name);
                break;
            case DELETE_ACCOUNT:
                receiver.onDeleteAccountResult(context, errorCode, name);
                break;
            case SET_ATTRIBUTE:
                receiver.onSetAttributeResult(context, errorCode, name);
                break;
            case DELETE_ATTRIBUTE:
                receiver.onDeleteAttributeResult(context, errorCode, name);
                break;
        }
    }

    private static Intent feedback(Context context, int type, int errorCode) {
        return new Intent(ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra("type", type).putExtra("errorCode", errorCode);
    }

    private static StatusBarNotification remove(Context context, long msgId) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (shown.getId() == (int) msgId) {
                manager.cancel(shown.getId());
                return shown;
            }
        }
        return null;
    }
}
