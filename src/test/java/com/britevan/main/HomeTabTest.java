/*
 * Checks the home tab: its three feeds, the start and search buttons, paging of the recommended
 * and followed live lists, and the reward widget. Server answers are queued per path, the tab is
 * built through tab, and settle lets requests finish. feeds digs the feed fragments out of the
 * nested VoiceChatFragment so each page's views can be inspected.
 */
package com.britevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.fans.activity.SearchActivity;
import com.britevan.main.activity.MeetAnchorActivity;
import com.britevan.main.activity.MeetAudienceManyActivity;
import com.britevan.main.fragment.FollowLiveFragment;
import com.britevan.main.fragment.RecommendFragment;
import com.britevan.main.fragment.VideoListFragment;
import com.britevan.main.fragment.VoiceChatContainFragment;
import com.britevan.main.fragment.VoiceChatFragment;
import com.britevan.main.view.HomeRewardLayout;
import com.britevan.money.activity.MyCoinActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

/** N6 the home tab and its feeds: N3 recommended lives, N4 followed anchors' lives; N15 its reward widget. */
public class HomeTabTest extends MainTestBase {
    /**
     * Request paths whose answers the tests queue and whose last parameters they read.
     */
    private static final String HALL = "/api/home/getHomeDataList";
    private static final String ADS = "/api/appLogin/adslist";
    private static final String FOLLOWED = "/api/home/lobbyAttention";
    private static final String GIFTS = "/api/rechargeGift/firstRechargeGift";

    /**
     * Builds a JSON array of live rooms, each with liveType 1 and the username "a" followed by its
     * id. rooms(1, 2) gives
     * [{"roomId":1,"liveType":1,"username":"a1"},{"roomId":2,"liveType":1,"username":"a2"}], and
     * no ids give "[]".
     */
    private static String rooms(long... ids) {
        StringBuilder list = new StringBuilder();
        for (long id : ids) {
            // A comma goes before every entry but the first.
            list.append(list.length() == 0 ? "" : ",").append("{\"roomId\":").append(id).append(",\"liveType\":1,\"username\":\"a").append(id).append("\"}");
        }
        return "[" + list + "]";
    }

    private static List<Fragment> feeds(VoiceChatContainFragment home) {
        // The feeds sit two levels down: home holds a VoiceChatFragment in layoutVcContain, and
        // its child fragments are the feed pages in the order they were added.
        VoiceChatFragment content = (VoiceChatFragment) home.getChildFragmentManager().findFragmentById(R.id.layoutVcContain);
        return content.getChildFragmentManager().getFragments();
    }

    @Test
    public void theHomeTabHoldsTheThreeFeedsAndStartsMatchingByRole() throws Exception {
        VoiceChatContainFragment home = tab(VoiceChatContainFragment.class);
        View view = home.getView();
        TabLayout tabs = view.findViewById(R.id.tabLayout);
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("视频", tabs.getTabAt(2).getText());
        assertTrue(feeds(home).get(0) instanceof RecommendFragment);
        assertTrue(feeds(home).get(1) instanceof FollowLiveFragment);
        ((ViewPager) view.findViewById(R.id.viewPager)).setCurrentItem(2);
        // ViewPager builds only the pages next to the current one, so the video feed exists only
        // after paging to it.
        idle();
        assertTrue(feeds(home).get(2) instanceof VideoListFragment);

        // VoiceContainRightType 1: search and start both show
        assertEquals(View.VISIBLE, view.findViewById(R.id.ivSearch).getVisibility());
        View start = view.findViewById(R.id.ivVoiceStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        // Before an anchor is stored, start leads to MeetAudienceManyActivity; the role is read at
        // each tap, so storing role 1 switches it to MeetAnchorActivity.
        nextStarted(MeetAudienceManyActivity.class);

        ApiUserInfo anchor = new ApiUserInfo();
        anchor.role = 1;
        SpUtil.getInstance().putModel(SpUtil.USER_INFO, anchor);
        tap(start);
        nextStarted(MeetAnchorActivity.class);

        tap(view.findViewById(R.id.ivSearch));
        nextStarted(SearchActivity.class);
    }

    @Test
    public void recommendedLivesPageOnAndEnterARoom() throws Exception {
        server.reply(ADS, "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"thumb\":\"http://127.0.0.1/a.png\",\"url\":\"\"}]}");
        server.reply(HALL, "{\"code\":1,\"msg\":\"\",\"retArr\":" + rooms(1, 2) + "}");
        VoiceChatContainFragment home = tab(VoiceChatContainFragment.class);
        settle();
        View page = feeds(home).get(0).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutBanner).getVisibility());
        // The recommended feed's ads request must carry type 12, and the banner shows the one ad.
        assertTrue(sent(ADS, "type").contains("12"));
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The first list request asks for page 0 with a size of 30.
        assertEquals("0", server.last(HALL).params.get("pageIndex"));
        assertEquals("30", server.last(HALL).params.get("pageSize"));

        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        server.reply(HALL, "{\"code\":1,\"msg\":\"\",\"retArr\":" + rooms(3) + "}");
        // Loading more asks for page 1 and appends its one room, giving 2 + 1 = 3.
        refresh.autoLoadMore();
        settle();
        assertEquals("1", server.last(HALL).params.get("pageIndex"));
        assertEquals(3, grid.getAdapter().getItemCount());

        // a refresh starts again from the first page, and a failed ad list hides the banner
        server.reply(ADS, "{\"code\":0,\"msg\":\"no\"}");
        refresh.autoRefresh();
        settle();
        assertEquals("0", server.last(HALL).params.get("pageIndex"));
        // The list answer is still rooms(3), so the refreshed list holds only room 3.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.layoutBanner).getVisibility());

        tap(row(grid, 0));
        settle();
        // Row 0 is now room 3, and tapping it joins room "3".
        assertEquals("3", server.last("/api/httpLive/joinRoom").params.get("roomId"));
    }

    @Test
    public void followedAnchorsLivesPageOnAndAFailedPageKeepsTheList() throws Exception {
        server.reply(FOLLOWED, "{\"code\":1,\"msg\":\"\",\"retArr\":" + rooms(7, 8) + ",\"pageIndex\":0}");
        VoiceChatContainFragment home = tab(VoiceChatContainFragment.class);
        settle();
        View page = feeds(home).get(1).getView();
        // The followed feed's ads request must carry position 31, and this feed shows no banner.
        assertTrue(sent(ADS, "position").contains("31"));
        assertEquals(View.GONE, page.findViewById(R.id.layoutBanner).getVisibility());
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());

        server.reply(FOLLOWED, "{\"code\":0,\"msg\":\"busy\"}");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        // The failed load still asked for page 1, but the two rooms stay and no room is joined.
        assertEquals("1", server.last(FOLLOWED).params.get("pageIndex"));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertNull(server.last("/api/httpLive/joinRoom"));
    }

    @Test
    public void theRewardWidgetOffersTheFirstRechargeAndTheFreeCallReward() throws Exception {
        VoiceChatContainFragment home = tab(VoiceChatContainFragment.class);
        HomeRewardLayout reward = home.getView().findViewById(R.id.homeRewardLayout);
        View firstCharge = reward.findViewById(R.id.ivFirstChargeReward);
        assertEquals(View.VISIBLE, firstCharge.getVisibility());

        // no offer: to the coin page
        server.reply(GIFTS, "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        tap(firstCharge);
        settle();
        nextStarted(MyCoinActivity.class);

        // With one gift offered, the same tap shows the dialog tagged "FirstRechargeDialog"
        // instead of the coin page.
        server.reply(GIFTS, "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"id\":1,\"money\":6,\"coin\":60}]}");
        tap(firstCharge);
        settle();
        assertNotNull(home.getActivity().getSupportFragmentManager().findFragmentByTag("FirstRechargeDialog"));

        reward.showOne2OneReward(30, 2);
        // The count text carries the second argument, 2; the 30 does not appear in it.
        assertEquals("分钟X2", ((TextView) reward.findViewById(R.id.tvOne2OneCount)).getText().toString());
        tap(reward.findViewById(R.id.ivOne2OneClose));
        assertEquals(View.GONE, reward.findViewById(R.id.layoutOne2OneReward).getVisibility());
        // Closing hides the reward and stores free_call_two as true.
        assertEquals(true, SpUtil.getInstance().getSharedPreference("free_call_two", false));
    }
}
