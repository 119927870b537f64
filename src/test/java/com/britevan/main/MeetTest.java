/*
 * Runs the meeting screens end to end against scripted server replies: speed dating, meeting one
 * anchor, the anchor's board, the after-live page and a square tag list. Each test queues JSON
 * replies with server.reply, reaches the screen through its ARouter route, drains the main looper
 * and settles pending work. It then asserts on views and on the params the screens sent. The
 * countdown animation is taken from the fragment before it runs and is driven by hand through its
 * listener, so each ten-second cycle ends exactly when a test asks.
 */
package com.britevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.event.LookRoomEvent;
import com.britevan.base.utils.SpUtil;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.main.activity.LiveRecommendActivity;
import com.britevan.main.activity.MeetAnchorActivity;
import com.britevan.main.activity.MeetAudienceManyActivity;
import com.britevan.main.activity.MeetAudienceSingleActivity;
import com.britevan.main.activity.SquareTagActivity;
import com.britevan.message.activity.ChatRoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** N8 video speed dating, N9 meeting one anchor, N10 the anchor's matching board, N11 after-live recommendations. */
public class MeetTest extends MainTestBase {
    /**
     * Paths that several tests count with sent() or read with server.last: the anchor list,
     * leaving the meeting, and starting a call.
     */
    private static final String MEET_USER = "/api/OOOLive/meetUser";
    private static final String EXIT = "/api/OOOLive/exitMeetUser";
    private static final String LAUNCH = "/api/OOOLive/oooLaunch";

    /**
     * Builds a success reply with n anchors whose userId runs from 1 to n and whose userName runs
     * from a1 to an; all of them share city, distance, coin prices and tags. For n = 2 the array
     * is a1 then a2, joined by one comma, because the first entry gets no separator.
     */
    private static String anchors(int n) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            list.append(i == 1 ? "" : ",").append("{\"userId\":").append(i).append(",\"userName\":\"a").append(i)
                    .append("\",\"city\":\"Wuhan\",\"distance\":\"2\",\"voiceCoin\":9.8,\"videoCoin\":20,\"tabIdList\":\"sing,dance\"}");
        }
        return "{\"code\":1,\"msg\":\"\",\"retArr\":[" + list + "]}";
    }

    /**
     * Takes the countdown's animation off the screen's text (Robolectric's animation runner can't
     * restart an animation from its own end, as this one is) and returns it, to run by hand.
     */
    private static Animation takeCountdown(Fragment fragment) throws Exception {
        // getDeclaredField looks only at the fragment's own class, so the field must be declared
        // there and not in a superclass, or NoSuchFieldException is thrown.
        Field field = fragment.getClass().getDeclaredField("animation");
        field.setAccessible(true);
        Animation animation = (Animation) field.get(fragment);
        // Clearing the field after reading means the fragment no longer holds the animation; the
        // caller owns the returned object.
        field.set(fragment, null);
        return animation;
    }

    /** Ten seconds of the countdown as its animation runs it: ten repeats, then its end. */
    private static void countDown(Animation animation) throws Exception {
        // The listener the screen set is read from Animation's private mListener field, so its
        // callbacks can be called without the animation running.
        Field field = Animation.class.getDeclaredField("mListener");
        field.setAccessible(true);
        Animation.AnimationListener listener = (Animation.AnimationListener) field.get(animation);
        // Repeats come before the end callback, in the order a running animation would deliver
        // them.
        for (int i = 0; i < 10; i++) {
            listener.onAnimationRepeat(animation);
        }
        listener.onAnimationEnd(animation);
        // Lets the requests started by the end callback finish before the caller counts them.
        settle();
    }

    @Test
    public void speedDatingShowsThreeAnchorsEveryTenSecondsAndCallsOne() throws Exception {
        // Only the latitude is stored here, so the longitude asserted below is the value the
        // screen sends when none is stored; the request sends the float 31.5f as the text "31.5".
        SpUtil.getInstance().put("latitude", 31.5f);
        // The tips arrive with markup, and the assertion below expects only the text inside the
        // tag.
        server.reply("/api/OOOLive/meetposts", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"no_use\":\"<b>tips</b>\"}}");
        // Five anchors are offered, but the list below holds only three of them.
        server.reply(MEET_USER, anchors(5));
        // routed() checks that the route asked for MeetAudienceManyActivity and returns that
        // intent, so the activity is built with the route's extras.
        ActivityController<MeetAudienceManyActivity> controller = Robolectric.buildActivity(MeetAudienceManyActivity.class,
                routed("/KlcMain/MeetAudienceManyActivity", MeetAudienceManyActivity.class)).setup();
        MeetAudienceManyActivity meet = controller.get();
        // Taken before the 300 ms idle below, so the delayed start-up work runs without the
        // fragment's countdown.
        Animation countdown = takeCountdown(meet.getSupportFragmentManager().findFragmentById(R.id.layoutContain));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        assertEquals("9", server.last("/api/OOOLive/meetposts").params.get("type"));
        assertEquals("tips", ((TextView) meet.findViewById(R.id.tvTips)).getText().toString());
        assertEquals("31.5", server.last(MEET_USER).params.get("lat"));
        // The longitude goes out as decimal text and is parsed back to a float, so it is compared
        // within 1e-4.
        assertEquals(114.421726f, Float.parseFloat(server.last(MEET_USER).params.get("lng")), 1e-4f);
        RecyclerView many = meet.findViewById(R.id.recyclerViewMany);
        assertEquals(3, many.getAdapter().getItemCount());
        View first = row(many, 0);
        // The reply's voiceCoin 9.8 shows as 9, so the fraction is dropped rather than rounded up
        // to 10; the coin unit and the per-minute suffix follow it.
        assertEquals("9" + SpUtil.getInstance().getCoinUnit() + "/分", ((TextView) first.findViewById(R.id.tvVoiceCoin)).getText().toString());
        tap(first.findViewById(R.id.ivVideo));
        settle();
        // The video icon launches with callType 1; the voice button in the single-anchor test
        // sends 0.
        assertEquals("1", server.last(LAUNCH).params.get("callType"));

        // Counts the anchor requests made so far; one full countdown must then add exactly one
        // more, the refresh when the ten seconds end.
        int asked = sent(MEET_USER, "lat").size();
        countDown(countdown);
        assertEquals(asked + 1, sent(MEET_USER, "lat").size());

        // the own camera preview: on, then off
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The first tap adds a SurfaceView as the card's first child and hides the avatar; the
        // second tap takes it out again, leaving one child.
        ViewGroup card = meet.findViewById(R.id.cardView);
        tap(meet.findViewById(R.id.ivUserVideo));
        assertTrue(card.getChildAt(0) instanceof SurfaceView);
        assertEquals(View.GONE, meet.findViewById(R.id.ivAvatar).getVisibility());
        tap(meet.findViewById(R.id.ivUserVideo));
        assertEquals(1, card.getChildCount());

        // leaving tells the server, and a countdown ending meanwhile asks for no one
        controller.pause();
        // Pausing alone sends the exit request once; afterwards a countdown that ends must not ask
        // for anchors, so a late callback can't refill a screen that was left.
        settle();
        assertEquals(1, sent(EXIT, "_uid_").size());
        asked = sent(MEET_USER, "lat").size();
        countDown(countdown);
        assertEquals(asked, sent(MEET_USER, "lat").size());
    }

    @Test
    public void meetingOneAnchorCyclesTheListOrShowsTheOneGiven() throws Exception {
        server.reply(MEET_USER, anchors(2));
        // Only create and start run before the countdown is taken, so the fragment already exists
        // but the resume-time work hasn't run; postCreate, resume and visible then finish the life
        // cycle.
        ActivityController<MeetAudienceSingleActivity> controller = Robolectric.buildActivity(MeetAudienceSingleActivity.class,
                routed("/KlcMain/MeetAudienceSingleActivity", MeetAudienceSingleActivity.class)).create().start();
        MeetAudienceSingleActivity meet = controller.get();
        takeCountdown(meet.getSupportFragmentManager().findFragmentById(R.id.layoutContain));
        controller.postCreate(null).resume().visible();
        settle();
        TextView name = meet.findViewById(R.id.tvNickname);
        assertEquals("a1", name.getText().toString());
        // City Wuhan and distance "2" are joined with a comma, and the distance is given a km
        // unit.
        assertEquals("Wuhan,2 km", ((TextView) meet.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals(2, ((RecyclerView) meet.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Refresh moves to the next anchor in the list, from a1 to a2.
        tap(meet.findViewById(R.id.layoutRefresh));
        assertEquals("a2", name.getText().toString());
        tap(meet.findViewById(R.id.layoutVoice));
        settle();
        // The call goes to the anchor now shown, uid 2, and the voice button sends callType 0.
        assertEquals("2", server.last(LAUNCH).params.get("toUid"));
        assertEquals("0", server.last(LAUNCH).params.get("callType"));
        // Going on through stop and destroy still leaves a single exit request, so leaving is not
        // reported twice.
        controller.pause().stop().destroy();
        settle();
        assertEquals(1, sent(EXIT, "_uid_").size());

        // With an anchor passed as a parcelable, the screen shows that anchor, hides refresh and
        // calls its userId 7.
        ApiCfgPayCallOneVsOne given = new ApiCfgPayCallOneVsOne();
        given.userId = 7;
        given.userName = "given";
        MeetAudienceSingleActivity one = open(() -> ARouter.getInstance().build("/KlcMain/MeetAudienceSingleActivity")
                .withString("titleName", "遇见她").withParcelable("ApiCfgPayCallOneVsOne", given).navigation(), MeetAudienceSingleActivity.class);
        // The titleName extra becomes the activity title.
        assertEquals("遇见她", one.getTitle().toString());
        assertEquals("given", ((TextView) one.findViewById(R.id.tvNickname)).getText().toString());
        assertEquals(View.GONE, one.findViewById(R.id.layoutRefresh).getVisibility());
        tap(one.findViewById(R.id.layoutVideo));
        settle();
        assertEquals("7", server.last(LAUNCH).params.get("toUid"));
    }

    @Test
    public void theAnchorsBoardCallsMatchesChatsRequestsAndCallsBackMissedCalls() throws Exception {
        // One entry in each list. The missed call has uid 9 but audienceId 6, and the callback
        // goes to 6, as the toUid asserted below shows.
        server.reply("/api/OOOLive/meetAnchor", "{\"code\":1,\"msg\":\"\",\"retObj\":{"
                + "\"matchingUserList\":[{\"userId\":3,\"username\":\"m\"}],"
                + "\"reqUserList\":[{\"userId\":4,\"username\":\"r\"}],"
                + "\"noAnswerUserList\":[{\"uid\":9,\"audienceId\":6,\"username\":\"x\"}]}}");
        MeetAnchorActivity board = open(() -> ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation(), MeetAnchorActivity.class);
        settle();
        // row() lays out each list before its first row is tapped.
        tap(row(board.findViewById(R.id.recyclerView_match), 0));
        settle();
        assertEquals("3", server.last(LAUNCH).params.get("toUid"));
        tap(row(board.findViewById(R.id.recyclerView_invite_call), 0));
        // A request row opens a chat instead of a call, passing the requester's id as a long
        // TO_UID extra.
        assertEquals(4, nextStarted(ChatRoomActivity.class).getLongExtra("TO_UID", 0));
        tap(row(board.findViewById(R.id.recyclerView_miss_call), 0));
        settle();
        assertEquals("6", server.last(LAUNCH).params.get("toUid"));

        // nothing to show: each list gives way to its note
        server.reply("/api/OOOLive/meetAnchor", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        MeetAnchorActivity empty = open(() -> ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation(), MeetAnchorActivity.class);
        settle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_match).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerView_miss_call).getVisibility());
    }

    @Test
    public void afterALiveTheAnchorCanBeFollowedAndOthersWatched() throws Exception {
        // isAttentionUser 0 leaves the follow button visible; after a follow request it is hidden.
        server.reply("/api/appUser/getUserInfoRelation", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isAttentionUser\":0,\"userInfo\":{\"userId\":5,\"username\":\"Lin\"}}}");
        server.reply("/api/home/getHomeDataList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"roomId\":8,\"liveType\":1}]}");
        LiveRecommendActivity after = open(() -> ARouter.getInstance().build("/KlcMain/LiveRecommendActivity").withLong("userId", 5).navigation(), LiveRecommendActivity.class);
        settle();
        assertEquals("5", server.last("/api/appUser/getUserInfoRelation").params.get("toUserId"));
        // Recommendations are asked for in pages of six.
        assertEquals("6", server.last("/api/home/getHomeDataList").params.get("pageSize"));
        assertEquals("Lin", ((TextView) after.findViewById(R.id.tvName)).getText().toString());
        View follow = after.findViewById(R.id.tvFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        tap(follow);
        settle();
        assertEquals("5", server.last("/api/appUser/setAtten").params.get("touid"));
        assertEquals(View.GONE, follow.getVisibility());
        assertEquals(1, ((RecyclerView) after.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The page is subscribed on the default bus while it is open, and this event finishes it.
        EventBus.getDefault().post(new LookRoomEvent());
        assertTrue(after.isFinishing());
    }

    @Test
    public void aSquareTagListsTheLivesOfItsSort() throws Exception {
        // Sort id 4 goes out as hotSortId and both rooms are listed. Showing the list joins no
        // room, so no joinRoom request is recorded and server.last returns null.
        server.reply("/api/home/getHomeDataList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"roomId\":8},{\"roomId\":9}]}");
        AppHotSort sort = new AppHotSort();
        sort.id = 4;
        sort.name = "唱歌";
        SquareTagActivity square = open(() -> ARouter.getInstance().build("/KlcMain/SquareTagActivity").withParcelable("AppHotSort", sort).navigation(), SquareTagActivity.class);
        settle();
        assertEquals("唱歌", square.getTitle().toString());
        assertEquals("4", server.last("/api/home/getHomeDataList").params.get("hotSortId"));
        assertEquals(2, ((RecyclerView) square.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNull(server.last("/api/httpLive/joinRoom"));
    }
}
