/*
 * Wraps one SQLiteOpenHelper for tpush.db. The table is created on first open at version 1, and
 * save inserts one row per call. Each getInstance call builds a new service and helper on the
 * application context.
 */
package com.britevan.tpush.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.britevan.tpush.XGNotification;

/**
 * 通知的本地存储: the notifications shown on this device, a row each in the table "notification"
 * of the database "tpush.db".
 */
public class NotificationService {
    private final SQLiteOpenHelper helper;

    private NotificationService(Context context) {
        // Version 1 with an empty onUpgrade: raising the version number alone would leave the
        // existing table as it is.
        helper = new SQLiteOpenHelper(context, "tpush.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // id is the row key; msg_id has no unique constraint, so saving the same message
                // twice gives two rows.
                db.execSQL("CREATE TABLE notification (id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, title TEXT,"
                        + " content TEXT, activity TEXT, notificationActionType INTEGER, update_time TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static NotificationService getInstance(Context context) {
        // Using the application context keeps the helper from holding on to an Activity.
        return new NotificationService(context.getApplicationContext());
    }

    /** 保存一条通知 */
    public void save(XGNotification notification) {
        ContentValues values = new ContentValues();
        values.put("msg_id", notification.getMsg_id());
        values.put("title", notification.getTitle());
        values.put("content", notification.getContent());
        values.put("activity", notification.getActivity());
        values.put("notificationActionType", notification.getNotificationActionType());
        values.put("update_time", notification.getUpdate_time());
        // Opens or creates the database, running onCreate on first use. It is closed right after
        // the insert, so each save opens it again.
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null title, content, activity or update_time is stored as SQL NULL.
        db.insert("notification", null, values);
        db.close();
    }
}
