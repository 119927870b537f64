/*
 * Exercises the long-video screen and the screens that list one user's videos. On the long-video
 * screen, a classify request gives the categories, one tab each, and the chosen sub-category
 * decides which long videos load. Helpers build the classify JSON, lay out nested lists so their
 * cells exist, and reach each tab's fragment through its "fragments" field. Tests check request
 * parameters, what the player is started with, and how the lists react to free-watch, refresh,
 * recreation and deletion.
 */
package com.britevan.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.event.VideoFreeWatchEvent;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.activity.MyViewActivity;
import com.britevan.shortvideo.activity.MyViewFragment;
import com.britevan.shortvideo.activity.VideoPlayActivity;
import com.britevan.shortvideo.event.DeleteShortVideoItemEvent;
import com.britevan.shortvideo.fragment.LongVideoContainFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** S1 long videos by category and S4 a user's videos. */
public class LongVideoAndMyVideosTest extends ShortVideoTest {
    /**
     * CLASSIFY answers with the category tree, and LONG with one page of videos for a category and
     * sub-category.
     */
    private static final String CLASSIFY = "/api/appShortVideo/getLongVideoClassifyList";
    private static final String LONG = "/api/appShortVideo/getLongVideoList";

    /**
     * Every sub-category sits under superiorId 100, and isAds 1 turns the entry into an ad link.
     * The more argument is pasted inside the object, so it must start with a comma; sub(12, "喜剧",
     * 0, "") yields {"id":12,"superiorId":100,"classifyName":"喜剧","isAds":0}.
     */
    private static String sub(long id, String name, int isAds, String more) {
        return "{\"id\":" + id + ",\"superiorId\":100,\"classifyName\":\"" + name + "\",\"isAds\":" + isAds + more + "}";
    }

    /**
     * The sub strings are joined with commas into appLongVideoClassifyDTOList. With none given,
     * the list is empty.
     */
    private static String category(long id, String name, String... subs) {
        return "{\"classifyId\":" + id + ",\"classifyName\":\"" + name + "\",\"appLongVideoClassifyDTOList\":["
                + String.join(",", subs) + "]}";
    }

    /**
     * ACTION carries a carousel image and link, so choosing it shows layoutImages. COMEDY has
     * neither, so choosing it hides that banner.
     */
    private static final String ACTION = sub(11, "动作", 0, ",\"carouselImageUrl\":\"http://img/b.png\",\"carouselImageAdsUrl\":\"http://ads/b\"");
    private static final String COMEDY = sub(12, "喜剧", 0, "");

    private LongVideoContainFragment openLongVideos() {
        LongVideoContainFragment contain = new LongVideoContainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contain).commitNow();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null);
        return contain;
    }

    /** The list of the category at tab i. */
    private static View tab(LongVideoContainFragment contain, int i) {
        // The cast is unchecked. getView holds the tab's list only once that fragment has created
        // its view.
        return ((List<Fragment>) field(contain, "fragments")).get(i).getView();
    }

    private static RecyclerView.ViewHolder cellOf(View list, int id, int position) {
        RecyclerView recyclerView = list.findViewById(id);
        // The list is measured and laid out at 720 by 1280 first, because
        // findViewHolderForAdapterPosition finds only cells that have been bound.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);
        idle();
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void longVideosBySubCategoryOpenThePlayer() {
        // Category 200 has a single sub-category, and that one is an ad.
        server.reply(CLASSIFY, arr(category(100, "电影", ACTION, COMEDY),
                category(200, "剧集", sub(21, "广告", 1, ",\"adsUrl\":\"http://ads/21\""))));
        server.reply(LONG, arr(video(1, 5, ""), video(2, 5, ",\"isPrivate\":1")));
        LongVideoContainFragment contain = openLongVideos();
        waitFor(() -> grid(activity).getItemCount() == 2);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("剧集", tabs.getTabAt(1).getText().toString());
        // The first load uses the first category, 100, with its first sub-category, 11, from page
        // 0.
        assertEquals("100", param(LONG, "classifyId"));
        assertEquals("11", param(LONG, "subClassifyId"));
        assertEquals("0", param(LONG, "page"));
        assertShown(activity.findViewById(R.id.layoutImages), true);

        // a locked video is free once the ads were watched
        EventBus.getDefault().post(new VideoFreeWatchEvent());
        assertEquals(0, grid(activity).getData().get(1).isPrivate);

        tap(cell(activity, 1).itemView);
        Intent intent = started();
        // The sub-category id travels as videoSort, and commentLocation joins the list fragment's
        // name with category id 100.
        assertEquals(5, intent.getIntExtra("videoType", 0));
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(100, intent.getLongExtra("classifyId", 0));
        assertEquals(11, intent.getLongExtra("videoSort", 0));
        assertEquals("LongVideoListFragment100", intent.getStringExtra("commentLocation"));
        // the player goes on with the sub-category's next page
        VideoPlayActivity player = open(VideoPlayActivity.class, intent);
        // The player continues the same sub-category from page 1 and starts on position 1, video
        // 2.
        waitFor(() -> "1".equals(param(LONG, "page")));
        assertEquals("11", param(LONG, "subClassifyId"));
        assertEquals("http://v/2.mp4", player(player).playUrl);

        // another sub-category, with no banner
        tap(cellOf(tab(contain, 0), R.id.rvClassify, 1).itemView.findViewById(R.id.tvClassifyName));
        waitFor(() -> "12".equals(param(LONG, "subClassifyId")));
        assertEquals("0", param(LONG, "page"));
        assertShown(activity.findViewById(R.id.layoutImages), false);

        // a category whose first entry is an ad selects nothing; the ad opens its page
        int asked = server.requests().size();
        tabs.getTabAt(1).select();
        idle();
        assertTrue(tab(contain, 1).isShown());
        assertEquals(asked, server.requests().size());
        routeTo("/KlcMoney/WebActivity");
        tap(cellOf(tab(contain, 1), R.id.rvClassify, 0).itemView.findViewById(R.id.tvClassifyName));
        assertEquals("http://ads/21", started().getStringExtra("weburl"));
    }

    @Test
    public void pullingToRefreshReloadsTheSubCategories() {
        server.reply(CLASSIFY, arr(category(100, "电影", ACTION, COMEDY)));
        server.reply(LONG, arr(video(1, 5, "")));
        LongVideoContainFragment contain = openLongVideos();
        waitFor(() -> grid(activity).getItemCount() == 1);
        tap(cellOf(tab(contain, 0), R.id.rvClassify, 1).itemView.findViewById(R.id.tvClassifyName));
        waitFor(() -> "12".equals(param(LONG, "subClassifyId")));

        // 喜剧 is gone after the refresh: the first sub-category is shown again
        server.reply(CLASSIFY, arr(category(100, "电影", ACTION)));
        refresh(activity).autoRefresh();
        waitFor(() -> "11".equals(param(LONG, "subClassifyId")));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvClassify)).getAdapter().getItemCount());
        assertShown(activity.findViewById(R.id.layoutImages), true);
    }

    @Test
    public void myVideosListMineAndOpenThePlayer() {
        server.reply(LIST, arr(video(1, 42, ""), video(2, 42, "")));
        MyViewActivity mine = Robolectric.buildActivity(MyViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyViewActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("我的视图", title(mine));
        assertEquals("42", param(LIST, "anchorId"));
        assertEquals("-1", param(LIST, "classifyId"));

        // This empty reply answers both the player's next-page request and the later
        // pull-to-refresh, which leaves the list empty with tvNoData shown.
        server.reply(LIST, arr());
        tap(cell(mine, 1).itemView);
        Intent intent = started();
        assertEquals(3, intent.getIntExtra("videoType", 0));
        // The list was asked for with anchorId 42, and the player is started with the same
        // anchorId.
        assertEquals(42, intent.getLongExtra("anchorId", 0));
        assertEquals(2, beans(intent).size());
        // the player goes on with my next page
        open(VideoPlayActivity.class, intent);
        waitFor(() -> "1".equals(param(LIST, "page")));
        assertEquals("42", param(LIST, "anchorId"));

        // autoRefresh returning true shows that pull-to-refresh is enabled here; the profile tab
        // below expects false.
        assertTrue(refresh(mine).autoRefresh());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertShown(mine.findViewById(R.id.tvNoData), true);
    }

    @Test
    public void myVideosAfterRecreationShowOneListOfMine() {
        server.reply(LIST, arr(video(1, 42, "")));
        ActivityController<MyViewActivity> controller = Robolectric.buildActivity(MyViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyViewActivity.class)).setup();
        // Recreating the activity must leave exactly one MyViewFragment, not one added per
        // creation.
        controller.recreate();
        settle();
        MyViewActivity mine = controller.get();
        int lists = 0;
        for (Fragment fragment : mine.getSupportFragmentManager().getFragments()) {
            lists += fragment instanceof MyViewFragment ? 1 : 0;
        }
        assertEquals(1, lists);
        assertEquals("42", param(LIST, "anchorId"));
        assertTrue(refresh(mine).autoRefresh());
    }

    @Test
    public void theProfilePageTabListsTheUsersVideosWithoutPullToRefreshAndDropsOnesDeletedInThePlayer() {
        server.reply(LIST, arr(video(1, 7, ""), video(2, 7, "")));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MyViewFragment(7L)).commitNow();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("7", param(LIST, "anchorId"));
        assertFalse(refresh(activity).autoRefresh());

        // Only the id is set. The list drops its entry with id 1, going from 2 items to 1.
        ApiShortVideoDto deleted = new ApiShortVideoDto();
        deleted.id = 1;
        EventBus.getDefault().post(new DeleteShortVideoItemEvent(deleted));
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
