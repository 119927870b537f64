/*
 * Robolectric tests that drive the short-video category grid and the player opened from it against
 * a scripted server. Each test queues canned JSON replies with server.reply, opens screens, taps
 * views, and then checks both the request parameters the server recorded and what the views show.
 * Several tests check that a change made in the player, such as a like, an ad unlock or a delete,
 * also shows up in the grid the player was opened from. Tests that register with EventBus, swap
 * RxJava's computation scheduler or set HttpApiUserInvitation's video id undo that before they
 * return, so later tests start from defaults.
 */
package com.britevan.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.event.VideoClassifyNoMoreDataEvent;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.shortvideo.activity.VideoClassifyActivity;
import com.britevan.shortvideo.activity.VideoPlayActivity;
import com.britevan.shortvideo.adapter.VideoPlayAdapter;
import com.britevan.shortvideo.fragment.VideoClassifyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** S2 the category grid and S3 the player's item actions. */
public class CategoryAndPlayerTest extends ShortVideoTest {

    @Test
    public void aCategoryOpensThePlayerWhoseLikeUpdatesTheGrid() {
        // Two videos by user 5. The argument of openCategory shows up as the sort parameter of the
        // first list request, which asks for page 0 of classifyId 7.
        server.reply(LIST, arr(video(1, 5, ""), video(2, 5, "")));
        VideoClassifyActivity category = openCategory(2);
        assertEquals("舞蹈", title(category));
        assertEquals("7", param(LIST, "classifyId"));
        assertEquals("2", param(LIST, "sort"));
        assertEquals("0", param(LIST, "page"));

        // A bare success reply with no list, queued for the next-page request that the player
        // makes when it opens on the last loaded video.
        server.reply(LIST, "{\"code\":1}");
        // Index 1 is the second of two videos, so the player starts on the last loaded item; that
        // is what triggers the page 1 request checked below.
        VideoPlayActivity player = play(category, 1);
        Intent intent = player.getIntent();
        assertEquals(2, intent.getIntExtra("videoType", 0));
        assertEquals(2, beans(intent).size());
        assertEquals("http://v/2.mp4", player(player).playUrl);
        // the last video in view: the category's next page is asked for
        assertEquals("1", param(LIST, "page"));
        assertEquals("7", param(LIST, "classifyId"));

        server.reply("/api/appShortVideo/shortVideoZan", "{\"code\":1}");
        // The like request names video 2. The count shown becomes 4, and the same count with
        // isLike 1 reaches item 1 of the grid.
        VideoPlayAdapter.ViewHolder page = page(player, 1);
        tap(page.binding.layoutLike);
        waitFor(() -> "4".equals(page.binding.tvLikeNum.getText().toString()));
        assertEquals("2", param("/api/appShortVideo/shortVideoZan", "shortVideoId"));
        // the grid it was opened from hears of it
        assertEquals(4, grid(category).getData().get(1).likes);
        assertEquals(1, grid(category).getData().get(1).isLike);
    }

    @Test
    public void theEndOfACategoryGoesOnToTheNextOne() {
        server.reply(LIST, arr(video(1, 5, "")));
        // Category 7's successor is id 8. It is only asked for once a load-more of category 7
        // comes back empty.
        server.reply("/api/appShortVideo/getNextHighlights", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"id\":8,\"name\":\"音乐\"}}");
        VideoClassifyActivity category = openCategory(1);

        // An empty next page marks the end of category 7. The screen then asks getNextHighlights,
        // takes the new title, and reloads from page 0 with classifyId 8.
        server.reply(LIST, arr());
        refresh(category).autoLoadMore();
        waitFor(() -> "音乐".equals(title(category)));
        assertEquals("7", param("/api/appShortVideo/getNextHighlights", "classifyId"));
        waitFor(() -> "8".equals(param(LIST, "classifyId")));
        assertEquals("0", param(LIST, "page"));
        // Category 8's first page is also empty here, so the grid clears and the no-data view
        // becomes visible.
        waitFor(() -> grid(category).getItemCount() == 0);
        assertShown(category.findViewById(R.id.tvNoData), true);
    }

    @Test
    public void aFailedLoadMoreOfACategoryAsksForTheSamePageAgain() {
        server.reply(LIST, arr(video(1, 5, "")));
        VideoClassifyActivity category = openCategory(1);
        // A code 0 reply for page 1 must not move the page counter on. The retry below still asks
        // for page 1 and appends its one video, making two rows.
        server.reply(LIST, "{\"code\":0,\"msg\":\"busy\"}");
        refresh(category).autoLoadMore();
        settle();
        server.reply(LIST, arr(video(2, 5, "")));
        refresh(category).autoLoadMore();
        waitFor(() -> grid(category).getItemCount() == 2);
        assertEquals("1", param(LIST, "page"));
    }

    /**
     * Collects every VideoClassifyNoMoreDataEvent delivered while this test object is registered
     * with EventBus.
     */
    private final List<Object> noMore = new ArrayList<>();

    @Subscribe
    public void onNoMore(VideoClassifyNoMoreDataEvent event) {
        noMore.add(event);
    }

    @Test
    public void anEmptyPageIsToldWhenTheHostAsksForIt() {
        server.reply(LIST, arr(video(1, 5, "")));
        // The fragment is hosted directly rather than through VideoClassifyActivity. With these
        // constructor values the category title layout is shown, and an empty page is reported by
        // event instead of moving on to another category.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new VideoClassifyFragment(7, -1, true, true, false)).commitNow();
        waitFor(() -> grid(activity).getItemCount() == 1);
        assertShown(activity.findViewById(R.id.layoutVideoClassifyTitle), true);
        // Registration comes after the first page has loaded, so the single event waited for below
        // can only come from the empty load-more.
        EventBus.getDefault().register(this);
        try {
            server.reply(LIST, arr());
            refresh(activity).autoLoadMore();
            waitFor(() -> noMore.size() == 1);
            // No next-category request is made, and the one loaded row stays: an empty page adds
            // nothing and removes nothing.
            assertNull(server.last("/api/appShortVideo/getNextHighlights"));
            assertEquals(1, grid(activity).getItemCount());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void followFollowsEveryVideoOfTheUserOnlyWhenTheServerSaysSo() {
        // Users 5, 6 and 5. Index 2 shares its author with index 0, which is the video the follow
        // is tapped on.
        server.reply(LIST, arr(video(1, 5, ""), video(2, 6, ""), video(3, 5, "")));
        VideoPlayActivity player = play(openCategory(3), 0);
        VideoPlayAdapter.ViewHolder page = page(player, 0);
        assertShown(page.binding.layoutGift, true);

        server.reply("/api/appUser/setAtten", "{\"code\":0,\"msg\":\"失败\"}");
        tap(page.binding.tvFollow);
        waitFor(() -> server.last("/api/appUser/setAtten") != null);
        // waitFor only sees the request go out; idle lets the refusal be handled before checking
        // that the button and isAttention are unchanged.
        idle();
        assertEquals(View.VISIBLE, page.binding.tvFollow.getVisibility());
        assertEquals(0, videos(player).get(0).isAttention);

        // On success the follow applies to every loaded video of user 5. Index 2 is marked
        // followed, while index 1 by user 6 stays at 0.
        server.reply("/api/appUser/setAtten", "{\"code\":1}");
        tap(page.binding.tvFollow);
        waitFor(() -> page.binding.tvFollow.getVisibility() == View.INVISIBLE);
        assertEquals("5", param("/api/appUser/setAtten", "touid"));
        assertEquals(1, videos(player).get(2).isAttention);
        assertEquals(0, videos(player).get(1).isAttention);
    }

    @Test
    public void tagAvatarCallAndGiftGoWhereTheyShould() {
        server.reply(LIST, arr(video(1, 5, "")));
        VideoPlayActivity player = play(openCategory(1), 0);
        VideoPlayAdapter.ViewHolder page = page(player, 0);

        // The tag at position 1 opens VideoClassifyActivity for category 8, passing its name under
        // the "Name" extra.
        tap(page.binding.recyclerViewTag.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTag));
        Intent tag = started();
        assertEquals(VideoClassifyActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals(8, tag.getLongExtra("classifyId", 0));
        assertEquals("音乐", tag.getStringExtra("Name"));

        routeTo("/KlcHomePage/HomePageActivity");
        // The avatar goes through the home page route with the video's author, user 5, as
        // anchor_id.
        tap(page.binding.ivUserAvatar);
        assertEquals(5, started().getLongExtra("anchor_id", 0));

        tap(page.binding.layoutVoice);
        // The voice button starts a one-to-one call request to the same author.
        waitFor(() -> server.last("/api/OOOLive/oooLaunch") != null);
        assertEquals("5", param("/api/OOOLive/oooLaunch", "toUid"));

        tap(page.binding.layoutGift);
        // The gift button needs no server reply; it adds the gift dialog fragment under its tag at
        // once.
        assertNotNull(player.getSupportFragmentManager().findFragmentByTag("SendGiftDialogFragment"));
    }

    @Test
    public void watchingTheAdsUnlocksEveryVideo() {
        // The third argument of video is appended to each video's JSON; here it marks both videos
        // private, so the player does not start and shows the pay button.
        server.reply(LIST, arr(video(1, 5, ",\"isPrivate\":1"), video(2, 5, ",\"isPrivate\":1")));
        VideoClassifyActivity category = openCategory(2);
        VideoPlayActivity player = play(category, 0);
        assertFalse(player(player).playing);
        VideoPlayAdapter.ViewHolder page = page(player, 0);
        assertShown(page.binding.ivPay, true);

        // An empty ad list only produces a toast and leaves the video locked.
        server.reply("/api/shortvideo/getShortVideoWatchAdsVO", arr());
        tap(page.binding.ivPay);
        waitFor(() -> "暂无可观看的广告".equals(ShadowToast.getTextOfLatestToast()));

        // The countdown runs on RxJava's computation scheduler. Swapping in a TestScheduler lets
        // the test move time by hand, and the reset in finally restores the default scheduler for
        // other tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            server.reply("/api/shortvideo/getShortVideoWatchAdsVO", arr("{\"adsIcon\":\"http://ads/1.png\",\"adsUrl\":\"http://ads/1\"}"));
            tap(page.binding.ivPay);
            waitFor(() -> page.binding.layoutAdsBanner.getVisibility() == View.VISIBLE);
            assertEquals("1", param("/api/shortvideo/getShortVideoWatchAdsVO", "adsType"));
            // One second in, the timer text shows 4 seconds left. Five more seconds take it past
            // zero, which hides the timer and starts video 1.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertEquals("4秒后免费观看", page.binding.tvTimer.getText().toString());

            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            idle();
            assertShown(page.binding.layoutTimer, false);
            assertEquals("http://v/1.mp4", player(player).playUrl);
            assertTrue(player(player).playing);
            // every video of the grid it was opened from is free to watch now
            assertEquals(0, grid(category).getData().get(1).isPrivate);
        } finally {
            RxJavaPlugins.reset();
        }

        // the banner opens the ad's page
        routeTo("/KlcMoney/WebActivity");
        ConvenientBanner banner = page.binding.convenientBanner;
        // The banner's first page is reached through its ViewPager child and tapped; it opens the
        // ad's adsUrl through the web route.
        tap(((LinearLayout) banner.getViewPager().getChildAt(0)));
        assertEquals("http://ads/1", started().getStringExtra("weburl"));
    }

    @Test
    public void ownVideosCanBeDeletedFromTheShareSheet() {
        // Video 1 belongs to user 42, whom these tests treat as the current user, so its share
        // sheet shows the extra row that video 2 by user 5 lacks.
        server.reply(LIST, arr(video(1, 42, ""), video(2, 5, "")));
        VideoClassifyActivity category = openCategory(2);
        VideoPlayActivity player = play(category, 0);

        tap(page(player, 0).binding.layoutShare);
        View sheet = ((androidx.fragment.app.DialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag("ShareDialog")).getDialog().findViewById(com.example.base.R.id.layoutOther);
        assertShown(sheet, true);
        server.reply("/api/appShortVideo/delShortVideo", "{\"code\":1,\"msg\":\"删除成功\"}");
        server.reply(LIST, arr());
        // The first child of the extra row deletes the video. The player then keeps only video 2
        // and plays it, and the grid drops the deleted row too.
        tap(((LinearLayout) sheet).getChildAt(0));
        waitFor(() -> videos(player).size() == 1);
        assertEquals("1", param("/api/appShortVideo/delShortVideo", "shortVideoId"));
        assertEquals(2, videos(player).get(0).id);
        assertEquals(1, grid(category).getItemCount());
        assertEquals("http://v/2.mp4", player(player).playUrl);

        // another's video: only the platforms; a share is counted for the video
        tap(page(player, 0).binding.layoutShare);
        View shareSheet = ((androidx.fragment.app.DialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag("ShareDialog")).getDialog().findViewById(com.example.base.R.id.layoutShare);
        assertShown(((View) shareSheet.getParent()).findViewById(com.example.base.R.id.layoutOther), false);
        tap(((LinearLayout) shareSheet).getChildAt(0));
        // Sharing another user's video stores its id in HttpApiUserInvitation's static field.
        // Setting it back to -1 keeps that value from leaking into later tests.
        assertEquals(2, HttpApiUserInvitation.getVideoId());
        HttpApiUserInvitation.setVideoId(-1);
    }

    @Test
    public void aPushOpensMyWorksOfThatKind() {
        server.reply(LIST, arr(video(9, 42, "")));
        ARouter.getInstance().build("/KlcShortVideo/VideoPlayActivity").withInt("videoType", 4)
                .withInt("videoWorksType", 1).withInt("messageType", -1).withInt("commentId", -1).navigation();
        // started() returns the intent ARouter launched, and open builds VideoPlayActivity from
        // it. The list request then carries anchorId 42, type 1 from videoWorksType, and
        // classifyId -1.
        VideoPlayActivity player = open(VideoPlayActivity.class, started());
        waitFor(() -> "http://v/9.mp4".equals(player(player).playUrl));
        assertEquals("42", param(LIST, "anchorId"));
        assertEquals("1", param(LIST, "type"));
        assertEquals("-1", param(LIST, "classifyId"));
        // one's own video: no follow
        assertEquals(View.INVISIBLE, page(player, 0).binding.tvFollow.getVisibility());
    }
}
