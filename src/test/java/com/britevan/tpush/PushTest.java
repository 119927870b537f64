/*
 * Tests of the push flow, run end to end under Robolectric. `PushServer` hands notifications,
 * texts and call results to `MessageReceiver`, and the tests read back what followed: the
 * `tpush.db` notification table, broadcasts carrying a "step" extra, log lines, and the activities
 * started. A notification click is followed through `PushClickActivity`. When no `MainActivity` is
 * up, it brings up `LauncherActivity` first and opens the pushed screen about three seconds later.
 * When the nested `MainActivity` is up, it opens the target screen at once. `AppConstants.isJump`
 * is static and shared by all tests, so `setUp` clears it before each one.
 */
package com.britevan.tpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.britevan.base.config.AppConstants;
import com.britevan.message.activity.ChatRoomActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;
import com.britevan.shortvideo.activity.VideoPlayActivity;
import com.britevan.tpush.activity.PushClickActivity;
import com.obdavex.ydy.BackendTest;
import com.obdavex.ydy.activity.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tpush.PushServer;

/** Pushes reach MessageReceiver as the push service sends them; a notification click routes through PushClickActivity. */
public class PushTest extends BackendTest {
    /**
     * Click URIs are this prefix plus a push type and its query parameters. For example, `URI +
     * "3&userId=9&userName=Bo"` carries pushType 3, userId 9 and userName Bo.
     */
    private static final String URI = "xgscheme://com.obdavex.ydy/notify_detail?pushType=";

    /** Stands for the app's main screen being up (PushClickActivity asks for it by name). */
    public static class MainActivity extends AppCompatActivity {
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A static flag left set by an earlier test would change how `PushClickActivity` routes,
        // so it starts false every time.
        AppConstants.isJump = false;
    }

    /**
     * Lists, in send order, the "step" extra of every broadcast with
     * `MessageReceiver.TEST_ACTION`. A broadcast without the extra counts as 0.
     */
    private List<Integer> steps() {
        List<Integer> steps = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (MessageReceiver.TEST_ACTION.equals(intent.getAction())) {
                steps.add(intent.getIntExtra("step", 0));
            }
        }
        return steps;
    }

    private Intent nextStarted() {
        // Pops the oldest started activity intent from the shadow queue, or returns null once the
        // queue is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void shownNotificationIsSavedAndBroadcastAndItsClickOpensTheAppThenTheChat() {
        PushServer.showNotification(app, 7, "新消息", "Bo: hi", URI + "3&userId=9&userName=Bo");
        // Runs the work the receiver posted to the main looper before the database and broadcasts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver stores each shown notification: message id, title, content and the click
        // URI as `activity`.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("tpush.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor row = db.rawQuery("SELECT msg_id, title, content, activity FROM notification", null);
        assertTrue(row.moveToFirst());
        assertEquals(7, row.getLong(0));
        assertEquals("新消息", row.getString(1));
        assertEquals("Bo: hi", row.getString(2));
        assertEquals(URI + "3&userId=9&userName=Bo", row.getString(3));
        row.close();
        db.close();
        // A shown notification with an ordinary title broadcasts step 2, and it also asks list
        // screens to refresh through `UPDATE_LISTVIEW_ACTION`.
        assertEquals(List.of(2), steps());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> MessageReceiver.UPDATE_LISTVIEW_ACTION.equals(i.getAction())));

        PushServer.click(app, 7);
        shadowOf(Looper.getMainLooper()).idle();
        // A click marks the app as entered from a push.
        assertTrue(AppConstants.isJump);
        Intent open = nextStarted();
        // The click's intent is resolved through the package manager, so the URI must match an
        // intent filter that leads to `PushClickActivity`.
        ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
        assertEquals(PushClickActivity.class.getName(), target.activityInfo.name);

        // No `MainActivity` is up here, so the click screen finishes at once and starts only the
        // launcher.
        PushClickActivity click = Robolectric.buildActivity(PushClickActivity.class, open).setup().get();
        assertTrue(click.isFinishing());
        assertEquals(LauncherActivity.class.getName(), screen(nextStarted()));
        // The chat is not opened yet; it waits until the three-second idle below.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent chat = nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), screen(chat));
        // The chat's extras come from the URI: userId 9 becomes `TO_UID` and userName becomes
        // `Name`.
        assertEquals(9, chat.getLongExtra("TO_UID", 0));
        assertEquals("Bo", chat.getStringExtra("Name"));
    }

    @Test
    public void localTestTitleIsStepOneAndAClearedNotificationIsNoJump() {
        PushServer.showNotification(app, 8, "localtest", "x", URI + "6");
        // Dismissing before the looper runs leaves both events queued. The title "localtest"
        // broadcasts step 1 instead of step 2, and a cleared notification neither sets `isJump`
        // nor opens a screen.
        PushServer.dismiss(app, 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), steps());
        assertFalse(AppConstants.isJump);
        assertNull(nextStarted());
    }

    @Test
    public void aNotificationWithoutATitleIsStillBroadcast() {
        // A null title must not stop the step-2 broadcast.
        PushServer.showNotification(app, 9, null, "x", URI + "6");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), steps());
    }

    @Test
    public void textMessagesAreLoggedAndCallResultsBroadcastTheirSteps() {
        // The first text carries a JSON custom key whose value is logged. The second text is not
        // JSON, and the test only needs it to pass without an exception.
        PushServer.sendText(app, "t", "c", "{\"key\":\"v1\"}");
        PushServer.sendText(app, "t", "c", "not json");
        // Seven call results are fed in, register, tags, account and attribute, some with an error
        // code. Only four steps are broadcast, in the order 3, 4, 5, 6.
        PushServer.feedback(app, PushServer.REGISTER, 0, "tok1");
        PushServer.feedback(app, PushServer.REGISTER, 10004, null);
        PushServer.feedback(app, PushServer.SET_TAG, 0, "vip");
        PushServer.feedback(app, PushServer.DELETE_TAG, 0, "vip");
        PushServer.feedback(app, PushServer.SET_ACCOUNT, 1, "a");
        PushServer.feedback(app, PushServer.DELETE_ACCOUNT, 0, "a");
        PushServer.feedback(app, PushServer.SET_ATTRIBUTE, 0, "x");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(3, 4, 5, 6), steps());
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag(MessageReceiver.LogTag).forEach(log -> logs.add(log.msg));
        assertTrue(logs.contains("get custom value:v1"));
        assertTrue(logs.contains("注册成功1. token：tok1"));
        // A failed register logs its error code at the end of the message.
        assertTrue(logs.stream().anyMatch(log -> log.endsWith("注册失败，错误码：10004")));
        assertTrue(logs.contains("\"vip\"标签设置成功"));
    }

    @Test
    public void withTheMainScreenUpEachPushTypeOpensItsScreenAtOnce() {
        // With the main screen up, `PushClickActivity` opens the target screen directly instead of
        // going through the launcher.
        Robolectric.buildActivity(MainActivity.class).setup();
        String[] uris = {"1&newId=31", "6", "8", "7&videoId=2", "5", "3&userId=9"};
        List<Intent> opened = new ArrayList<>();
        for (String uri : uris) {
            Robolectric.buildActivity(PushClickActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(URI + uri))).setup();
            // Every intent started by one click is drained before the next click, so `opened`
            // keeps the order of `uris`. Types 5 and 3 start nothing here, which leaves four
            // intents.
            for (Intent next; (next = nextStarted()) != null; ) {
                opened.add(next);
            }
        }
        assertEquals(4, opened.size());
        assertEquals(OfficialNewsDetailsActivity.class.getName(), screen(opened.get(0)));
        // The `newId` parameter of a type-1 push becomes the `id` extra.
        assertEquals(31, opened.get(0).getLongExtra("id", 0));
        assertEquals(ReviewsListActivity.class.getName(), screen(opened.get(1)));
        assertEquals(ReviewsListActivity.class.getName(), screen(opened.get(2)));
        assertEquals(VideoPlayActivity.class.getName(), screen(opened.get(3)));
        // A type-7 push opens the video player with `videoType` 4 and `videoWorksType` 2.
        assertEquals(4, opened.get(3).getIntExtra("videoType", 0));
        assertEquals(2, opened.get(3).getIntExtra("videoWorksType", 0));
    }

    @Test
    public void aLiveRoomPushJoinsTheRoomFromTheTopScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(PushClickActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(URI + "4&liveType=1&roomId=66"))).setup();
        // A type-4 push opens no screen directly. It requests `joinRoom` with the URI's `roomId`
        // and `liveType`, and the test waits because that request is made asynchronously.
        waitFor(() -> server.last("/api/httpLive/joinRoom") != null);
        assertEquals("66", server.last("/api/httpLive/joinRoom").params.get("roomId"));
        assertEquals("1", server.last("/api/httpLive/joinRoom").params.get("liveType"));
    }

    @Test
    public void withoutPushTypeOrUriOnlyTheAppIsBroughtUp() {
        // With no push type, the click only brings up the launcher. Nothing follows even after
        // three seconds.
        Robolectric.buildActivity(PushClickActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(URI))).setup();
        assertEquals(LauncherActivity.class.getName(), screen(nextStarted()));
        assertTrue(AppConstants.isJump);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted());

        Robolectric.buildActivity(MainActivity.class).setup();
        // With the main screen up and no URI at all, the click screen finishes and starts nothing.
        PushClickActivity click = Robolectric.buildActivity(PushClickActivity.class).setup().get();
        assertTrue(click.isFinishing());
        assertNull(nextStarted());
    }
}
