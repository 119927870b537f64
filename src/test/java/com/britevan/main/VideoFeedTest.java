/*
 * Runs the short-video feed inside the home tab. openFeed builds the tab through MainTestBase.tab,
 * turns the tab's inner ViewPager to the video page and lays out the feed's list. Each test then
 * plays, calls, comments on and shares videos, and checks the requests the server recorded. Two
 * videos are scripted: one from uploader 5 and one owned by the signed-in uid 9, so a foreign
 * video and the user's own can be compared. The Main host records the bottom-bar events the feed
 * posts.
 */
package com.britevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.dialog.ShareDialog;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.main.fragment.VoiceChatContainFragment;
import com.britevan.main.fragment.VoiceChatFragment;
import com.britevan.main.view.LittleVideoView;
import com.britevan.trend.dialog.TrendCommentFragmentDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** N5 the vertical short-video feed on the home tab. */
public class VideoFeedTest extends MainTestBase {
    private static final String VIDEOS = "/api/video/getHomeVideoList";
    private static final String LAUNCH = "/api/OOOLive/oooLaunch";

    /**
     * Set by openFeed; every test must call it first, because page() and main() read these fields.
     */
    private VoiceChatContainFragment home;
    private Fragment feed;
    private RecyclerView list;

    /** The home tab, turned to its video page, with two videos: user 5's (online) and the user's own. */
    private void openFeed() throws Exception {
        // Video 11 from uid 5 has converse 0 and onlineStatus 1; video 12 belongs to uid 9, the
        // uid MainTestBase stores, and has converse 1.
        server.reply(VIDEOS, "{\"code\":1,\"msg\":\"\",\"retArr\":["
                + "{\"id\":11,\"uid\":5,\"role\":1,\"href\":\"http://v/11.mp4\",\"comments\":2,\"converse\":0,\"onlineStatus\":1,\"width\":9,\"height\":16},"
                + "{\"id\":12,\"uid\":9,\"href\":\"http://v/12.mp4\",\"converse\":1}]}");
        home = tab(VoiceChatContainFragment.class);
        // The home tab keeps its content in a child fragment, and the cast fails if any other
        // fragment sits in layoutVcContain.
        VoiceChatFragment content = (VoiceChatFragment) home.getChildFragmentManager().findFragmentById(R.id.layoutVcContain);
        ((ViewPager) content.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        // Lets the page switch create the video fragment and send its first list request.
        settle();
        // Index 2 of the child fragments is taken as the video page, which requires the pages to
        // be added in pager order, matching position 2 set above.
        feed = content.getChildFragmentManager().getFragments().get(2);
        list = feed.getView().findViewById(R.id.recyclerView);
        // Binds the first video; the 200 ms idle then runs delayed work, after which the first
        // test expects the player to be playing.
        row(list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The feed turned to the page at position. */
    private View page(int position) {
        // Scrolling first keeps the target row inside the forced layout that row() does, so its
        // holder is bound.
        list.scrollToPosition(position);
        return row(list, position);
    }

    private Main main() {
        // tab() always builds the host as Main, so the cast holds for any tab made there.
        return (Main) home.getActivity();
    }

    @Test
    public void theFeedPlaysTheFirstVideoAndCallsItsUploader() throws Exception {
        openFeed();
        // The first page is 0 with a size of 10, and randStr must hold 10 distinct characters, so
        // a repeated character fails the test.
        assertEquals("0", server.last(VIDEOS).params.get("page"));
        assertEquals("10", server.last(VIDEOS).params.get("pageSize"));
        assertEquals(10, server.last(VIDEOS).params.get("randStr").chars().distinct().count());
        // Showing the feed posted a BottomShowEvent with transparent set.
        assertEquals(Boolean.TRUE, main().bottomTransparent);

        FrameLayout first = row(list, 0).findViewById(R.id.fl_content_item);
        // The player is the first child of the item's content frame, and the cover is hidden once
        // it plays.
        LittleVideoView player = (LittleVideoView) first.getChildAt(0);
        assertEquals("http://v/11.mp4", player.getUrl());
        assertTrue(player.getGSYVideoManager().isPlaying());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.img_cover).getVisibility());

        // The row's video-call button launches callType 1 to uploader 5 and then hides the row's
        // call strip.
        tap(row(list, 0).findViewById(R.id.tv_video_call));
        settle();
        assertEquals("5", server.last(LAUNCH).params.get("toUid"));
        assertEquals("1", server.last(LAUNCH).params.get("callType"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_call).getVisibility());

        // an online uploader: the call button comes up after 6 s, and calls by the reply's role
        View call = feed.getView().findViewById(R.id.img_call);
        // img_call belongs to the feed, not to a row; it stays hidden until six seconds of looper
        // time have passed.
        assertEquals(View.GONE, call.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, call.getVisibility());
        // role 1 in the user info gives callType 0. Two settles are needed because the user-info
        // request runs first and the launch follows from its reply.
        server.reply("/api/appUser/getUserInfoHome", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userInfo\":{\"userId\":5,\"role\":1}}}");
        tap(call);
        settle();
        settle();
        assertEquals("5", server.last("/api/appUser/getUserInfoHome").params.get("toUserId"));
        assertEquals("0", server.last(LAUNCH).params.get("callType"));

        // the home tab hidden: the player pauses and the bottom bar is solid again
        home.setShowed(false);
        // Hiding the tab pauses the player and posts a non-transparent bottom event.
        idle();
        assertFalse(player.getGSYVideoManager().isPlaying());
        assertEquals(Boolean.FALSE, main().bottomTransparent);
        // the user's own video (converse 1) offers no call
        assertEquals(View.GONE, page(1).findViewById(R.id.ll_call).getVisibility());
    }

    @Test
    public void commentShareCopyAndDelete() throws Exception {
        // The invite reply supplies the link that copying puts on the clipboard.
        server.reply("/api/support/getInviteCodeInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"inviteUrl\":\"http://i/9\"}}");
        openFeed();
        tap(row(list, 0).findViewById(R.id.tv_comment));
        settle();
        assertNotNull(feed.getChildFragmentManager().findFragmentByTag("TrendCommentFragmentDialog"));
        ((TrendCommentFragmentDialog) feed.getChildFragmentManager().findFragmentByTag("TrendCommentFragmentDialog")).dismiss();
        // Dismiss and idle, so the comment dialog is gone before the share dialog is looked up by
        // tag.
        idle();

        tap(page(1).findViewById(R.id.tv_share));
        settle();
        ShareDialog share = (ShareDialog) feed.getChildFragmentManager().findFragmentByTag("ShareDialog");
        // The share dialog's views are addressed through the base module's R class, not this
        // module's.
        ViewGroup other = share.getDialog().findViewById(com.example.base.R.id.layoutOther);
        // The user's own video offers two extra actions: child 0 copies the invite link, and child
        // 1 answers with a toast.
        assertEquals(2, other.getChildCount());
        tap(other.getChildAt(0));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://i/9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(page(1).findViewById(R.id.tv_share));
        share = (ShareDialog) feed.getChildFragmentManager().findFragmentByTag("ShareDialog");
        tap(((ViewGroup) share.getDialog().findViewById(com.example.base.R.id.layoutOther)).getChildAt(1));
        assertEquals("请至个人中心删除", ShadowToast.getTextOfLatestToast());

        // someone else's video offers copying the link only
        tap(page(0).findViewById(R.id.tv_share));
        share = (ShareDialog) feed.getChildFragmentManager().findFragmentByTag("ShareDialog");
        // Another user's video offers only the copy action, and its first share target records
        // video id 11 in HttpApiUserInvitation.
        assertEquals(1, ((ViewGroup) share.getDialog().findViewById(com.example.base.R.id.layoutOther)).getChildCount());
        tap(((ViewGroup) share.getDialog().findViewById(com.example.base.R.id.layoutShare)).getChildAt(0));
        assertEquals(11, HttpApiUserInvitation.getVideoId());
    }
}
