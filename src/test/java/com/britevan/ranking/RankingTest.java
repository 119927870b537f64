/*
 * Tests the leaderboard screens against the backend server. It opens screens through ARouter, runs
 * the Robolectric main looper by hand, and waits on OkGo's OkHttp dispatcher so replies are in
 * before asserting. Most boards send two requests per load: one for the list with uid or anchorId
 * 0, and one with the signed-in id 42 for one's own rank. Counts therefore move in pairs, and
 * params sorts what it captures so the order of arrival does not matter. Replies come from the
 * entries builder, whose numbers all follow from the entry index.
 */
package com.britevan.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.commonview.view.ViewPagerIndicator;
import com.britevan.ranking.activity.FansContributionActivity;
import com.britevan.ranking.activity.RankListActivity;
import com.britevan.ranking.fragment.RankContributionListFragment;
import com.britevan.ranking.fragment.RankFamilyListFragment;
import com.britevan.ranking.fragment.RankListFragment;
import com.britevan.ranking.fragment.RankProfitListFragment;
import com.britevan.util.utils.CheckDoubleClick;
import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

public class RankingTest extends BackendTest {
    /**
     * The backend paths of the earnings, contribution and guild boards; count, waitForCount and
     * params are keyed by them.
     */
    private static final String VOTES = "/api/APPFinance/votesList";
    private static final String CONTRIBUTION = "/api/APPFinance/contributionList";
    private static final String GUILDS = "/api/APPFinance/guildList";
    /**
     * The route a podium tap navigates to; profileOpenedBy derives the route group from it.
     */
    private static final String PROFILE = "/KlcHomePage/HomePageActivity";

    /** The profile page, while the module that registers its route isn't in. */
    public static class Profile extends Activity {
    }

    @Before
    public void signIn() throws Exception {
        // Resets the double-click guard's static last-click time, so a test's first tap is not
        // compared with a click from an earlier test.
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // 42 is the id the boards send for one's own rank and the anchorId of the fans board.
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
    }

    /**
     * Stores a user model with only sex set, for the checks that hide the guild board.
     */
    private static void storeUser(int sex) {
        ApiUserInfo user = new ApiUserInfo();
        user.sex = sex;
        SpUtil.getInstance().putModel(SpUtil.USER_INFO, user);
    }

    private static void idle() {
        // Runs every task that is due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started() {
        // Idles first so that a navigation posted to the main looper has issued its start before
        // the intent is taken.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Goes to a route the way the app's screens do, and starts the screen it asked for. */
    private static <T extends Activity> T open(String path, Class<T> screen) {
        // ARouter resolves the route, and Robolectric captures the started intent instead of
        // running it. The activity is then built from that same intent so its extras arrive.
        ARouter.getInstance().build(path).navigation();
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes its views visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void tap(View view) {
        // Moves the looper clock 600 ms before every click, so consecutive taps reach the
        // double-click guard 600 ms apart and delayed work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    /** A tap on a podium slot opens that user's profile page: the anchor_id it was given. */
    private static long profileOpenedBy(View slot) {
        // The group is the first path segment: for "/KlcHomePage/HomePageActivity" the substring
        // from 1 up to the second slash gives "KlcHomePage".
        String group = PROFILE.substring(1, PROFILE.indexOf('/', 1));
        // Registers that group on demand, mapping the route to Profile, so the navigation below
        // starts a known class.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(PROFILE,
                RouteMeta.build(RouteType.ACTIVITY, Profile.class, PROFILE, group, null, -1, Integer.MIN_VALUE)));
        tap(slot);
        Intent intent = started();
        assertEquals(Profile.class.getName(), intent.getComponent().getClassName());
        // Returns -1 when the tap put no anchor_id in the intent.
        return intent.getLongExtra("anchor_id", -1);
    }

    private int count(String path) {
        int n = 0;
        // Counts the requests to this path among all requests the server received in this test.
        for (BackendServer.Request request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** Waits until the path has had n requests and every reply is in, then delivers them. */
    private void waitForCount(String path, int n) {
        // Both conditions matter: a request can be counted while its reply is still in flight, and
        // the reply's callback only runs in the idle below.
        waitFor(() -> count(path) >= n && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** The params of the requests to the path after the first skip ones, in sorted order. */
    private String params(String path, int skip, String... keys) {
        List<String> out = new ArrayList<>();
        for (BackendServer.Request request : server.requests()) {
            // skip drops by one for each matching request, so the first skip matches are passed
            // over and all later ones kept.
            if (request.path.equals(path) && skip-- <= 0) {
                StringBuilder one = new StringBuilder();
                for (String key : keys) {
                    // A key the request lacks prints as null.
                    one.append(key).append('=').append(request.params.get(key)).append(' ');
                }
                out.add(one.append(';').toString());
            }
        }
        // Sorting removes the dependence on which request of a pair reached the server first; the
        // two earnings loads always read "...uid=0 ;...uid=42 ;".
        Collections.sort(out);
        return String.join("", out);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    private static int rows(View root, int recyclerId) {
        return ((RecyclerView) root.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    private static RankListFragment rankList(RankListActivity activity) {
        // The activity holds one RankListFragment under this tag, and the boards are its child
        // fragments.
        return (RankListFragment) activity.getSupportFragmentManager().findFragmentByTag("RankListFragment");
    }

    private static <T extends Fragment> T board(RankListActivity activity, Class<T> type) {
        // Returns the first child board of the given type, or null when that board was never
        // added.
        for (Fragment fragment : rankList(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String titles(RankListActivity activity) {
        // Reads the tab titles from the indicator's child TextViews and joins them with single
        // spaces.
        ViewPagerIndicator indicator = rankList(activity).getView().findViewById(R.id.indicator);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            out.append(((TextView) indicator.getChildAt(i)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    private static String entries(String nameKey, String valueKey, String idKey, int first, int n) {
        // Entry i gets name "u"+i, value i*100 plus .9, id 500+i, and i as number, sort and
        // serialNumber. For example, entry 2 of voters is u2 with 200.9 votes and uid 502.
        StringBuilder out = new StringBuilder("{\"code\":1,\"msg\":\"\",\"retArr\":[");
        for (int i = first; i < first + n; i++) {
            out.append(i > first ? "," : "").append(String.format("{\"%s\":\"u%d\",\"%s\":%d.9,\"%s\":%d,\"number\":%d,\"sort\":%d,\"serialNumber\":%d}",
                    nameKey, i, valueKey, i * 100, idKey, 500 + i, i, i, i));
        }
        return out.append("]}").toString();
    }

    private static String voters(int first, int n) {
        return entries("username", "totalvotes", "uid", first, n);
    }

    private static String fans(int first, int n) {
        return entries("username", "delta", "userId", first, n);
    }

    // R1: the Me tab's route opens the leaderboards with the boards RankListConfig names
    @Test
    public void rankListOpensFromTheMeTabRouteWithItsThreeBoards() {
        // Sex 1 is stored, yet all three boards appear, because the setting that hides the guild
        // board is off in this test.
        storeUser(1);
        server.reply(VOTES, voters(1, 5));
        RankListActivity activity = open("/KlcRanking/RankListActivity", RankListActivity.class);
        // On opening, the earnings and contribution boards each send a list request and an
        // own-rank request, and the guild board sends one.
        waitForCount(VOTES, 2);
        waitForCount(CONTRIBUTION, 2);
        waitForCount(GUILDS, 1);

        assertEquals("收益榜 贡献榜 公会榜", titles(activity));
        ViewPager pager = rankList(activity).getView().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("findType=1 page=0 pageSize=30 type=1 uid=0 ;findType=1 page=0 pageSize=30 type=1 uid=42 ;",
                params(VOTES, 0, "findType", "page", "pageSize", "type", "uid"));
        assertEquals("anchorId=0 findType=1 page=0 type=1 ;anchorId=42 findType=1 page=0 type=1 ;",
                params(CONTRIBUTION, 0, "anchorId", "findType", "page", "type"));
        assertEquals("page=0 pageSize=30 type=1 ;", params(GUILDS, 0, "page", "pageSize", "type"));
        // The one queued reply serves both earnings requests, so u1 tops the podium.
        assertEquals("u1", text(board(activity, RankProfitListFragment.class).getView(), R.id.tvName1));
    }

    // R1: with manHideFamilyRank on, only a stored man (sex 1) loses the guild board
    @Test
    public void guildBoardIsHiddenOnlyFromMenWhenTheSettingSaysSo() throws Exception {
        // Replaces the static BaseApplication instance with one whose resources report
        // manHideFamilyRank as true. The finally block puts the real instance back for later
        // tests.
        Field instance = BaseApplication.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        BaseApplication app = (BaseApplication) instance.get(null);
        Resources real = app.getResources();
        // Every other boolean resource is answered by the real resources.
        Resources hiding = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public boolean getBoolean(int id) {
                return id == R.bool.manHideFamilyRank || super.getBoolean(id);
            }
        };
        // attachBaseContext in the initializer makes the replacement pass context calls on to the
        // real application.
        instance.set(null, new BaseApplication() {
            {
                attachBaseContext(app);
            }

            @Override
            public Resources getResources() {
                return hiding;
            }
        });
        try {
            storeUser(1);
            RankListActivity man = open("/KlcRanking/RankListActivity", RankListActivity.class);
            assertEquals("收益榜 贡献榜", titles(man));
            // The guild board fragment is never created, not just left without a title.
            assertNull(board(man, RankFamilyListFragment.class));

            // Sex 2, and after that no stored user at all, both keep all three boards.
            storeUser(2);
            assertEquals("收益榜 贡献榜 公会榜", titles(open("/KlcRanking/RankListActivity", RankListActivity.class)));
            SpUtil.getInstance().clearLoginInfo();
            assertEquals("收益榜 贡献榜 公会榜", titles(open("/KlcRanking/RankListActivity", RankListActivity.class)));
        } finally {
            instance.set(null, app);
        }
    }

    // R1: after a rotation the leaderboards are there once, as the system restores them
    @Test
    public void rankListIsRestoredOnceAfterRecreation() {
        ARouter.getInstance().build("/KlcRanking/RankListActivity").navigation();
        // The controller builds the activity from the intent the route navigation produced.
        ActivityController<RankListActivity> controller = Robolectric.buildActivity(RankListActivity.class, started()).setup();
        // Recreation lets the fragment manager restore its fragments; a count above one would mean
        // a second list was added on top of the restored one.
        controller.recreate();
        idle();
        int lists = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            lists += fragment instanceof RankListFragment ? 1 : 0;
        }
        assertEquals(1, lists);
        assertEquals("收益榜 贡献榜 公会榜", titles(controller.get()));
    }

    // R2: the earnings board: top three on the podium, the rest listed, one's own rank, profiles
    @Test
    public void earningsBoardFillsPodiumListAndOwnRankAndOpensTheTopThree() {
        // Entries u1 to u5: three go on the podium and two into the list below.
        server.reply(VOTES, voters(1, 5));
        RankListActivity activity = open("/KlcRanking/RankListActivity", RankListActivity.class);
        waitForCount(VOTES, 2);
        View board = board(activity, RankProfitListFragment.class).getView();

        assertEquals("u1 u2 u3", text(board, R.id.tvName1) + " " + text(board, R.id.tvName2) + " " + text(board, R.id.tvName3));
        // 100.9 votes show as "100".
        assertEquals("100", text(board, R.id.tvVotes1));
        assertEquals(2, rows(board, R.id.recy_Profit));
        assertEquals(View.GONE, visibility(board, R.id.tvNone));
        // own rank: the first entry of the uid request, ranked 1, shows the medal
        assertEquals(View.VISIBLE, visibility(board, R.id.layoutSort));
        // Rank 1 shows the medal image and hides the number text.
        assertEquals(View.VISIBLE, visibility(board, R.id.ivSort));
        assertEquals(View.GONE, visibility(board, R.id.tvSort));
        assertEquals("u1", text(board, R.id.tvUserName));

        // Slot 2 holds u2, whose uid is 500 + 2 = 502.
        assertEquals(502L, profileOpenedBy(board.findViewById(R.id.layoutRank2)));
    }

    // R2: the period tabs ask for types 1, 2, 3, 0; ranks past 99 read 99+; errors keep the board
    @Test
    public void earningsPeriodTabsOwnRankCapAndErrors() {
        // A single entry with sort 150: one's own rank reads "99+", the list is empty, and slots 2
        // and 3 show the placeholder name with their votes hidden.
        server.reply(VOTES, voters(150, 1));
        RankListActivity activity = open("/KlcRanking/RankListActivity", RankListActivity.class);
        waitForCount(VOTES, 2);
        View board = board(activity, RankProfitListFragment.class).getView();
        assertEquals("99+", text(board, R.id.tvSort));
        assertEquals(View.VISIBLE, visibility(board, R.id.tvNone));
        assertEquals("暂缺", text(board, R.id.tvName2));
        assertEquals(View.INVISIBLE, visibility(board, R.id.layoutVotes2));

        server.reply(VOTES, voters(42, 1));
        tap(board.findViewById(R.id.layoutType1));
        // The first tab tap makes requests 3 and 4, and the reply with sort 42 shows rank 42.
        waitForCount(VOTES, 4);
        assertEquals("42", text(board, R.id.tvSort));
        // Tapping the already selected tab sends nothing: this tap and the third-tab tap add only
        // two requests, six in all, which the params check relies on.
        tap(board.findViewById(R.id.layoutType1));
        tap(board.findViewById(R.id.layoutType3));
        waitForCount(VOTES, 6);
        // After skipping the two opening requests, tab one's type 2 pair and tab three's type 0
        // pair remain, sorted.
        assertEquals("type=0 uid=0 ;type=0 uid=42 ;type=2 uid=0 ;type=2 uid=42 ;", params(VOTES, 2, "type", "uid"));

        // On a failure reply the board toasts the message, keeps the earlier podium and hides the
        // own-rank row.
        server.reply(VOTES, "{\"code\":0,\"msg\":\"busy\"}");
        ((SmartRefreshLayout) board.findViewById(R.id.smart_Profit)).autoRefresh();
        waitForCount(VOTES, 8);
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertEquals("u42", text(board, R.id.tvName1));
        assertEquals(View.GONE, visibility(board, R.id.layoutSort));
    }

    // R3: the contribution board, its own rank, its tabs and its profiles
    @Test
    public void contributionBoardFillsPodiumOwnRankTabsAndProfiles() {
        // Two entries, u2 and u3, with deltas 200.9 and 300.9, so slot 3 shows the placeholder and
        // the list is empty.
        server.reply(CONTRIBUTION, fans(2, 2));
        RankListActivity activity = open("/KlcRanking/RankListActivity", RankListActivity.class);
        waitForCount(CONTRIBUTION, 2);
        View board = board(activity, RankContributionListFragment.class).getView();

        assertEquals("u2 u3 暂缺", text(board, R.id.tvName1) + " " + text(board, R.id.tvName2) + " " + text(board, R.id.tvName3));
        assertEquals("300", text(board, R.id.tvVotes2));
        assertEquals(View.VISIBLE, visibility(board, R.id.tvNone));
        assertEquals(View.VISIBLE, visibility(board, R.id.ivSort));
        // Own rank comes from the first entry of the anchorId 42 reply, u2, shown with delta 200.
        assertEquals("200", text(board, R.id.tvDelta));

        tap(board.findViewById(R.id.layoutType2));
        waitForCount(CONTRIBUTION, 4);
        // This board's second tab asks for type 3.
        assertEquals("anchorId=0 type=3 ;anchorId=42 type=3 ;", params(CONTRIBUTION, 2, "anchorId", "type"));
        // Slot 2 holds u3, whose uid is 503.
        assertEquals(503L, profileOpenedBy(board.findViewById(R.id.layoutRank2)));
    }

    // R4: the guild board pages on: more appends to the list, a refresh starts again at page 0
    @Test
    public void guildBoardPagesAndRefreshes() {
        // Four guild entries: three on the podium and one row below.
        server.reply(GUILDS, entries("guildName", "guildTotalVotes", "guildId", 1, 4));
        RankListActivity activity = open("/KlcRanking/RankListActivity", RankListActivity.class);
        waitForCount(GUILDS, 1);
        View board = board(activity, RankFamilyListFragment.class).getView();
        assertEquals("u1", text(board, R.id.tvName1));
        assertEquals("300", text(board, R.id.tvVotes3));
        assertEquals(1, rows(board, R.id.recy_Profit));

        SmartRefreshLayout refresh = board.findViewById(R.id.smart_Profit);
        // Load-more gets the same reply for page 1 and appends all four entries to the list: 1 + 4
        // = 5 rows.
        refresh.autoLoadMore();
        waitForCount(GUILDS, 2);
        assertEquals(5, rows(board, R.id.recy_Profit));
        // The third tab reloads from page 0 with type 0, and the refresh asks for page 0 again, so
        // the list goes back to one row.
        tap(board.findViewById(R.id.layoutType3));
        waitForCount(GUILDS, 3);
        refresh.autoRefresh();
        waitForCount(GUILDS, 4);
        // Sorted, the four requests are the two page 0 type 0 reloads, the opening page 0 type 1
        // and the load-more page 1 type 1.
        assertEquals("page=0 type=0 ;page=0 type=0 ;page=0 type=1 ;page=1 type=1 ;", params(GUILDS, 0, "page", "type"));
        assertEquals(1, rows(board, R.id.recy_Profit));
    }

    // R5: the anchor centre's route opens the anchor's fans' contribution ranking
    @Test
    public void fansContributionFromTheAnchorCentreRoute() {
        server.reply(CONTRIBUTION, fans(1, 3));
        // This screen sends a single request, with the signed-in 42 as anchorId and findType 2.
        FansContributionActivity activity = open("/KlcRanking/FansContributionActivity", FansContributionActivity.class);
        waitForCount(CONTRIBUTION, 1);
        View screen = activity.getWindow().getDecorView();

        assertEquals("anchorId=42 findType=2 page=0 pageSize=30 showId= type=0 ;",
                params(CONTRIBUTION, 0, "anchorId", "findType", "page", "pageSize", "showId", "type"));
        assertEquals("u3", text(screen, R.id.tvName3));
        // exactly three: all on the podium, an empty list, and no "none" hint
        assertEquals(0, rows(screen, R.id.recyclerView));
        assertEquals(View.GONE, visibility(screen, R.id.tvNone));
        // Slot 1 holds u1, whose uid is 501.
        assertEquals(501L, profileOpenedBy(screen.findViewById(R.id.layoutRank1)));

        tap(screen.findViewById(R.id.btn_back));
        assertTrue(activity.isFinishing());
    }

    // R5: more pages go to the list only; a failed page shows the message and keeps what is shown
    @Test
    public void fansContributionPagesOnAndKeepsTheBoardOnError() {
        server.reply(CONTRIBUTION, fans(1, 5));
        FansContributionActivity activity = open("/KlcRanking/FansContributionActivity", FansContributionActivity.class);
        waitForCount(CONTRIBUTION, 1);
        View screen = activity.getWindow().getDecorView();
        // Five entries: three on the podium and two in the list.
        assertEquals(2, rows(screen, R.id.recyclerView));

        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // The next page's three entries go only to the list, 2 + 3 = 5 rows, and the podium keeps
        // u1.
        server.reply(CONTRIBUTION, fans(6, 3));
        refresh.autoLoadMore();
        waitForCount(CONTRIBUTION, 2);
        assertEquals(5, rows(screen, R.id.recyclerView));
        assertEquals("u1", text(screen, R.id.tvName1));

        // Page 2 fails, so the message is toasted and the five rows stay.
        server.reply(CONTRIBUTION, "{\"code\":0,\"msg\":\"no more\"}");
        refresh.autoLoadMore();
        waitForCount(CONTRIBUTION, 3);
        assertEquals("no more", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rows(screen, R.id.recyclerView));
        assertEquals("page=0 ;page=1 ;page=2 ;", params(CONTRIBUTION, 0, "page"));
    }

    // R5: the page whose load failed is the one the next load-more asks for
    @Test
    public void fansContributionAsksForAFailedPageAgain() {
        server.reply(CONTRIBUTION, fans(1, 5));
        FansContributionActivity activity = open("/KlcRanking/FansContributionActivity", FansContributionActivity.class);
        waitForCount(CONTRIBUTION, 1);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Page 1 fails here, so the next load-more asks for page 1 again, and its three entries
        // make 2 + 3 = 5 rows.
        server.reply(CONTRIBUTION, "{\"code\":0,\"msg\":\"busy\"}");
        refresh.autoLoadMore();
        waitForCount(CONTRIBUTION, 2);
        server.reply(CONTRIBUTION, fans(6, 3));
        refresh.autoLoadMore();
        waitForCount(CONTRIBUTION, 3);
        assertEquals("page=0 ;page=1 ;page=1 ;", params(CONTRIBUTION, 0, "page"));
        assertEquals(5, rows(activity.getWindow().getDecorView(), R.id.recyclerView));
    }
}
