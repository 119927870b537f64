/*
 * Robolectric tests of the community screens: the tabbed feed, topic and community pages, friends
 * lists, list fragments and the dynamic player. Each test queues canned JSON on a scripted server,
 * hosts or launches a screen, taps rows found through row, and checks both the parameters the
 * server recorded and the text, visibility or item counts shown. Every dynamic list is read from
 * one LIST path; the tests tell requests apart by their type, hotId and page parameters, and
 * sometimes by skipping the requests made before a tap. Screens talk to each other through
 * EventBus events: VideoZanEvent for likes and comments and DeleteTrendItemEvent for deletes. The
 * nested Zans and Deleted subscribers capture those events while registered.
 */
package com.britevan.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.activity.CommunityActivity;
import com.britevan.trend.activity.TrendPlayActivity;
import com.britevan.trend.activity.TrendTopicActivity;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.trend.fragment.FriendsTrendFragment;
import com.britevan.trend.fragment.TrendFragment;
import com.britevan.trend.fragment.TrendListFragment;
import com.britevan.videocommon.activity.TrendPublishActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendTest extends TrendTestBase {
    /**
     * Every list in these screens comes from this one path, so request counts and parameters are
     * always filtered by it.
     */
    private static final String LIST = "/api/video/getVideoList";
    /**
     * A video dynamic (type 1) by uid 9, whom these tests treat as the current user, with 5 likes,
     * topic 5 named sea, and a video href.
     */
    private static final String OWN = "{\"id\":7,\"uid\":9,\"userName\":\"me\",\"type\":1,\"title\":\"mine\",\"likes\":5,\"topicId\":5,\"topicName\":\"sea\",\"href\":\"v.mp4\"}";
    /**
     * Someone else's dynamic: type 0, uid 3, 2 likes and 0 comments. These numbers are the
     * starting values the like, follow and comment checks count from.
     */
    private static final String OTHER = "{\"id\":8,\"uid\":3,\"userName\":\"ann\",\"type\":0,\"title\":\"hi\",\"likes\":2,\"comments\":0}";

    /**
     * Wraps item JSON objects in a success reply under retArr. With no arguments it gives an empty
     * list, which the tests use to show empty hints.
     */
    private static String list(String... items) {
        return "{\"code\":1,\"retArr\":[" + String.join(",", items) + "]}";
    }

    /**
     * Runs every task queued on the main looper, so that work posted there has been done before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the topic page for hotId 5, named sea, through ARouter and checks that the title is
     * wrapped in # signs. It then waits until the list has at least one row, so callers queue a
     * LIST reply first.
     */
    private static RecyclerView openTopic() {
        ARouter.getInstance().build("/KlcTrend/TrendTopicActivity").withInt("hotId", 5).withString("Name", "sea").navigation();
        TrendTopicActivity activity = started(TrendTopicActivity.class);
        assertEquals("#sea#", ((TextView) activity.findViewById(com.example.base.R.id.tvTitle)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void communityPageShowsTopicsBannerAndTheAllAndFollowTabs() {
        server.reply("/api/video/getTopicList", "{\"code\":1,\"retArr\":[{\"id\":5,\"name\":\"sea\"},{\"id\":6,\"name\":\"sky\"}]}");
        server.reply("/api/appLogin/adslist", "{\"code\":1,\"retArr\":[{\"id\":1}]}");
        server.reply(LIST, list(OTHER));
        FragmentActivity activity = host(new TrendFragment());
        RecyclerView topics = activity.findViewById(R.id.recyclerView);
        waitFor(() -> topics.getAdapter().getItemCount() == 2 && activity.findViewById(R.id.layoutBanner).getVisibility() == View.VISIBLE);
        // The feed asks for two lists when it opens, one for each tab page.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() == 2);
        // The topic strip asks for 6 topics, and the banner asks for ads at position 21.
        assertEquals("6", server.last("/api/video/getTopicList").params.get("pageSize"));
        assertEquals("21", server.last("/api/appLogin/adslist").params.get("position"));

        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Tapping the follow tab moves the pager to page 1 and moves the selected state from the
        // all tab to the follow tab.
        tap(activity.findViewById(R.id.layoutFollow));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.layoutFollow).isSelected());
        assertFalse(activity.findViewById(R.id.layoutAll).isSelected());

        // a topic opens its community page
        row(topics, 1, R.id.tvTopicBigName);
        tap(topics.findViewHolderForAdapterPosition(1).itemView);
        // Topic rows open CommunityActivity, not the topic list page, carrying the topic's id and
        // name.
        Intent topic = nextStarted(CommunityActivity.class);
        assertEquals(6, topic.getIntExtra("hotId", 0));
        assertEquals("sky", topic.getStringExtra("Name"));
    }

    /** The list kinds ("type") that the last two list requests asked for, sorted. */
    private List<String> lastTwoKinds() {
        List<String> kinds = new ArrayList<>();
        server.requests().stream().filter(r -> r.path.equals(LIST)).forEach(r -> kinds.add(r.params.get("type")));
        // Throws if fewer than two list requests were recorded. Sorting makes the result
        // independent of which page sent its request first.
        List<String> lastTwo = new ArrayList<>(kinds.subList(kinds.size() - 2, kinds.size()));
        lastTwo.sort(null);
        return lastTwo;
    }

    @Test
    public void afterARotationThePagesKeepTheirKindsAndAPullRefreshesThem() {
        server.reply(LIST, list(OTHER));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrendFragment()).commitNow();
        // Two list requests come from the first creation. recreate rebuilds the activity and its
        // fragments, which then send two more.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() == 2);
        controller.recreate();
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() == 4);
        // Kinds 0 and 2 again after the rebuild: each restored page kept the list kind it had
        // before the rotation.
        assertEquals(Arrays.asList("0", "2"), lastTwoKinds());
        TrendFragment trend = (TrendFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The list of the first child fragment is the one whose rows are counted after the
        // refresh.
        RecyclerView shown = trend.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        server.reply(LIST, list(OTHER, OTHER));
        ((SmartRefreshLayout) controller.get().findViewById(R.id.refreshCommunity)).autoRefresh();
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() == 6);
        assertEquals(Arrays.asList("0", "2"), lastTwoKinds());
        waitFor(() -> shown.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPublishResultOpensThePublishScreen() {
        server.reply(LIST, list());
        TrendFragment fragment = new TrendFragment();
        host(fragment);
        // Request code 1004 with RESULT_OK passes the recorded video's path and duration on to
        // TrendPublishActivity. A cancelled result with null data starts no activity.
        fragment.onActivityResult(1004, Activity.RESULT_OK, new Intent().putExtra("videoPath", "/v.mp4").putExtra("videoTimeLong", 4000L));
        Intent intent = nextStarted(TrendPublishActivity.class);
        assertEquals("/v.mp4", intent.getStringExtra("videoPath"));
        assertEquals(4000L, intent.getLongExtra("videoTimeLong", 0));
        fragment.onActivityResult(1004, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void topicPageListsItsDynamicsAndOpensPlayerAndTopic() {
        server.reply(LIST, list(OWN, OTHER));
        RecyclerView list = openTopic();
        // The topic list is filtered by the topic's id, sent as hotId.
        assertEquals("5", server.last(LIST).params.get("hotId"));
        assertEquals("mine", ((TextView) row(list, 0, R.id.tvContent)).getText().toString());
        // OTHER has 0 comments, and its comment cell shows a text label instead of the number 0.
        assertEquals("评论", ((TextView) row(list, 1, R.id.tvComment)).getText().toString());

        // Tapping the own video opens the player with just that one dynamic, not the whole list,
        // and with videoType -1.
        tap(row(list, 0, R.id.layoutVideo));
        TrendPlayActivity player = started(TrendPlayActivity.class);
        assertEquals(1, player.videos.size());
        assertEquals(7, player.videos.get(0).id);
        assertEquals(-1, player.videoType);

        // The topic tag on a row reopens the topic page for that row's topicId 5.
        tap(row(list, 0, R.id.tvTopic));
        assertEquals(5, nextStarted(TrendTopicActivity.class).getIntExtra("hotId", 0));
    }

    @Test
    public void likeCommentCopyLinkAndDeleteAnOwnDynamic() {
        server.reply(LIST, list(OWN, OTHER));
        server.reply("/api/support/getInviteCodeInfo", "{\"code\":1,\"retObj\":{\"inviteUrl\":\"http://invite/9\"}}");
        RecyclerView list = openTopic();
        FragmentActivity activity = (FragmentActivity) list.getContext();

        // OWN starts at 5 likes. A like sends videoZan with videoId 7, and the row then shows 6.
        tap(row(list, 0, R.id.tvLike));
        waitFor(() -> "6".equals(((TextView) row(list, 0, R.id.tvLike)).getText().toString()));
        assertEquals("7", server.last("/api/video/videoZan").params.get("videoId"));
        // A refused like shows the server's msg as a toast and leaves the count at 6.
        server.reply("/api/video/videoZan", "{\"code\":0,\"msg\":\"too fast\"}");
        tap(row(list, 0, R.id.tvLike));
        waitFor(() -> "too fast".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", ((TextView) row(list, 0, R.id.tvLike)).getText().toString());

        // a comment, and the count the dialog reports
        tap(row(list, 1, R.id.tvComment));
        DialogFragment comments = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TrendCommentFragmentDialog");
        waitFor(() -> server.last("/api/video/getCommentList") != null);
        // The comment dialog loads the comments of OTHER, id 8.
        assertEquals("8", server.last("/api/video/getCommentList").params.get("videoId"));
        ((EditText) comments.getDialog().findViewById(R.id.etComment)).setText("nice");
        tap(comments.getDialog().findViewById(R.id.tvCommentSend));
        // OTHER had 0 comments, so after one is sent its row shows 1; the text sent is the one
        // typed in the box.
        waitFor(() -> "1".equals(((TextView) row(list, 1, R.id.tvComment)).getText().toString()));
        assertEquals("nice", server.last("/api/video/addComment").params.get("content"));
        comments.dismiss();

        // the share sheet of an own dynamic: copy link, delete
        FragmentManager fm = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        tap(row(list, 0, R.id.tvShare));
        ViewGroup other = ((DialogFragment) fm.findFragmentByTag("ShareDialog")).getDialog().findViewById(com.example.base.R.id.layoutOther);
        // An own dynamic gets two extra actions: copy link first, delete second.
        assertEquals(2, other.getChildCount());
        tap(other.getChildAt(0));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the inviteUrl from getInviteCodeInfo, not the dynamic's href.
        assertEquals("http://invite/9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The sheet is opened again to tap delete. That sends videoDel for id 7 and removes the
        // row, leaving one.
        tap(row(list, 0, R.id.tvShare));
        tap(((DialogFragment) fm.findFragmentByTag("ShareDialog")).getDialog().<ViewGroup>findViewById(com.example.base.R.id.layoutOther).getChildAt(1));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("7", server.last("/api/video/videoDel").params.get("videoId"));
    }

    @Test
    public void listsDropADynamicDeletedInThePlayerAndShowTheirHintWhenEmpty() {
        server.reply(LIST, list(OWN, OTHER));
        RecyclerView list = openTopic();
        RecyclerView likes = host(FriendsTrendFragment.newInstance(3)).findViewById(R.id.recyclerView);
        waitFor(() -> likes.getAdapter().getItemCount() == 2);
        // A delete event for id 8, OTHER, posted as the player would post it. The topic list and
        // the list from FriendsTrendFragment.newInstance(3) both drop that row.
        EventBus.getDefault().post(DeleteTrendItemEvent.getInstance(new ApiUserVideo() {{ id = 8; }}));
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, likes.getAdapter().getItemCount());

        server.reply(LIST, list());
        // A TYPE_FOLLOW list asks with type 2. When the reply is empty it shows its own hint text
        // in the no-data view.
        FragmentActivity follow = host(new TrendListFragment(TrendListFragment.TYPE_FOLLOW, 0, false));
        TextView hint = follow.findViewById(R.id.Community_NoData);
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("你还没有关注任何人\n去其他页面看看吧！", hint.getText().toString());
        assertEquals("2", server.last(LIST).params.get("type"));

        // newInstance(4) shows the general no-data text when its list comes back empty.
        TextView collections = host(FriendsTrendFragment.newInstance(4)).findViewById(R.id.Community_NoData);
        waitFor(() -> collections.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", collections.getText().toString());
    }

    @Test
    public void listsTakeOnlyTheLikesOfTheirOwnLocation() {
        server.reply(LIST, list(OTHER));
        RecyclerView all = host(new TrendListFragment(TrendListFragment.TYPE_ALL, 0, false)).findViewById(R.id.recyclerView);
        RecyclerView likes = host(FriendsTrendFragment.newInstance(3)).findViewById(R.id.recyclerView);
        waitFor(() -> all.getAdapter().getItemCount() == 1 && likes.getAdapter().getItemCount() == 1);
        // a short video liked in its player
        VideoZanEvent zan = new VideoZanEvent();
        zan.setIsZanComment(1);
        zan.setZanNumber(40);
        zan.setLocation("VideoClassifyFragment");
        EventBus.getDefault().post(zan);
        idle();
        assertEquals("2", ((TextView) row(all, 0, R.id.tvLike)).getText().toString());
        assertEquals("2", ((TextView) row(likes, 0, R.id.tvLike)).getText().toString());

        // Location TrendListFragment0 matches the TYPE_ALL list built here, which takes the
        // event's count of 40.
        zan.setLocation("TrendListFragment0");
        EventBus.getDefault().post(zan);
        idle();
        assertEquals("40", ((TextView) row(all, 0, R.id.tvLike)).getText().toString());
    }

    @Test
    public void friendsDynamicsFollowCollectAndShare() {
        server.reply(LIST, list(OTHER));
        FragmentActivity activity = host(FriendsTrendFragment.newInstance(1));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // newInstance(1) asks for list type 1. OTHER's author is not followed yet, so its row
        // shows the follow label.
        assertEquals("1", server.last(LIST).params.get("type"));
        assertEquals("关注", ((TextView) row(list, 0, R.id.tv_focus)).getText().toString());

        // Requests made before the tap are skipped, so only list requests caused by the follow are
        // counted. A successful follow reloads the list once.
        int lists = server.requests().size();
        tap(row(list, 0, R.id.tv_focus));
        waitFor(() -> server.requests().stream().skip(lists).filter(r -> r.path.equals(LIST)).count() == 1);
        assertEquals("1", server.last("/api/appUser/setAtten").params.get("isAtten"));
        // The follow targets OTHER's author, uid 3, with isAtten 1.
        assertEquals("3", server.last("/api/appUser/setAtten").params.get("touid"));

        tap(row(list, 0, R.id.tvCollection));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Collecting sends the dynamic's id 8 and reports success in a toast.
        assertEquals("8", server.last("/api/video/addOrdelDynamicCollect").params.get("videoId"));

        // someone else's dynamic: copy link and report, no delete
        tap(row(list, 0, R.id.tvShare));
        FragmentManager fm = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        ViewGroup other = ((DialogFragment) fm.findFragmentByTag("ShareDialog")).getDialog().findViewById(com.example.base.R.id.layoutOther);
        // Someone else's dynamic also gets two extra actions; the second is the report entry.
        assertEquals(2, other.getChildCount());
        assertEquals("举报", ((TextView) other.getChildAt(1).findViewById(com.example.base.R.id.name)).getText().toString());
    }

    /**
     * Thirty copies of OTHER, used where a test needs a load-more to follow the first page.
     */
    private static String fullPage() {
        String[] items = new String[30];
        Arrays.fill(items, OTHER);
        return list(items);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        server.reply(LIST, fullPage());
        FragmentActivity activity = host(new TrendListFragment(TrendListFragment.TYPE_ALL, 0, true));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // A code 0 reply for page 1 must not move the page counter. The retry asks for page 1
        // again and appends one row to the 30, making 31.
        server.reply(LIST, "{\"code\":0,\"msg\":\"busy\"}");
        refresh.autoLoadMore();
        settle();
        server.reply(LIST, list(OTHER));
        refresh.autoLoadMore();
        settle();
        assertEquals("1", server.last(LIST).params.get("page"));
        assertEquals(31, list.getAdapter().getItemCount());
    }

    @Test
    public void aFollowAfterASecondPageReloadsFromTheFirst() {
        server.reply(LIST, fullPage());
        FragmentActivity activity = host(FriendsTrendFragment.newInstance(1));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        // The single-item reply serves both the page 1 load-more and the reload that the follow
        // triggers.
        server.reply(LIST, list(OTHER));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 31);

        int lists = server.requests().size();
        tap(row(list, 0, R.id.tv_focus));
        waitFor(() -> server.requests().stream().skip(lists).filter(r -> r.path.equals(LIST)).count() == 1);
        settle();
        // After a follow the list restarts from page 0, and the 31 rows are replaced by the
        // one-item reply.
        assertEquals("0", server.last(LIST).params.get("page"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void communityPageOpensThePlayerOnItsWholeListWhichPagesOn() {
        server.reply(LIST, list(OWN, OTHER));
        ARouter.getInstance().build("/KlcTrend/CommunityActivity").withInt("hotId", 5).withString("Name", "sea").navigation();
        CommunityActivity community = started(CommunityActivity.class);
        // The community page shows the topic name wrapped in # signs in its titleView.
        assertEquals("#sea#", ((TextView) community.findViewById(R.id.titleView)).getText().toString());
        RecyclerView list = community.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        row(list, 1, R.id.tvCommunityTitle);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        TrendPlayActivity player = started(TrendPlayActivity.class);
        // Unlike the topic page, the community page hands the player its whole loaded list of two,
        // opened at the tapped position 1 and carrying the community's hotId.
        assertEquals(2, player.videos.size());
        assertEquals(1, player.position);
        assertEquals(5, player.communityHotId);
        // the player is at the end of what was loaded: it asks for the next page of the same list
        waitFor(() -> "1".equals(server.last(LIST).params.get("page")));
        assertEquals("5", server.last(LIST).params.get("hotId"));

        // a like and a comment in the player are told to the list, at the item's position
        Zans zans = new Zans();
        // Registered only around the player taps, so exactly one like event and one comment event
        // are expected.
        EventBus.getDefault().register(zans);
        try {
            RecyclerView pages = player.findViewById(R.id.rvTrendPlay);
            tap(row(pages, 1, R.id.layoutLike));
            waitFor(() -> zans.events.size() == 1);
            tap(row(pages, 1, R.id.layoutComment));
            DialogFragment comments = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("TrendPlayFragment")
                    .getChildFragmentManager().findFragmentByTag("TrendCommentFragmentDialog");
            ((EditText) comments.getDialog().findViewById(R.id.etComment)).setText("nice");
            tap(comments.getDialog().findViewById(R.id.tvCommentSend));
            waitFor(() -> zans.events.size() == 2);
        } finally {
            EventBus.getDefault().unregister(zans);
        }
        VideoZanEvent like = zans.events.get(0);
        // The location names the community list, and position 1 says which row to update. OTHER's
        // 2 likes become 3 with isLike 1, and isZanComment 1 marks a like.
        assertEquals("CommunityListFragment0", like.getLocation());
        assertEquals(1, like.getPosition());
        assertEquals(1, like.getIsZanComment());
        assertEquals(3, like.getZanNumber());
        assertEquals(1, like.getIsLike());
        VideoZanEvent comment = zans.events.get(1);
        // isZanComment 2 marks a comment event. OTHER's comment count goes from 0 to 1 at the same
        // position.
        assertEquals(2, comment.getIsZanComment());
        assertEquals(1, comment.getPosition());
        assertEquals(1, comment.getCommentNumber());
    }

    /**
     * EventBus subscriber that records each VideoZanEvent in order of arrival while it is
     * registered.
     */
    public static class Zans {
        List<VideoZanEvent> events = new ArrayList<>();

        @Subscribe
        public void on(VideoZanEvent event) {
            events.add(event);
        }
    }

    /**
     * EventBus subscriber that keeps the video carried by the latest DeleteTrendItemEvent. It
     * stays null until one arrives.
     */
    public static class Deleted {
        ApiUserVideo video;

        @Subscribe
        public void on(DeleteTrendItemEvent event) {
            video = event.apiUserVideo;
        }
    }

    @Test
    public void playerLikesAndDeletesAnOwnDynamicThenCloses() {
        ArrayList<ApiUserVideo> beans = new ArrayList<>();
        ApiUserVideo own = new ApiUserVideo();
        own.id = 7;
        own.uid = 9;
        own.type = 2;
        // Two comma-separated images make the picture counter on the first page read 1/2. Author
        // uid 9 makes the dynamic one's own, so the follow view is GONE.
        own.images = "a.jpg,b.jpg";
        own.likes = 1;
        beans.add(own);
        ARouter.getInstance().build("/KlcTrend/TrendPlayActivity").withInt("videoType", -1)
                .withParcelableArrayList("beans", beans).navigation();
        TrendPlayActivity player = started(TrendPlayActivity.class);
        RecyclerView pages = player.findViewById(R.id.rvTrendPlay);
        assertEquals("1/2", ((TextView) row(pages, 0, R.id.tvPicNum)).getText().toString());
        assertEquals(View.GONE, row(pages, 0, R.id.tvFollow).getVisibility());

        // The like count starts at 1 and shows 2 once the like is handled.
        tap(row(pages, 0, R.id.layoutLike));
        waitFor(() -> "2".equals(((TextView) row(pages, 0, R.id.tvLikeNum)).getText().toString()));

        Deleted deleted = new Deleted();
        EventBus.getDefault().register(deleted);
        try {
            tap(row(pages, 0, R.id.layoutShare));
            FragmentManager fm = player.getSupportFragmentManager().findFragmentByTag("TrendPlayFragment").getChildFragmentManager();
            ViewGroup other = ((DialogFragment) fm.findFragmentByTag("ShareDialog")).getDialog().findViewById(com.example.base.R.id.layoutOther);
            // In the player's sheet the first extra action of an own dynamic deletes it. The
            // player posts DeleteTrendItemEvent with the video, here id 7, and then finishes.
            tap(other.getChildAt(0));
            waitFor(() -> deleted.video != null);
        } finally {
            EventBus.getDefault().unregister(deleted);
        }
        assertEquals(7, deleted.video.id);
        assertTrue(player.isFinishing());
    }
}
