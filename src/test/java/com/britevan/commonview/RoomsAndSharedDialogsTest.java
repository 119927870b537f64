/*
 * Calls the room-entry and one-to-one call helpers the way other modules do, with the shared
 * backend server replying per path. Each case checks both the request parameters and the screen or
 * event that follows. Room entry is observed through LookRoomEvent posts on the default EventBus,
 * which this class subscribes to only within that test. The last two cases open the sign-in and
 * wish-list dialogs and follow each from its first request to its dismissal. Replies are always
 * registered before the action that sends their request, and waitFor is used wherever a result
 * arrives later.
 */
package com.britevan.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.event.LookRoomEvent;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.commonview.dialog.WishBillAddDialogFragment;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.libuser.model.ApiSignInDto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Entering rooms and calls as other modules ask for them, and the dialogs they open from commonview. */
public class RoomsAndSharedDialogsTest extends CommonViewTest {
    /**
     * Shared by the EventBus subscriber and the sign-in listener; each test starts with it empty.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Called by EventBus for each LookRoomEvent posted while this instance is registered.
     */
    @Subscribe
    public void onLookRoom(LookRoomEvent event) {
        events.add(event);
    }

    /**
     * Fills in only roomId and liveType, the two fields the join request is checked for.
     */
    private static AppHomeHallDTO room(long roomId, int liveType) {
        AppHomeHallDTO room = new AppHomeHallDTO();
        room.roomId = roomId;
        room.liveType = liveType;
        return room;
    }

    @Test
    public void enteringARoomJoinsItAndOpensTheRoomScreen() {
        // Registering here and unregistering in finally keeps this instance off the process-wide
        // default bus in all other tests, even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            routeTo("/KlcLiveCommon/LiveRoomActivity");
            server.reply("/api/httpLive/joinRoom", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userName\":\"Tom\"}}");
            // A join answered with code 1 posts one LookRoomEvent and starts the routed room
            // screen; the request sends roomId and liveType as strings.
            LookRoomUtils.getInstance().getData(room(300, 2), activity);
            waitFor(() -> events.size() == 1);
            assertEquals("300", server.last("/api/httpLive/joinRoom").params.get("roomId"));
            assertEquals("2", server.last("/api/httpLive/joinRoom").params.get("liveType"));
            Intent screen = started();
            assertEquals(300L, screen.getLongExtra("roomId", 0));
            assertEquals(2, screen.getIntExtra("liveType", 0));

            // from a family room: leave the room one is in first
            LookRoomUtils.getInstance().getDataFromFamily(room(301, 1), 1, 300, activity);
            // The current room 300 is left through leaveRoomOpt before 301 is joined, and a second
            // event is posted.
            waitFor(() -> events.size() == 2);
            assertEquals("300", server.last("/api/httpLive/leaveRoomOpt").params.get("roomId"));
            assertEquals("301", server.last("/api/httpLive/joinRoom").params.get("roomId"));

            // A code 0 reply shows its msg as a toast and posts no event, so the count stays at 2.
            server.reply("/api/httpLive/joinRoom", "{\"code\":0,\"msg\":\"房间已关闭\"}");
            LookRoomUtils.getInstance().getData(room(302, 1), activity);
            waitFor(() -> "房间已关闭".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(2, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aCallIsLaunchedThenItsRoomOpensOnTheInvitingSide() {
        routeTo("/KlcOne2OneLive/One2OneLiveActivity");
        // A code 1 reply carries an OOOInviteRet, and its oooFee of 30 reaches the started call
        // screen as a Serializable extra.
        server.reply("/api/OOOLive/oooLaunch", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userId\":7,\"oooFee\":30}}");
        OOOLiveCallUtils.getInstance().OneToOneCall(activity, 7, 1, 1);
        waitFor(() -> server.last("/api/OOOLive/oooLaunch") != null);
        assertEquals("7", server.last("/api/OOOLive/oooLaunch").params.get("toUid"));
        assertEquals("1", server.last("/api/OOOLive/oooLaunch").params.get("callType"));
        // A lambda cannot assign a local variable, so this one-slot array carries the Intent out
        // of the waitFor condition.
        Intent[] screen = new Intent[1];
        waitFor(() -> (screen[0] = started()) != null);
        assertEquals(30.0, ((OOOInviteRet) screen[0].getSerializableExtra("OOOInviteRet")).oooFee, 0);
        // The static sIsOOOSend flag is raised on the side that launched the call.
        assertTrue(LiveConstants.sIsOOOSend);

        server.reply("/api/OOOLive/oooLaunch", "{\"code\":0,\"msg\":\"对方忙\"}");
        // The three-argument form sends its last argument, here 0, as callType.
        OOOLiveCallUtils.getInstance().OneToOneCall(activity, 8, 0);
        waitFor(() -> "对方忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.last("/api/OOOLive/oooLaunch").params.get("callType"));
    }

    @Test
    public void signingInTellsTheListenerAndCloses() {
        // signDay 2 fills the streak text, and the four signList entries give four children in
        // layoutDays.
        ApiSignInDto dto = new ApiSignInDto();
        dto.signDay = 2;
        dto.signList = new ArrayList<>(List.of("a", "b", "c", "d"));
        SignInDialog dialog = new SignInDialog();
        dialog.setSignInDto(dto);
        dialog.setSignInListener(new SignInDialog.SignInListener() {
            @Override
            public void signIn() {
                events.add("signed");
            }

            @Override
            public void onDismiss() {
                events.add("closed");
            }
        });
        show(dialog);
        assertEquals("已连续签到2天", ((TextView) dialog.getDialog().findViewById(R.id.tvSignDay)).getText().toString());
        assertEquals(4, ((LinearLayout) dialog.getDialog().findViewById(R.id.layoutDays)).getChildCount());

        // A code 0 reply only toasts its msg: neither listener method runs, and the dialog stays
        // open for the second tap.
        server.reply("/api/appUser/signIn", "{\"code\":0,\"msg\":\"今日已签到\"}");
        tap(dialog.getDialog().findViewById(R.id.tvSign));
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(events.isEmpty());
        // On code 1, signIn runs first and onDismiss follows, so the expected order is signed,
        // then closed.
        server.reply("/api/appUser/signIn", "{\"code\":1,\"msg\":\"签到成功\"}");
        tap(dialog.getDialog().findViewById(R.id.tvSign));
        waitFor(() -> events.size() == 2);
        assertEquals(List.of("signed", "closed"), events);
    }

    @Test
    public void theWishListTakesGiftsFromTheGiftListAndIsSaved() {
        server.reply("/api/anchorWishList/getWishList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"id\":1,\"giftid\":11,\"giftname\":\"玫瑰\",\"num\":5}]}");
        server.reply("/api/nobLiveGift/getGiftList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"giftList\":[{\"id\":12,\"giftname\":\"跑车\"}]}]}");
        WishBillAddDialogFragment dialog = new WishBillAddDialogFragment();
        Bundle bundle = new Bundle();
        // RoomID and UserID are -1, and the wish list is then fetched for anchorId 42, the
        // signed-in user's id in these tests.
        bundle.putLong("RoomID", -1);
        bundle.putLong("UserID", -1);
        dialog.setArguments(bundle);
        show(dialog);
        waitFor(() -> server.last("/api/anchorWishList/getWishList") != null);
        assertEquals("42", server.last("/api/anchorWishList/getWishList").params.get("anchorId"));
        RecyclerView wishes = dialog.getDialog().findViewById(R.id.rvWish);
        // idle lets the RecyclerView lay out, so its adapter count and view holders are ready to
        // read.
        idle();
        assertEquals(4, wishes.getAdapter().getItemCount());

        // the fourth cell is the add cell: it opens the gift list, and a gift picked joins the wishes
        tap(wishes.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layoutGiftAdd));
        RecyclerView gifts = dialog.getDialog().findViewById(R.id.rvGift);
        // The gift list is fetched on the tap and shown in rvGift; waiting for both visibility and
        // one item keeps the next tap from landing before a row is bound.
        waitFor(() -> gifts.getVisibility() == View.VISIBLE && gifts.getAdapter().getItemCount() == 1);
        idle();
        // Picking a gift hides the gift list again and adds that gift to the wishes.
        tap(gifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton));
        assertEquals(View.GONE, gifts.getVisibility());

        server.reply("/api/anchorWishList/addWishList", "{\"code\":1,\"msg\":\"保存成功\"}");
        tap(dialog.getDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved wishList is a JSON array in order: the existing gift 11 first, then the picked
        // gift 12 with num 1.
        JSONArray saved = JSON.parseArray(server.last("/api/anchorWishList/addWishList").params.get("wishList"));
        assertEquals(2, saved.size());
        assertEquals(11L, saved.getJSONObject(0).getLongValue("giftid"));
        assertEquals(12L, saved.getJSONObject(1).getLongValue("giftid"));
        assertEquals(1, saved.getJSONObject(1).getIntValue("num"));
        // A successful save dismisses the dialog; idle lets that dismissal finish before the
        // check.
        idle();
        assertNull(dialog.getDialog());
    }
}
