/*
 * Runs the one-to-one voice call room through RoomTest's helpers. call launches a voice call to
 * user 7, checks the ringing tip and pushes the link for session 5001. The hostId passed to call
 * picks the side: 7 leaves the signed-in user 42 as the caller, and 42 makes it the anchor. Each
 * test then works the room's bars and checks the dialogs they open or the requests they send.
 */
package com.britevan.onevoicelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.commonview.dialog.WishBillAddDialogFragment;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.livecommon.RoomTest;
import com.britevan.livecommon.fragment.OOOLiveMoreDialogFragment;
import com.britevan.onevoicelive.activity.OneVoiceLiveActivity;
import com.britevan.onevoicelive.viewmodel.OneVoiceDialogViewModel;

import org.junit.Test;

/** The 1v1 voice call: its information and bottom bars, and what they open. */
public class VoiceCallTest extends RoomTest {
    private OneVoiceLiveActivity room;

    private void call(long hostId) {
        // The launch reply carries only the peer's id and name, with no fee fields.
        server.reply("/api/OOOLive/oooLaunch", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userId\":7,\"userName\":\"Amy\"}}");
        OOOLiveCallUtils.getInstance().OneToOneCall(host, 7, 1, 0);
        room = open(OneVoiceLiveActivity.class);
        assertEquals("您正在邀请和Ta语音聊天", text(R.id.tvLaunchTip));
        // The only assistant entry is the host with role 1, named Amy when the host is 7 and Me
        // otherwise.
        socket("OOOCall", "oooLinkOK", "{\"sessionId\":5001,\"hostId\":" + hostId + ",\"otmAssisRetList\":["
                + "{\"userId\":" + hostId + ",\"userName\":\"" + (hostId == 7 ? "Amy" : "Me") + "\",\"userToRoomRole\":1}]}");
    }

    private View view(int id) {
        return room.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    @Test
    public void aVoiceCallJoinsItsChannelWithItsBarsWhichMuteTheMicGiveGiftsAndJoinTheFanGroup() {
        call(7);
        assertEquals(View.GONE, view(R.id.layoutLaunch).getVisibility());
        assertEquals("5001", engine().channelName);
        assertEquals("Amy", text(R.id.tvAnchorName));
        // The link is also kept in the activity's OneVoiceDialogViewModel, whose session id is
        // read here.
        assertEquals(5001, ViewModelProviders.of(room).get(OneVoiceDialogViewModel.class).oooReturn.get().sessionId);
        assertEquals(View.VISIBLE, view(R.id.ivGift).getVisibility());

        server.reply("/api/OTMCall/otmVolume", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        // The mic button mutes through otmVolume with volume 0; the engine flag turns on only
        // later, so the test waits for it.
        tap(view(R.id.ivMike));
        waitFor(() -> engine().localAudioMuted);
        assertEquals("0", server.last("/api/OTMCall/otmVolume").params.get("volume"));

        tap(view(R.id.ivGift));
        SendGiftDialogFragment gift = dialog(room, SendGiftDialogFragment.class);
        SendGiftPeopleBean to = (SendGiftPeopleBean) gift.getArguments().getParcelableArrayList("SendList").get(0);
        assertEquals(7, to.taggerUserId);
        // Dismissed so the next tap reaches the room and not the dialog.
        gift.dismiss();

        server.reply("/api/APPAnchor/liveFansTeamInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        tap(view(R.id.ivFollow));
        assertTrue(dialog(room, UserFansGroupDialogFragment.class).isAdded());
        // The fans group dialog loads its data after it opens, so the request is waited for.
        waitFor(() -> server.last("/api/APPAnchor/liveFansTeamInfo") != null);
        assertEquals("7", server.last("/api/APPAnchor/liveFansTeamInfo").params.get("anchorId"));

        tap(view(R.id.ivHangUp));
        // four taps, 600 ms apart, since the link
        assertEquals("[语音通话] 通话时长 2秒;", chatTo(7));
        assertEquals(null, engine().channelName);
        assertTrue(room.isFinishing());
    }

    @Test
    public void theAnchorOfAVoiceCallSetsItsWishListAndHasItsOwnMorePanel() {
        call(42);
        // As anchor, this user gets the wish button.
        assertEquals(View.VISIBLE, view(R.id.ivWish).getVisibility());
        tap(view(R.id.ivWish));
        assertTrue(dialog(room, WishBillAddDialogFragment.class).isAdded());
        dialog(room, WishBillAddDialogFragment.class).dismiss();

        tap(view(R.id.ivMore));
        RecyclerView buttons = dialog(room, OOOLiveMoreDialogFragment.class).getDialog().findViewById(R.id.rvButton);
        // The anchor's panel in a voice call lists eight buttons.
        assertEquals(8, buttons.getAdapter().getItemCount());
    }
}
