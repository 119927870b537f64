package com.britevan.livecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.config.LiveConstants;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.dialog.NoMoneyTipsDialogFragment;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.livecommon.activity.LiveRoomActivity;
import com.britevan.livecommon.fragment.FansContributionDialogFragment;
import com.britevan.livecommon.fragment.LiveAdsListDialogFragment;
import com.britevan.livecommon.fragment.LiveFamilyDialogFragment;
import com.britevan.livecommon.fragment.LiveRedEnvelopeAddDialogFragment;
import com.britevan.livecommon.fragment.LiveRedEnvelopeOpenDialogFragment;
import com.britevan.money.activity.WebActivity;
import com.britevan.one2onelive.activity.One2OneLiveActivity;
import com.zenrelix.live.cloud.PlayerHolder;

import org.junit.Test;

/** The live room as a viewer enters it (LookRoomUtils), its dialogs and its socket. */
public class LiveRoomTest extends RoomTest {
    /**
     * The room currently under test; the guild test swaps it for the room it moves into.
     */
    private LiveRoomActivity room;

    /** Enters room roomId of anchor 9 (show s1, viewer Bob in it). */
    private void enter(long roomId, int liveType) {
        // The anchor id 9, show id s1 and viewer Bob 11 given here come back in later assertions:
        // in request params, in the viewer list's single row and as the anchor_id of the home page
        // Bob's row opens.
        server.reply("/api/httpLive/joinRoom", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"content\":\"欢迎来到直播间\",\"anchorId\":9,\"showId\":\"s1\","
                + "\"userList\":[{\"userId\":11,\"userName\":\"Bob\"}]}}");
        AppHomeHallDTO data = new AppHomeHallDTO();
        data.roomId = roomId;
        data.liveType = liveType;
        // Entering goes through the host screen, which only asks for the room to start; open then
        // waits for that intent and builds the room from it, keeping the controller that recreate
        // and the after-test close use.
        LookRoomUtils.getInstance().getData(data, host);
        room = open(LiveRoomActivity.class);
    }

    private View view(int id) {
        return room.findViewById(id);
    }

    @Test
    public void enteringARoomPlaysItsStreamAndLeavingItClosesIt() {
        enter(300, 1);
        assertEquals("/300", PlayerHolder.getInstance().player.playUrl);
        assertEquals("欢迎来到直播间", ((TextView) view(R.id.tvWelcome)).getText().toString());
        assertEquals(300, LiveConstants.sRoomId);
        assertEquals(9, LiveConstants.sAnchorId);
        assertTrue(socketOpen());

        tap(view(R.id.ivClose));
        // Closing is awaited. Afterwards the leave request must name room 300, the player must
        // have stopped, the socket must be closed and the static room id must be back to 0.
        waitFor(() -> room.isFinishing());
        assertEquals("300", server.last("/api/httpLive/leaveRoomOpt").params.get("roomId"));
        assertFalse(PlayerHolder.getInstance().player.playing);
        assertFalse(socketOpen());
        assertEquals(0, LiveConstants.sRoomId);
    }

    @Test
    public void aCallFromTheRoomLeavesTheRoomClosable() {
        enter(300, 1);
        server.reply("/api/OOOLive/oooLaunch", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userId\":11,\"userName\":\"Bob\"}}");
        // A one-to-one call to user 11 is started from inside the room; the oooLaunch reply names
        // Bob 11, and open builds the call screen the app asks for.
        OOOLiveCallUtils.getInstance().OneToOneCall(room, 11, 1, 1);
        One2OneLiveActivity call = open(One2OneLiveActivity.class);
        // A hang-up on the socket finishes the call screen; the room's close button must still
        // work after it.
        socket("OOOCall", "oooHangUp", "{}");
        assertTrue(call.isFinishing());

        tap(view(R.id.ivClose));
        waitFor(() -> room.isFinishing());
    }

    @Test
    public void aCallFromTheRoomAnswersAloneAndTheRoomGetsItsSocketAndIdsBack() {
        enter(300, 1);
        server.reply("/api/OOOLive/oooLaunch", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userId\":11,\"userName\":\"Bob\"}}");
        OOOLiveCallUtils.getInstance().OneToOneCall(room, 11, 1, 1);
        One2OneLiveActivity call = open(One2OneLiveActivity.class);
        // The link-up message makes user 11 the host of session 77, so the anchor name on the call
        // screen refers to Bob.
        socket("OOOCall", "oooLinkOK", "{\"sessionId\":77,\"hostId\":11,\"otmAssisRetList\":[{\"userId\":11,\"userToRoomRole\":1}]}");
        // The home page route is registered here so the tap below can resolve to a screen.
        routeTo("/KlcHomePage/HomePageActivity");
        tap(call.findViewById(R.id.tvAnchorName));
        assertEquals(11, started().getLongExtra("anchor_id", 0));
        // started consumed the one intent the tap caused, so a second call finds nothing: the tap
        // starts exactly one screen.
        assertEquals(null, started());

        socket("OOOCall", "oooHangUp", "{}");
        // The room is restarted as the phone does when the ended call no longer covers it. It must
        // get room 300 and anchor 9 back, and its socket handling must work again, which the red
        // envelope dialog below shows.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(room);
        assertEquals(300, LiveConstants.sRoomId);
        assertEquals(9, LiveConstants.sAnchorId);
        socket("RedPacket", "onSendRedPacket", "{\"redPacketId\":5,\"sendUserName\":\"Bob\"}");
        assertTrue(dialog(room, LiveRedEnvelopeOpenDialogFragment.class) != null);
    }

    @Test
    public void theSheetListsTheShowsContributorsAndTheViewers() {
        enter(300, 1);
        server.reply("/api/APPFinance/contributionList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userId\":12,\"username\":\"Cat\",\"delta\":50}]}");
        tap(view(R.id.tvHot));
        FansContributionDialogFragment sheet = dialog(room, FansContributionDialogFragment.class);
        waitFor(() -> server.last("/api/APPFinance/contributionList") != null);
        assertEquals("9", server.last("/api/APPFinance/contributionList").params.get("anchorId"));
        // findType and showId are compared exactly as the request sent them; the show id s1 comes
        // from the joinRoom reply.
        assertEquals("4", server.last("/api/APPFinance/contributionList").params.get("findType"));
        assertEquals("s1", server.last("/api/APPFinance/contributionList").params.get("showId"));

        ViewPager pages = sheet.getView().findViewById(R.id.fan_contribution_viewpager);
        // The second page of the sheet holds the viewers; its one row is Bob from the joinRoom
        // userList.
        pages.setCurrentItem(1);
        idle();
        RecyclerView viewers = sheet.getView().findViewById(R.id.rvWatch);
        assertEquals(1, viewers.getAdapter().getItemCount());
        routeTo("/KlcHomePage/HomePageActivity");
        // Position 0 with id 0 taps the whole row, not a child view.
        tapRow(viewers, 0, 0);
        assertEquals(11, started().getLongExtra("anchor_id", 0));
    }

    @Test
    public void afterARotationTheSheetStillAsksForTheShowAndListsTheViewers() {
        enter(300, 1);
        tap(view(R.id.tvHot));
        waitFor(() -> server.last("/api/APPFinance/contributionList") != null);
        // The number of contribution requests made before the rotation; the wait below passes only
        // once the recreated sheet has sent a new one.
        long asked = server.requests().stream().filter(r -> r.path.equals("/api/APPFinance/contributionList")).count();
        // recreate acts on the controller that open kept, so the activity it returns is the new
        // room and the sheet must be looked up on that instance.
        Activity again = recreate();
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/APPFinance/contributionList")).count() > asked);
        assertEquals("s1", server.last("/api/APPFinance/contributionList").params.get("showId"));
        FansContributionDialogFragment sheet = dialog(again, FansContributionDialogFragment.class);
        ViewPager pages = sheet.getView().findViewById(R.id.fan_contribution_viewpager);
        pages.setCurrentItem(1);
        idle();
        assertEquals(1, ((RecyclerView) sheet.getView().findViewById(R.id.rvWatch)).getAdapter().getItemCount());
    }

    @Test
    public void aRedEnvelopeIsSentAndLackingCoinsOpensTheTips() {
        enter(300, 1);
        tap(view(R.id.ivRedEnvelope));
        LiveRedEnvelopeAddDialogFragment add = dialog(room, LiveRedEnvelopeAddDialogFragment.class);
        ((EditText) add.getDialog().findViewById(R.id.etAmount)).setText("5");
        ((EditText) add.getDialog().findViewById(R.id.etValue)).setText("20");
        // The total is count times value: 5 × 20 = 100.
        assertEquals("100", ((TextView) add.getDialog().findViewById(R.id.tvTotalValue)).getText().toString());

        // The reply carries code 7101 instead of 1, and the room is expected to show the tips
        // dialog for it.
        server.reply("/api/redPacket/sendRedPacket", "{\"code\":7101,\"msg\":\"余额不足\"}");
        tap(add.getDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> dialog(room, NoMoneyTipsDialogFragment.class) != null);
        assertEquals("9", server.last("/api/redPacket/sendRedPacket").params.get("anchorId"));
        assertEquals("300", server.last("/api/redPacket/sendRedPacket").params.get("roomId"));
        assertEquals("s1", server.last("/api/redPacket/sendRedPacket").params.get("showId"));
        // The same 100 goes to the backend as a decimal, "100.0".
        assertEquals("100.0", server.last("/api/redPacket/sendRedPacket").params.get("totalValue"));
    }

    @Test
    public void aRedEnvelopeCountTooLongForANumberSendsNothing() {
        enter(300, 1);
        tap(view(R.id.ivRedEnvelope));
        LiveRedEnvelopeAddDialogFragment add = dialog(room, LiveRedEnvelopeAddDialogFragment.class);
        ((EditText) add.getDialog().findViewById(R.id.etValue)).setText("20");
        ((EditText) add.getDialog().findViewById(R.id.etAmount)).setText("99999999999");
        // The eleven-digit count exceeds the int maximum of 2,147,483,647, so the total is
        // expected to stay "0" and confirming sends no request.
        assertEquals("0", ((TextView) add.getDialog().findViewById(R.id.tvTotalValue)).getText().toString());
        tap(add.getDialog().findViewById(R.id.tvConfirm));
        assertNull(server.last("/api/redPacket/sendRedPacket"));
    }

    @Test
    public void aRedEnvelopeOnTheSocketIsOpenedAndShowsWhoTookIt() {
        enter(300, 1);
        // A red envelope arriving on the socket opens the open-dialog, titled with the sender's
        // name.
        socket("RedPacket", "onSendRedPacket", "{\"redPacketId\":5,\"sendUserName\":\"Bob\",\"totalValue\":100}");
        LiveRedEnvelopeOpenDialogFragment open = dialog(room, LiveRedEnvelopeOpenDialogFragment.class);
        assertEquals("Bob的红包", ((TextView) open.getDialog().findViewById(R.id.tvName)).getText().toString());

        // Both replies are queued before the tap, because opening is expected to fetch the record
        // list after the open request succeeds.
        server.reply("/api/redPacket/openRedPacket", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isReceive\":1,\"myReceivedValue\":20,\"redPacketAmount\":5,\"remainingAmount\":4}}");
        server.reply("/api/redPacket/redPacketRecord", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userName\":\"Me\",\"receivedValue\":20}]}");
        tap(open.getDialog().findViewById(R.id.ivOpen));
        RecyclerView record = open.getDialog().findViewById(R.id.rvRecord);
        // The record list fills asynchronously, so the test waits until its adapter holds the one
        // entry.
        waitFor(() -> record.getAdapter() != null && record.getAdapter().getItemCount() == 1);
        assertEquals("20", ((TextView) open.getDialog().findViewById(R.id.tvMyReceivedValue)).getText().toString());
        assertEquals("1", server.last("/api/redPacket/openRedPacket").params.get("liveType"));
        assertEquals("5", server.last("/api/redPacket/openRedPacket").params.get("redPacketId"));
    }

    @Test
    public void aGuildsRoomIsEnteredFromTheGuildSheetLeavingThisOne() {
        enter(300, 1);
        server.reply("/api/guild/getGuildAll", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"id\":1,\"name\":\"G1\"}]}");
        // Row 0 is room 300, the room already entered, and row 1 is voice room 301.
        server.reply("/api/guild/getGuildLiveRoom", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"roomId\":300,\"liveType\":1},{\"roomId\":301,\"liveType\":2}]}");
        tap(view(R.id.ivGuild));
        RecyclerView rooms = dialog(room, LiveFamilyDialogFragment.class).getDialog().findViewById(R.id.rvRoom);
        waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        // The first guild's id 1 is sent as the anchorId param.
        assertEquals("1", server.last("/api/guild/getGuildLiveRoom").params.get("anchorId"));
        // Choosing the current room only shows a toast and leaves the room open.
        tapRow(rooms, 0, R.id.layoutItemGuildRoom);
        assertEquals("您正在此房间中", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        LiveRoomActivity left = room;
        tapRow(rooms, 1, R.id.layoutItemGuildRoom);
        // Choosing room 301 starts a new room. The old one finishes, sends the leave request for
        // 300 and moves the static room id to 301, and a socket is open for the new room.
        room = open(LiveRoomActivity.class);
        assertTrue(left.isFinishing());
        assertEquals("300", server.last("/api/httpLive/leaveRoomOpt").params.get("roomId"));
        assertEquals(301, LiveConstants.sRoomId);
        assertTrue(socketOpen());
    }

    @Test
    public void theRoomsAdsOpenTheirPages() {
        // The ads reply is set before entering because the room requests its ads while it opens;
        // ivAds becomes visible only after that reply arrives.
        server.reply("/api/httpLive/getLiveRoomAds", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"liveRoomAds\":{\"adsImage\":\"a.png\"},"
                + "\"twoLiveRoomAdsList\":[{\"adsTitle\":\"A\",\"adsUrl\":\"http://ad/1\",\"adsJumpType\":0}]}}");
        enter(300, 1);
        waitFor(() -> view(R.id.ivAds).getVisibility() == View.VISIBLE);
        tap(view(R.id.ivAds));
        RecyclerView ads = dialog(room, LiveAdsListDialogFragment.class).getDialog().findViewById(R.id.rvLiveAds);
        // The single ad has jump type 0 and is expected to open WebActivity with its adsUrl as
        // weburl.
        tapRow(ads, 0, 0);
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://ad/1", page.getStringExtra("weburl"));
    }

    @Test
    public void aVoiceRoomShowsItsNewHost() {
        enter(301, 2);
        socket("VoicePresenter", "presenterChange", "{\"upUserId\":9,\"downUserId\":8}");
        // The label shows its fixed prefix followed by upUserId 9; the outgoing host 8 does not
        // appear.
        assertEquals("主持 9", ((TextView) view(R.id.tvPresenter)).getText().toString());
    }

    @Test
    public void aLostLoginClosesTheSocket() {
        // A 44003 code on the ads request is expected to close the socket. After that, a red
        // envelope sent to user 42 opens no dialog.
        server.reply("/api/httpLive/getLiveRoomAds", "{\"code\":44003,\"msg\":\"\"}");
        enter(300, 1);
        waitFor(() -> !socketOpen());
        socket("RedPacket", "onSendRedPacket", "{\"redPacketId\":5}");
        assertEquals(null, dialog(room, LiveRedEnvelopeOpenDialogFragment.class));
    }
}
