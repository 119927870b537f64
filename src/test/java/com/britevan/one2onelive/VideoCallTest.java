/*
 * Drives a one-to-one video call room through RoomTest's helpers. HTTP replies are queued on the
 * test server, socket messages are pushed in by channel and action, and engine() exposes the
 * joined channel, the added video views and mute state. Most tests ring first, then push the link
 * message. Whether this device acts as audience or anchor follows from link's hostId compared with
 * the signed-in user 42. Dialogs the room opens are looked up by class and checked by their
 * arguments or the requests they send.
 */
package com.britevan.one2onelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.config.LiveConstants;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.livecommon.RoomTest;
import com.britevan.livecommon.fragment.AnchorWxDialogFragment;
import com.britevan.livecommon.fragment.LiveSendContactInfoDialogFragment;
import com.britevan.livecommon.fragment.OOOLiveMoreDialogFragment;
import com.britevan.one2onelive.activity.One2OneLiveActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import imsocket.SocketServer;

/** The 1v1 video call from its start (OOOLiveCallUtils) to its end, and the dialogs it opens. */
public class VideoCallTest extends RoomTest {
    /**
     * The activity of the current call; ring assigns it, and the incoming-call test assigns it
     * again for the second call.
     */
    private One2OneLiveActivity room;

    /** User 42 calls user 7 (Amy) and pays 30 a minute: the call room rings. */
    private void ring() {
        // whetherToPay 1 with oooFee 30 makes the ringing card show the fee of 30 that is read
        // below.
        server.reply("/api/OOOLive/oooLaunch", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userId\":7,\"userName\":\"Amy\",\"feeUid\":42,\"oooFee\":30,\"whetherToPay\":1}}");
        OOOLiveCallUtils.getInstance().OneToOneCall(host, 7, 1, 1);
        room = open(One2OneLiveActivity.class);
    }

    /** The server links call 5001 hosted by hostId; peerRole is Amy's (1 anchor, 0 user). */
    private void link(long hostId, int peerRole, String labels) {
        // Amy (7) and Me (42) get opposite roles through 1 - peerRole. labels is spliced raw into
        // tabInfoList, so it must be comma-separated JSON objects or empty.
        socket("OOOCall", "oooLinkOK", "{\"sessionId\":5001,\"hostId\":" + hostId + ",\"freeCallMsg\":\"体验卡\",\"otmAssisRetList\":["
                + "{\"userId\":7,\"userName\":\"Amy\",\"userToRoomRole\":" + peerRole + "},{\"userId\":42,\"userName\":\"Me\",\"userToRoomRole\":" + (1 - peerRole) + "}],"
                + "\"tabInfoList\":[" + labels + "]}");
        // Lets the room handle the pushed link before the caller asserts on it.
        settle();
    }

    private View view(int id) {
        return room.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    @Test
    public void aCallRingsThenTheServerLinksItAndTheRoomShowsIt() {
        ring();
        // Ringing opens the socket before any link arrives.
        assertTrue(socketOpen());
        assertEquals("您正在邀请和Ta视频聊天", text(R.id.OneVoiceLaunch_Loading));
        // On the caller's own card the accept button stays hidden.
        assertEquals(View.GONE, view(R.id.accept).getVisibility());
        assertEquals("30", text(R.id.Conversation_Money));

        server.reply("/api/APPAnchor/getAnchorRelatedInfoVO", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isAtten\":0}}");
        link(7, 1, "");
        assertEquals(View.GONE, view(R.id.rvLaunch).getVisibility());
        // The engine joins a channel named after sessionId 5001.
        assertEquals("5001", engine().channelName);
        assertEquals(1, ((android.view.ViewGroup) view(R.id.layoutLocalVideo)).getChildCount());
        // hostId 7 is the peer rather than user 42, so this device enters as audience and Amy is
        // the anchor.
        assertEquals(LiveConstants.STATUS.AUDIENCE, LiveConstants.sStatus);
        assertEquals(7, LiveConstants.sAnchorId);
        assertEquals("Amy", text(R.id.tvAnchorName));
        // freeCallMsg is wrapped into the free-period notice.
        assertEquals("您正在使用体验卡,免费时段后将开始正常收费哦～", text(R.id.vipFree));
        assertEquals(View.VISIBLE, view(R.id.tvRecharge).getVisibility());
        // The follow button appears only after the anchor-info reply with isAtten 0 arrives, hence
        // the wait.
        waitFor(() -> view(R.id.ivAnchorFollow).getVisibility() == View.VISIBLE);
        assertEquals("7", server.last("/api/anchorWishList/getWishList").params.get("anchorId"));

        // The remote view is added once the peer's stream joins and the looper has run.
        engine().remoteUserJoined(7);
        idle();
        assertEquals(1, ((android.view.ViewGroup) view(R.id.layoutRemoteVideo)).getChildCount());

        tap(view(R.id.ivGift));
        SendGiftDialogFragment gift = dialog(room, SendGiftDialogFragment.class);
        // The gift dialog gets the anchor, user 7, as its first receiver.
        assertEquals(7, ((SendGiftPeopleBean) gift.getArguments().getParcelableArrayList("SendList").get(0)).taggerUserId);
    }

    @Test
    public void theAnchorSeesTheCallerTheBalanceGiftsAndWishesPushedOnTheSocket() {
        // With isShowCoin set to 1, the anchor sees the caller's balance row.
        com.britevan.base.utils.SpUtil.getInstance().put("isShowCoin", 1);
        ring();
        // hostId 42 is this user, so the device becomes the anchor, and Amy, with role 0, is shown
        // as the caller.
        link(42, 0, "");
        assertEquals(LiveConstants.STATUS.ANCHOR, LiveConstants.sStatus);
        assertEquals(View.VISIBLE, view(R.id.layoutUserInfo).getVisibility());
        assertEquals("Amy", text(R.id.ivUserName));
        assertEquals(View.VISIBLE, view(R.id.liveUserGoldLin).getVisibility());
        // Each push updates its view at once: the balance after a coin push, the heat after a
        // votes push, and one marquee child per wish push.
        socket("OOOCall", "oooUpDataGold", "{\"coin\":88}");
        assertEquals("Ta的余额 88", text(R.id.liveUserGold));
        socket("OOOCall", "oooGift", "{\"votes\":120}");
        assertEquals("120", text(R.id.tvAnchorVoiceHot));
        socket("LiveWishSend", "onSendWish", "{\"list\":[{\"giftname\":\"玫瑰\",\"sendNum\":1,\"num\":3}]}");
        assertEquals(1, ((android.view.ViewGroup) view(R.id.VoiceLiveMarquee)).getChildCount());

        // Registers a route so the contact button, which opens pay settings for an anchor, has a
        // screen to start.
        routeTo("/KlcAnchorCenter/PaySettingActivity");
        tap(view(R.id.tvOne2OnePhone));
        assertEquals(RouteTarget.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void hangingUpLeavesTheCallInTheChatThenTheCallerEvaluatesTheAnchor() {
        ring();
        // Five labels with ids 1 to 5 fill the evaluation list shown after hang-up.
        link(7, 1, "{\"id\":1,\"name\":\"温柔\"},{\"id\":2,\"name\":\"健谈\"},{\"id\":3,\"name\":\"a\"},{\"id\":4,\"name\":\"b\"},{\"id\":5,\"name\":\"c\"}");
        tap(view(R.id.ivHangUp));
        // Only the hang-up tap follows the link, under a second, so the record reads 0 seconds.
        assertEquals("[视频通话] 通话时长 0秒;", chatTo(7));
        assertNull(engine().channelName);
        assertFalse(socketOpen());
        assertEquals(View.VISIBLE, view(R.id.layoutEnd).getVisibility());
        assertEquals("通话时长 00:00", text(R.id.tvEndTime));

        RecyclerView labels = (RecyclerView) view(R.id.rvLabel);
        // Taps the five labels in order: ids 1 to 4 are selected, and the fifth is refused with
        // the toast below.
        for (int i = 0; i < 5; i++) {
            tapRow(labels, i, R.id.tvName);
        }
        assertEquals("不能再添加了", ShadowToast.getTextOfLatestToast());
        // Tapping label 2 again deselects it, so the comment goes out with ids "1,3,4".
        tapRow(labels, 1, R.id.tvName);
        server.reply("/api/OOOLive/addCommentByAnchor", "{\"code\":1,\"msg\":\"评价成功\"}");
        tap(view(R.id.tvEvaluate));
        // The evaluation reply closes the room, so the request is read after the finish.
        waitFor(() -> room.isFinishing());
        assertEquals("7", server.last("/api/OOOLive/addCommentByAnchor").params.get("anchorId"));
        assertEquals("1,3,4", server.last("/api/OOOLive/addCommentByAnchor").params.get("ids"));
    }

    @Test
    public void theCallEndsWhenThePeerLeavesOrTheServerHangsUp() {
        ring();
        link(7, 1, "");
        // When the peer drops, the room closes without writing a call record and resets the room
        // id to 0.
        engine().remoteUserOffline(7, 0);
        idle();
        assertTrue(room.isFinishing());
        assertEquals("", chatTo(7));
        assertEquals(0, LiveConstants.sRoomId);

        ring();
        // This second call is hung up by the server before any link, which closes the room and the
        // socket at once.
        socket("OOOCall", "oooHangUp", "{}");
        assertTrue(room.isFinishing());
        assertFalse(socketOpen());
    }

    @Test
    public void theInviteCardHangsUpOrTakesTheCall() {
        ring();
        RecyclerView card = (RecyclerView) view(R.id.rvLaunch);
        // The caller refusing on its own card cancels the invite and records it in the chat as
        // cancelled.
        tapRow(card, 0, R.id.refuse);
        assertTrue(room.isFinishing());
        assertEquals("[视频通话] 已取消;", chatTo(7));

        // called: the card takes the call, and the server is told on the socket
        OOOInviteRet invite = new OOOInviteRet();
        // Only userId is set on the invite, and it is echoed back in the accept message.
        invite.userId = 8;
        ARouter.getInstance().build("/KlcOne2OneLive/One2OneLiveActivity").withSerializable("OOOInviteRet", invite).navigation(host);
        room = open(One2OneLiveActivity.class);
        assertEquals("邀请您视频聊天", text(R.id.OneVoiceLaunch_Loading));
        tapRow((RecyclerView) view(R.id.rvLaunch), 0, R.id.accept);
        // Reads the last message the socket server received.
        JSONObject sent = SocketServer.sent().get(SocketServer.sent().size() - 1);
        assertEquals("oooAccept", sent.getString("action"));
        assertEquals(8, sent.getJSONObject("data").getLongValue("userId"));
    }

    @Test
    public void theMorePanelMutesTheSpeakerTurnsTheCameraAndTheMicOff() {
        ring();
        link(7, 1, "");
        tap(view(R.id.ivMore));
        OOOLiveMoreDialogFragment more = dialog(room, OOOLiveMoreDialogFragment.class);
        RecyclerView buttons = more.getDialog().findViewById(R.id.rvButton);
        // The caller's panel in a video call lists ten buttons; rows 4, 5, 6 and 8 are used here
        // and below.
        assertEquals(10, buttons.getAdapter().getItemCount());
        // Row 4 mutes remote audio both in the engine and in the shared flag.
        tapRow(buttons, 4, 0);
        assertTrue(engine().allRemoteAudioMuted && LiveConstants.sMuteRemoteAudio);

        // A button tap closes the panel, so the panel is opened and looked up again before each
        // choice.
        tap(view(R.id.ivMore));
        buttons = dialog(room, OOOLiveMoreDialogFragment.class).getDialog().findViewById(R.id.rvButton);
        tapRow(buttons, 6, 0);
        // Row 6 closes the local camera and hides the local video layout.
        assertTrue(LiveConstants.sOOOCloseLocalCamera);
        assertEquals(View.GONE, view(R.id.layoutLocalVideo).getVisibility());

        tap(view(R.id.ivMore));
        buttons = dialog(room, OOOLiveMoreDialogFragment.class).getDialog().findViewById(R.id.rvButton);
        server.reply("/api/OTMCall/otmVolume", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        // Row 5 mutes the mic through otmVolume with volume 0 for session 5001; the engine flag is
        // set later, so the test waits for it.
        tapRow(buttons, 5, 0);
        waitFor(() -> engine().localAudioMuted);
        assertEquals(1, LiveConstants.sOOOMuteLocalAudio);
        assertEquals("5001", server.last("/api/OTMCall/otmVolume").params.get("sessionId"));
        assertEquals("0", server.last("/api/OTMCall/otmVolume").params.get("volume"));
    }

    @Test
    public void clearingTheScreenHidesThePartsAndATapOnTheRoomShowsThem() {
        ring();
        link(7, 1, "");
        tap(view(R.id.ivMore));
        // Row 8 clears the screen, which hides the more button among other parts.
        tapRow(dialog(room, OOOLiveMoreDialogFragment.class).getDialog().findViewById(R.id.rvButton), 8, 0);
        assertFalse(view(R.id.ivMore).isShown());
        // A tap on the room container, the parent of the information layout, brings the hidden
        // parts back.
        tap((View) view(R.id.layoutInformation).getParent());
        assertTrue(view(R.id.ivMore).isShown());
    }

    @Test
    public void theCallerPaysToSeeTheAnchorsWeChat() {
        ring();
        link(7, 1, "");
        // The first reply carries wechatNo "-2" and a price of 20, which the dialog shows once the
        // reply arrives.
        server.reply("/api/appUser/getShowAnchorContact", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"wechatNo\":\"-2\",\"wechatCoin\":20}}");
        tap(view(R.id.tvOne2OnePhone));
        AnchorWxDialogFragment wx = dialog(room, AnchorWxDialogFragment.class);
        waitFor(() -> "20".equals(((TextView) wx.getDialog().findViewById(R.id.tvMoney)).getText().toString()));
        assertEquals("7", server.last("/api/appUser/getShowAnchorContact").params.get("anchorId"));

        server.reply("/api/OOOLive/payViewContact", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        // Queued before the pay tap, so the reload after payViewContact returns the number the
        // dialog then shows.
        server.reply("/api/appUser/getShowAnchorContact", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"wechatNo\":\"amy_wx\"}}");
        tap(wx.getDialog().findViewById(R.id.layWxPay));
        waitFor(() -> "amy_wx".equals(((TextView) wx.getDialog().findViewById(R.id.tvWxCode)).getText().toString()));
        assertEquals("2", server.last("/api/OOOLive/payViewContact").params.get("type"));
    }

    @Test
    public void usersSendEachOtherTheirContactsAndThePeersShows() {
        ring();
        // peerRole 0 makes both sides users, so the contact button opens the dialog for sending
        // one's own contacts.
        link(7, 0, "");
        server.reply("/api/contact/getUserContactDetails", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"weChat\":\"me_wx\",\"qq\":\"\",\"phone\":\"\"}}");
        tap(view(R.id.tvOne2OnePhone));
        LiveSendContactInfoDialogFragment send = dialog(room, LiveSendContactInfoDialogFragment.class);
        // The dialog fills in its rows from getUserContactDetails after it opens, hence the wait.
        waitFor(() -> "me_wx".equals(((TextView) send.getDialog().findViewById(R.id.tvWx)).getText().toString()));
        tap(send.getDialog().findViewById(R.id.layoutSendQq));
        // The empty qq in the reply makes that row only toast and send nothing.
        assertEquals("未设置QQ号", ShadowToast.getTextOfLatestToast());
        server.reply("/api/contact/sendUserContactDetails", "{\"code\":1,\"msg\":\"已发送\"}");
        tap(send.getDialog().findViewById(R.id.layoutSendWx));
        // A successful send dismisses the dialog, which leaves getDialog null.
        waitFor(() -> send.getDialog() == null);
        assertEquals("5001", server.last("/api/contact/sendUserContactDetails").params.get("roomId"));
        // The WeChat row sends type 2, the same type the peer's push below uses.
        assertEquals("2", server.last("/api/contact/sendUserContactDetails").params.get("sendContactType"));
        assertEquals("7", server.last("/api/contact/sendUserContactDetails").params.get("toUserId"));

        // The peer's contact arrives as a socket push and is shown with its prefix.
        socket("SendUserContactDetails", "onSendUsreContactDetails", "{\"sendContactType\":2,\"contactDetails\":\"amy_wx\"}");
        assertEquals("Ta的联系方式：amy_wx", text(R.id.tvContact));
    }
}
