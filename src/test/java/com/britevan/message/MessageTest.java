/*
 * Covers the add-friend screen and the in-process IM. A scanned or delivered QR result should lead
 * to a follow request, an attention event and toasts; bad codes, blank pictures and refusals
 * should send no follow. For IM, a user signs in, chat rooms open through the chat helper's
 * intent, and text, group, gift and call messages are checked against the ImServer copies and the
 * rendered chat rows. Routed push screens are also opened. Each test resets ImServer and the tap
 * guard and keeps an event collector registered on the default bus.
 */
package com.britevan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.fans.activity.SearchActivity;
import com.britevan.message.activity.AddFriendActivity;
import com.britevan.message.activity.ChatRoomActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;
import com.britevan.message.jguangIm.ImManager;
import com.britevan.message.jguangIm.ImMessageUtil;
import com.britevan.shared.event.AttentionChangedEvent;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.QrCodeUtils;
import com.google.zxing.activity.CaptureActivity;
import com.obdavex.ydy.BackendTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import jmessage.ImServer;

/** Add friend by QR code, and the IM: login, chat room, gift and call messages, push screens. */
public class MessageTest extends BackendTest {

    /**
     * Collects every AttentionChangedEvent on the default EventBus, so tests can tell whether a
     * follow finished successfully.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(AttentionChangedEvent event) {
            got.add(event);
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        // Clears ImServer's users and conversations so no messages or logins carry over from an
        // earlier test.
        ImServer.reset();
        // A new process has had no tap yet (the static outlives a test here).
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Without unregistering, the bus would keep this instance and record events from later
        // tests.
        EventBus.getDefault().unregister(events);
    }

    /**
     * Runs all tasks queued on the main looper, so posted callbacks finish before assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture of what the camera would see: a QR code of the text, or a blank page. */
    private static Uri picture(String qrText) throws Exception {
        // A null text gives a blank 200x200 bitmap with no code to find; otherwise a 300x300 QR
        // code of the text.
        Bitmap bitmap = qrText == null ? Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                : QrCodeUtils.createQrCode(qrText, 300, 300, null);
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The PNG is written to a temp file, and its file Uri is returned as the content the
        // scanner picks.
        return Uri.fromFile(file);
    }

    /** Scans the picture on the scanner screen started for the request; returns its result. */
    private static ShadowActivity scan(ShadowActivity.IntentForResult toScanner, Uri picture) {
        // The scanner is built from the intent the add-friend screen started. It is expected to
        // ask for an image with ACTION_GET_CONTENT, receive the picture, and finish; its shadow
        // holds the result code and intent.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner.intent).setup().get();
        ShadowActivity shadow = shadowOf(scanner);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(scanner.isFinishing());
        return shadow;
    }

    /** Taps scan with the camera allowed, a while after any earlier tap; returns the scanner's start. */
    private static ShadowActivity.IntentForResult startScan(AddFriendActivity activity) {
        // Granting the camera lets the tap start the scanner instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_scan).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Skips the scanner and delivers a result under the "qrcode_result" extra, as the scanner
     * would.
     */
    private static void scanResult(AddFriendActivity activity, String code) {
        shadowOf(activity).receiveResult(startScan(activity).intent, Activity.RESULT_OK,
                new Intent().putExtra("qrcode_result", code));
    }

    @Test
    public void scanningAUsersCodeFollowsThatUser() throws Exception {
        server.reply("/api/appUser/setAtten", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        AddFriendActivity activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ShadowActivity.IntentForResult toScanner = startScan(activity);
        assertEquals(CaptureActivity.class.getName(), toScanner.intent.getComponent().getClassName());
        // The scanner is expected to be started with request code 100.
        assertEquals(100, toScanner.requestCode);

        ShadowActivity scanner = scan(toScanner, picture("https://ydy.example/share?a=1&id=42"));
        assertEquals(Activity.RESULT_OK, scanner.getResultCode());
        shadowOf(activity).receiveResult(toScanner.intent, scanner.getResultCode(), scanner.getResultIntent());

        // The follow completes asynchronously, so the test waits for the attention event before
        // checking the request.
        waitFor(() -> !events.got.isEmpty());
        // The id query value 42 becomes touid, and isAtten is 1 for a follow.
        assertEquals("42", server.last("/api/appUser/setAtten").params.get("touid"));
        assertEquals("1", server.last("/api/appUser/setAtten").params.get("isAtten"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureWithoutACodeGivesNoResult() throws Exception {
        AddFriendActivity activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ShadowActivity scanner = scan(startScan(activity), picture(null));
        // With no code in the picture, the scanner finishes with RESULT_CANCELED and a toast.
        assertEquals(Activity.RESULT_CANCELED, scanner.getResultCode());
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codesWithoutANumericIdFollowNoOne() throws Exception {
        AddFriendActivity activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        // The first code has no id parameter, and the second has a non-numeric "4x"; the latest
        // toast names the bad id.
        scanResult(activity, "https://ydy.example/share?a=1");
        scanResult(activity, "https://ydy.example/share?a=1&id=4x");
        // Nothing signals that no request will come, so a fixed pause and an idle give any request
        // time to appear before asserting that none was sent.
        Thread.sleep(200);
        idle();
        assertEquals("ID获取失败4x", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/appUser/setAtten"));
    }

    @Test
    public void aRefusedFollowShowsTheServerMessageOnly() throws Exception {
        server.reply("/api/appUser/setAtten", "{\"code\":0,\"msg\":\"不能关注自己\"}");
        AddFriendActivity activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        scanResult(activity, "https://ydy.example/share?a=1&id=42");
        waitFor(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        // A refused follow shows the server message and posts no attention event.
        assertTrue(events.got.isEmpty());
    }

    @Test
    public void searchOpensWithoutTheCamera() {
        AddFriendActivity activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // No camera permission is granted here, so the search tap must open search without it.
        activity.findViewById(R.id.tv_search).performClick();
        idle();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    /**
     * Stores the uid and a token "tk" plus the uid, then logs in to IM; the idle lets the login
     * callbacks run on the main looper.
     */
    private static void signIn(long uid) {
        SpUtil.getInstance().put(SpUtil.UID, uid);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk" + uid);
        ImManager.getInstance().login();
        idle();
    }

    private static ChatRoomActivity openChat(long toUid, String name, boolean isSingle) {
        // The helper starts the chat activity itself, so its intent is taken from the application
        // and used to build the screen.
        ChatUtils.goChatActivity(toUid, name, isSingle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
    }

    private static String line(ChatRoomActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.rvChatMsg);
        // Robolectric does not lay out views on its own; measuring and laying out at 1080x1920
        // makes the RecyclerView bind its view holders, and otherwise
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvChatMsg)).getText().toString();
    }

    private static void send(ChatRoomActivity chat, String text) {
        TextView input = chat.findViewById(R.id.etInput);
        input.setText(text);
        // Fires the IME send action as the keyboard's send key would, instead of tapping a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    private static List<Message> conversation(String owner, ConversationType type, String target) {
        return ImServer.conversation(owner, type, target, true).getAllMessage();
    }

    @Test
    public void signedInUserChatsWithAPeer() {
        signIn(7);
        assertEquals("7", JMessageClient.getMyInfo().getUserName());
        ImServer.send("8", "7", new TextContent("hi"));
        // Peer 8's "hi" leaves one unread message for user 7.
        assertEquals(1, ImManager.getInstance().getUnreadCount());

        ChatRoomActivity chat = openChat(8, "Bob", true);
        assertEquals("Bob", ((TextView) chat.findViewById(R.id.tvTitleName)).getText().toString());
        assertEquals("hi", line(chat, 0));
        // Opening the chat is expected to clear the unread count.
        assertEquals(0, ImManager.getInstance().getUnreadCount());

        send(chat, "hello");
        assertEquals("", ((TextView) chat.findViewById(R.id.etInput)).getText().toString());
        Conversation peers = ImServer.conversation("8", ConversationType.single, "7", false);
        // In peer 8's copy, "hi" is at index 0 and the reply at index 1, and the reply is unread
        // there.
        assertEquals("hello", ((TextContent) peers.getAllMessage().get(1).getContent()).getText());
        assertEquals(1, peers.getUnReadMsgCnt());

        ImServer.send("8", "7", new TextContent("again"));
        idle();
        assertEquals("hello", line(chat, 1));
        assertEquals("again", line(chat, 2));
        // A message that arrives while the chat is open is shown as row 2 and leaves no unread
        // count.
        assertEquals(0, ImManager.getInstance().getUnreadCount());
    }

    @Test
    public void blankTextIsNotSentAndGroupChatIsShared() {
        signIn(7);
        ChatRoomActivity group = openChat(500, "Fans", false);
        send(group, "   ");
        // The group conversation is read from user 9's side, so a message there shows it reached
        // another member; whitespace-only text is not sent.
        assertTrue(conversation("9", ConversationType.group, "500").isEmpty());
        send(group, "g1");
        assertEquals("g1", ((TextContent) conversation("9", ConversationType.group, "500").get(0).getContent()).getText());
    }

    @Test
    public void chatWithoutTheImLoginCloses() {
        // Without signIn, the chat room closes at once with a toast.
        ChatRoomActivity chat = openChat(8, "Bob", true);
        assertTrue(chat.isFinishing());
        assertEquals("聊天服务未登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftAndCallRecordsReachThePeerAsChatLines() {
        signIn(7);
        // Gift count 3 and name 玫瑰 render as "[礼物] 玫瑰 x3" in peer 8's copy.
        ImMessageUtil.getInstance().sendGiftMsg(8, "to.png", 7, "me.png", "rose.png", 3, "玫瑰");
        // From the expected texts, the first call record renders as a cancelled video call and the
        // second as a voice call with a duration of 65 seconds.
        ImMessageUtil.getInstance().sendCallMessage(8, 1, 0L, true);
        ImMessageUtil.getInstance().sendCallMessage(8, 0, 65L, false);
        List<Message> got = conversation("8", ConversationType.single, "7");
        assertEquals("[礼物] 玫瑰 x3", ImMessageUtil.getShowText(got.get(0)));
        assertEquals("[视频通话] 已取消", ImMessageUtil.getShowText(got.get(1)));
        assertEquals("[语音通话] 通话时长 65秒", ImMessageUtil.getShowText(got.get(2)));
    }

    @Test
    public void pushScreensOpenOnTheirRoutes() {
        ARouter.getInstance().build("/KlcMessage/OfficialNewsDetailsActivity").withLong("id", 3).navigation();
        Intent news = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The route carries the long extra id 3 into the started intent.
        assertEquals(3L, news.getLongExtra("id", 0));
        Activity newsScreen = Robolectric.buildActivity(OfficialNewsDetailsActivity.class, news).setup().get();
        assertEquals("官方消息", newsScreen.getTitle().toString());

        ARouter.getInstance().build("/KlcMessage/ReviewsListActivity").navigation();
        Intent reviews = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity reviewsScreen = Robolectric.buildActivity(ReviewsListActivity.class, reviews).setup().get();
        assertEquals("评论", reviewsScreen.getTitle().toString());
    }
}
