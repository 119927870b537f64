/*
 * Drives the fans module's following and fans pager, its visitor list and its user search through
 * their ARouter routes under Robolectric, against the fake server that BackendTest provides, which
 * records each request and serves the canned JSON set by server.reply. Each test registers
 * replies, navigates by route, turns the started Intent into a running activity with open, and
 * then waits until the expected number of calls to an endpoint have arrived and OkGo has no call
 * still running. Only after that does it assert on request parameters, adapter contents and view
 * visibility. signIn runs before every test, so each request carries uid=42 and a first tap is
 * never treated as a double click. Routes into other modules are mapped to the empty Target
 * activity by stand, so a tap that navigates there can be checked on the started Intent.
 */
package com.britevan.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.fans.activity.BrowseActivity;
import com.britevan.fans.activity.FollowActivity;
import com.britevan.fans.activity.SearchActivity;
import com.britevan.fans.fragment.FansFragment;
import com.britevan.fans.fragment.FollowFragment;
import com.britevan.util.utils.CheckDoubleClick;
import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;

/** F1 following and fans, F2 who viewed me, and the user search, from their routes. */
public class FansTest extends BackendTest {
    /**
     * FOLLOWS through JOIN are server paths matched exactly against recorded requests by count and
     * param; PROFILE and CHAT are route paths that stand maps to Target.
     */
    private static final String FOLLOWS = "/api/appUser/getAttenList";
    private static final String FANS = "/api/appUser/getFansList";
    private static final String ATTEN = "/api/appUser/setAtten";
    private static final String BROWSE = "/api/appUser/browseRecord";
    private static final String USER = "/api/appUser/getUserInfo2";
    private static final String JOIN = "/api/httpLive/joinRoom";
    private static final String PROFILE = "/KlcHomePage/HomePageActivity";
    private static final String CHAT = "/KlcMessage/ChatRoomActivity";

    /** A screen of a module that isn't in yet, under its route. */
    public static class Target extends Activity {
    }

    /**
     * Runs before every test: CheckDoubleClick's static lastClickTime is zeroed by reflection
     * (hence the null target), so a tap left over from an earlier test does not mark the first tap
     * here as a repeat. The stored uid 42 and token are what the screens read, which is why the
     * list requests assert uid=42.
     */
    @Before
    public void signIn() throws Exception {
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock, so posted UI
     * work and navigations take effect before an assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first, because ARouter's navigation may be posted to the main looper. It then pops the
     * next started-activity Intent, which is null if nothing was started; open would then fail on
     * getComponent.
     */
    private static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The class check catches a route that resolved to the wrong screen. setup() creates, starts
     * and resumes the activity with this exact Intent, so extras such as TYPE reach it.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void tap(View view) {
        // Moves the looper clock 600 ms before every click, so taps that follow each other in one
        // test are spaced apart in time for the double-click check rather than arriving at the
        // same instant.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private static void stand(String path) {
        // The route group is the first path segment: for "/KlcHomePage/HomePageActivity",
        // indexOf('/', 1) is 12, so the group is "KlcHomePage".
        String group = path.substring(1, path.indexOf('/', 1));
        // Registers a group loader that maps just this path to Target as an activity route, so
        // navigating to it starts Target and the test can read that Intent's extras.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, Target.class, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /**
     * Exact path match over every request the server has recorded in this test, failed ones
     * included.
     */
    private int count(String path) {
        int n = 0;
        for (BackendServer.Request request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private void waitForCount(String path, int n) {
        // The count uses >=, so a later extra call cannot stall the wait. An idle dispatcher means
        // each response has been handed to its callback, and the idle() that follows runs the
        // main-thread posts that update the lists.
        waitFor(() -> count(path) >= n && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /**
     * Reads each key from the most recent request to the path and joins them as key=value with
     * spaces, e.g. "page=0 pageSize=30 uid=42". A key that was not sent appears as key=null.
     */
    private String param(String path, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            out.append(key).append('=').append(server.last(path).params.get(key)).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * Builds a success reply of n users. users(1, 2, "") gives uids 501 and 502, names u1 and u2,
     * and ages 21 and 22. Only the first user has roomId 9; the others have roomId 0. extra is
     * spliced into every object, e.g. ",\"status\":0".
     */
    private static String users(int first, int n, String extra) {
        StringBuilder out = new StringBuilder("{\"code\":1,\"msg\":\"\",\"retArr\":[");
        for (int i = first; i < first + n; i++) {
            out.append(i > first ? "," : "").append(String.format(
                    "{\"uid\":%d,\"username\":\"u%d\",\"age\":%d,\"sex\":1,\"roomId\":%d,\"liveType\":1%s}",
                    500 + i, i, 20 + i, i == first ? 9 : 0, extra));
        }
        return out.append("]}").toString();
    }

    /**
     * Robolectric does not lay out the list by itself, so it is measured and laid out at 1080x1920
     * to make the layout manager bind rows. findViewByPosition returns null for a position that
     * was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first attached fragment of the type, or null when the pager has not added one.
     */
    private static <T extends Fragment> T page(FollowActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    // F1: the Me tab's fans entry (TYPE 1) opens on the fans page; both lists load page 0 of 30
    @Test
    public void followRouteOpensBothListsOnThePageItsTypeNames() {
        // The follow list gets two users and the fans list an empty array, so one page should hide
        // its empty tip and the other should show it.
        server.reply(FOLLOWS, users(1, 2, ""));
        server.reply(FANS, "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        // TYPE 1 names the second pager page, so the activity should open on item 1.
        ARouter.getInstance().build("/KlcFans/FollowActivity").withInt("TYPE", 1).navigation();
        FollowActivity activity = open(started(), FollowActivity.class);
        waitForCount(FOLLOWS, 1);
        waitForCount(FANS, 1);
        // Gives delayed main-looper work 200 ms of clock time to run before the page and tip
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("page=0 pageSize=30 uid=42", param(FOLLOWS, "page", "pageSize", "uid"));
        assertEquals("page=0 pageSize=30 uid=42", param(FANS, "page", "pageSize", "uid"));
        View follow = page(activity, FollowFragment.class).getView();
        assertEquals(2, ((RecyclerView) follow.findViewById(R.id.rvFollow)).getAdapter().getItemCount());
        // The follow list has rows, so its tip is hidden; the fans list came back empty, so its
        // own tip is visible.
        assertEquals(View.GONE, follow.findViewById(R.id.tvTip).getVisibility());
        assertEquals(View.VISIBLE, page(activity, FansFragment.class).getView().findViewById(R.id.tvTip).getVisibility());
    }

    // F1: more pages append, a refresh starts over at page 0, a failed page shows its message
    @Test
    public void followListPagesRefreshesAndShowsErrors() {
        server.reply(FOLLOWS, users(1, 2, ""));
        ARouter.getInstance().build("/KlcFans/FollowActivity").withInt("TYPE", 0).navigation();
        FollowActivity activity = open(started(), FollowActivity.class);
        waitForCount(FOLLOWS, 1);
        View follow = page(activity, FollowFragment.class).getView();
        RecyclerView list = follow.findViewById(R.id.rvFollow);
        SmartRefreshLayout refresh = follow.findViewById(R.id.smartFollow);

        // The second page holds users 3 to 5, which are appended to u1 and u2 for 5 rows, and it
        // is requested as page=1.
        server.reply(FOLLOWS, users(3, 3, ""));
        refresh.autoLoadMore();
        waitForCount(FOLLOWS, 2);
        assertEquals("page=1", param(FOLLOWS, "page"));
        assertEquals(5, list.getAdapter().getItemCount());

        // code 0 with msg "busy" is a failure. The refresh still asks for page=0, the message is
        // toasted, and the failed refresh leaves the 5 earlier rows in place.
        server.reply(FOLLOWS, "{\"code\":0,\"msg\":\"busy\"}");
        refresh.autoRefresh();
        waitForCount(FOLLOWS, 3);
        assertEquals("page=0", param(FOLLOWS, "page"));
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertEquals(5, list.getAdapter().getItemCount());
    }

    // F1: a failed load-more leaves its page to be asked for again
    @Test
    public void aFailedFollowPageIsAskedForAgain() {
        server.reply(FOLLOWS, users(1, 2, ""));
        ARouter.getInstance().build("/KlcFans/FollowActivity").withInt("TYPE", 0).navigation();
        FollowActivity activity = open(started(), FollowActivity.class);
        waitForCount(FOLLOWS, 1);
        SmartRefreshLayout refresh = page(activity, FollowFragment.class).getView().findViewById(R.id.smartFollow);

        // The failing load-more asks for page=1. Because the retry below asks for page=1 again, a
        // failure must not advance the page counter.
        server.reply(FOLLOWS, "{\"code\":0,\"msg\":\"busy\"}");
        refresh.autoLoadMore();
        waitForCount(FOLLOWS, 2);
        server.reply(FOLLOWS, users(3, 3, ""));
        refresh.autoLoadMore();
        waitForCount(FOLLOWS, 3);
        assertEquals("page=1", param(FOLLOWS, "page"));
    }

    // F1: a row opens the profile, the live badge enters the room, "聊Ta" opens the chat
    @Test
    public void followRowOpensProfileRoomAndChat() {
        stand(PROFILE);
        stand(CHAT);
        server.reply(FOLLOWS, users(1, 2, ""));
        // No TYPE extra, so the pager opens on its default page and the follow list loads.
        ARouter.getInstance().build("/KlcFans/FollowActivity").navigation();
        FollowActivity activity = open(started(), FollowActivity.class);
        waitForCount(FOLLOWS, 1);
        RecyclerView list = page(activity, FollowFragment.class).getView().findViewById(R.id.rvFollow);
        // users(1, 2, "") makes row 0 uid 501 with roomId 9 (live) and row 1 uid 502 with roomId
        // 0, so only row 1 hides its live badge.
        View live = row(list, 0);
        View idle = row(list, 1);
        assertEquals("u1", text(live, R.id.tvUserName));
        assertEquals(View.GONE, idle.findViewById(R.id.voiceOrLiveIv).getVisibility());

        tap(idle.findViewById(R.id.layoutBrowse));
        // The profile route receives the tapped row's uid, 502, as anchor_id.
        assertEquals(502L, started().getLongExtra("anchor_id", -1));
        tap(live.findViewById(R.id.voiceOrLiveIv));
        waitForCount(JOIN, 1);
        // Joining a room sends the live row's roomId 9 and its liveType 1.
        assertEquals("liveType=1 roomId=9", param(JOIN, "liveType", "roomId"));
        tap(idle.findViewById(R.id.tvLiaoTa));
        Intent chat = started();
        // The chat route was mapped to Target by stand, and the chat is opened with the idle row's
        // uid as TO_UID.
        assertEquals(Target.class.getName(), chat.getComponent().getClassName());
        assertEquals(502L, chat.getLongExtra("TO_UID", -1));
    }

    // F1: follow back: the tapped fan's state flips only when the server says yes
    @Test
    public void fanFollowBackFlipsTheRowOnlyOnSuccess() {
        // A single fan with status 0, uid 501, whose status button starts out as "关注".
        server.reply(FANS, users(1, 1, ",\"status\":0"));
        ARouter.getInstance().build("/KlcFans/FollowActivity").withInt("TYPE", 1).navigation();
        FollowActivity activity = open(started(), FollowActivity.class);
        waitForCount(FANS, 1);
        RecyclerView list = page(activity, FansFragment.class).getView().findViewById(R.id.rvFans);
        assertEquals("关注", text(row(list, 0), R.id.tvStatus));

        // The first follow-back attempt is refused with code 0, so the request goes out but the
        // row must keep its old label.
        server.reply(ATTEN, "{\"code\":0,\"msg\":\"no\"}");
        tap(row(list, 0).findViewById(R.id.tvStatus));
        waitForCount(ATTEN, 1);
        // Following back sends isAtten=1 for the fan's uid.
        assertEquals("isAtten=1 touid=501", param(ATTEN, "isAtten", "touid"));
        assertEquals("no", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", text(row(list, 0), R.id.tvStatus));

        server.reply(ATTEN, "{\"code\":1,\"msg\":\"\"}");
        tap(row(list, 0).findViewById(R.id.tvStatus));
        waitForCount(ATTEN, 2);
        assertEquals("已关注", text(row(list, 0), R.id.tvStatus));
        // The row is now followed, so the same button sends isAtten=0 for the same uid.
        tap(row(list, 0).findViewById(R.id.tvStatus));
        waitForCount(ATTEN, 3);
        assertEquals("isAtten=0 touid=501", param(ATTEN, "isAtten", "touid"));
    }

    // F2: who viewed me: 30 a page, the visit time, the empty tip only for an empty first page
    @Test
    public void browseListsVisitorsWithTheirTime() {
        // One visitor whose addTime includes seconds; the row shows the time cut to minutes with
        // the 看过你 suffix.
        server.reply(BROWSE, "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"uid\":7,\"username\":\"v\",\"addTime\":\"2024-03-05 10:20:30\"}]}");
        ARouter.getInstance().build("/KlcFans/BrowseActivity").navigation();
        BrowseActivity activity = open(started(), BrowseActivity.class);
        waitForCount(BROWSE, 1);
        // The visitor list sends page and pageSize but no uid assertion is made here.
        assertEquals("page=0 pageSize=30", param(BROWSE, "page", "pageSize"));
        assertEquals("谁看过我", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = activity.findViewById(R.id.rvBrowse);
        assertEquals("2024-03-05 10:20 看过你", text(row(list, 0), R.id.tvTime));
        assertEquals(View.GONE, activity.findViewById(R.id.tvTip).getVisibility());

        // An empty first page on refresh clears the list and brings the empty tip back.
        server.reply(BROWSE, "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        ((SmartRefreshLayout) activity.findViewById(R.id.smartBrowse)).autoRefresh();
        waitForCount(BROWSE, 2);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTip).getVisibility());
    }

    // Search: an id finds that user; a live one's row enters the room; others are not searched
    @Test
    public void searchFindsAUserById() {
        stand(PROFILE);
        ARouter.getInstance().build("/KlcFans/SearchActivity").navigation();
        SearchActivity activity = open(started(), SearchActivity.class);
        EditText key = activity.findViewById(R.id.etSearch);
        RecyclerView list = activity.findViewById(R.id.rvSearch);

        // A key that is not a number is rejected before any request; server.last returns null when
        // the path was never called.
        key.setText("abc");
        tap(activity.findViewById(R.id.tvSearch));
        assertNull(server.last(USER));

        // The user comes back under retObj.userInfo, and its userId 77 becomes the anchor_id of
        // the profile route when the row is tapped.
        server.reply(USER, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userInfo\":{\"userId\":77,\"username\":\"found\",\"roomId\":0}}}");
        key.setText("77");
        tap(activity.findViewById(R.id.tvSearch));
        waitForCount(USER, 1);
        assertEquals("toUserId=77", param(USER, "toUserId"));
        assertEquals("found", text(row(list, 0), R.id.name));
        tap(row(list, 0).findViewById(R.id.layoutSearchItem));
        assertEquals(77L, started().getLongExtra("anchor_id", -1));

        // The key is still "77"; a success reply without retObj empties the result list and shows
        // the tip.
        server.reply(USER, "{\"code\":1,\"msg\":\"\"}");
        tap(activity.findViewById(R.id.tvSearch));
        waitForCount(USER, 2);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTip).getVisibility());
    }

    // Search: an id too long for a number is not searched
    @Test
    public void anIdTooLongIsNotSearched() {
        ARouter.getInstance().build("/KlcFans/SearchActivity").navigation();
        SearchActivity activity = open(started(), SearchActivity.class);
        ((EditText) activity.findViewById(R.id.etSearch)).setText("99999999999999999999");
        tap(activity.findViewById(R.id.tvSearch));
        assertNull(server.last(USER));
    }
}
