/*
 * Robolectric tests of the profile page and its tabs, run against the stubbed server that HomeTest
 * provides. Each test sets canned replies per endpoint and opens the page by its route. It then
 * waits for recorded requests or screen state, and checks request parameters, views, dialogs and
 * started activities. openProfile, tab, dialog and tapMenu are the shared steps, and LILY is the
 * canned profile of user 7 that most tests use. One test swaps RxJava's computation scheduler for
 * a TestScheduler and resets the plugins in a finally block.
 */
package com.britevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.home.activity.EditInformationActivity;
import com.britevan.home.activity.HonorActivity;
import com.britevan.home.activity.RemarksActivity;
import com.britevan.home.activity.ReportActivity;
import com.britevan.home.fragment.BasicInfoFragment;
import com.britevan.home.fragment.EvaluateFragment;
import com.britevan.homepage.activity.HomePageActivity;
import com.britevan.message.dialog.MediaDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** H1 the profile page (H8 a remark from its menu), H2 its basic-info tab, H3 its evaluations tab. */
public class HomePageTest extends HomeTest {

    /**
     * Canned getUserInfoHome body for user 7; tests build variants with string replace, for
     * example isAttentionUser 0 to 1 for a user already followed. videoCoin 60 feeds the call
     * dialog's price, and avatar feeds the tip dialog.
     */
    private static final String LILY = "{\"isAttentionUser\":0,\"showStatus\":6,\"starGrade\":3,\"distance\":2.5,"
            + "\"userInfo\":{\"userId\":7,\"username\":\"Lily\",\"avatar\":\"av.png\",\"portrait\":\"p1.png,p2.png\","
            + "\"role\":1,\"sex\":2,\"age\":20,\"city\":\"Wuhan\",\"voiceCoin\":30,\"videoCoin\":60,\"roomId\":0}}";

    /**
     * Uses the same route and "anchor_id" extra as the app, and returns only after a
     * getUserInfoHome request is recorded and the name field has text, so callers get a loaded
     * page.
     */
    private HomePageActivity openProfile(long anchorId) {
        HomePageActivity page = open(ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", anchorId));
        waitFor(() -> server.last("/api/appUser/getUserInfoHome") != null && text(page, R.id.tvName).length() > 0);
        return page;
    }

    /**
     * Returns the first attached fragment of the given class, the pager's tabs included, or null
     * if none is attached yet.
     */
    private static <T extends Fragment> T tab(HomePageActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static DialogFragment dialog(HomePageActivity page, String tag) {
        // DialogFragment.show commits its transaction later, so pending main-thread work runs
        // before the tag lookup; a dialog that was never shown gives null.
        idle();
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the ShareDialog item (a share platform or one of the page's) with this text. */
    private static void tapMenu(DialogFragment menu, String text) {
        // The share row is searched before the page's own row, and the first item whose name
        // matches is tapped.
        for (int row : new int[]{R.id.layoutShare, R.id.layoutOther}) {
            ViewGroup items = menu.getDialog().findViewById(row);
            for (int i = 0; i < items.getChildCount(); i++) {
                if (text.equals(((TextView) items.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                    tap(items.getChildAt(i));
                    return;
                }
            }
        }
        // Neither row had the label, so the test fails with the missing text.
        throw new AssertionError("no menu item " + text);
    }

    @Test
    public void anotherUsersPageShowsTheProfileAndFollowsThenOpensTheFanGroup() {
        server.reply("/api/appUser/getUserInfoHome", ok(LILY));
        server.reply("/api/APPAnchor/liveFansTeamInfo", ok("{\"coin\":100,\"fansTeamName\":\"Lily团\"}"));
        HomePageActivity page = openProfile(7);
        // The profile is requested for the user id passed to openProfile.
        assertEquals("7", param("/api/appUser/getUserInfoHome", "toUserId"));
        // an anchor: her stars, her distance (not her city), her live state
        assertEquals(View.VISIBLE, visibility(page, R.id.ivStar2));
        // With starGrade 3 in LILY, ivStar2 is expected shown and ivStar3 hidden.
        assertEquals(View.GONE, visibility(page, R.id.ivStar3));
        // The distance 2.5 from LILY appears as 距离你2.5km in the city field, in place of Wuhan.
        assertEquals("距离你2.5km", text(page, R.id.tvCity));
        assertEquals("直播中", text(page, R.id.tvLiveState));
        // a visitor: the menu and the bottom bar, no edit
        assertEquals(View.VISIBLE, visibility(page, R.id.ivRight));
        assertEquals(View.VISIBLE, visibility(page, R.id.layoutBottom));
        assertEquals(View.GONE, visibility(page, R.id.tvOther));
        // the tabs of this build: 资料, 视频, 动态, 评价, each a page
        assertEquals(4, items(page.findViewById(R.id.rvIndicator)));
        assertEquals(4, ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount());

        tap(page.findViewById(R.id.ivTopFollow));
        waitFor(() -> server.last("/api/appUser/setAtten") != null);
        // Following sends isAtten 1 for touid 7, and the follow-info label appearing shows the
        // page applied the reply.
        assertEquals("1", param("/api/appUser/setAtten", "isAtten"));
        assertEquals("7", param("/api/appUser/setAtten", "touid"));
        waitFor(() -> visibility(page, R.id.tvTopFollowInfo) == View.VISIBLE);

        // following: the same button opens her fan group
        tap(page.findViewById(R.id.ivTopFollow));
        // A second tap on the same button opens the fan-group dialog for anchor 7 instead of
        // sending setAtten again, which the count of 1 below confirms.
        DialogFragment fanGroup = dialog(page, "UserFansGroupDialogFragment");
        assertEquals(7L, fanGroup.getArguments().getLong("anchorId"));
        assertEquals(1, count("/api/appUser/setAtten"));
        tap(page.findViewById(R.id.ivBack));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theMenuReportsRemarksSharesAndUnfollows() {
        // The replace turns LILY into a user already followed, and the last menu step depends on
        // that.
        server.reply("/api/appUser/getUserInfoHome", ok(LILY.replace("\"isAttentionUser\":0", "\"isAttentionUser\":1")));
        server.reply("/api/appUser/setUserNameRemarks", "{\"code\":1,\"msg\":\"设置成功\",\"retObj\":{\"no_use\":\"Lil\"}}");
        HomePageActivity page = openProfile(7);

        tap(page.findViewById(R.id.ivRight));
        tapMenu(dialog(page, "ShareDialog"), "举报");
        // The report screen is started with user_id 7.
        Intent report = started();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(7L, report.getLongExtra("user_id", 0));

        tap(page.findViewById(R.id.ivRight));
        tapMenu(dialog(page, "ShareDialog"), "备注");
        // a remark name: saved, and the page reloads for it
        RemarksActivity remarks = build(RemarksActivity.class, started());
        assertEquals("Lily", text(remarks, R.id.etName));
        // The typed " Lil " has spaces on both sides, while the request and the result both carry
        // "Lil", so the name is trimmed before saving.
        type(remarks, R.id.etName, " Lil ");
        tap(remarks.findViewById(R.id.tvOther));
        waitFor(remarks::isFinishing);
        assertEquals("Lil", param("/api/appUser/setUserNameRemarks", "nameRemarks"));
        assertEquals("7", param("/api/appUser/setUserNameRemarks", "toUserId"));
        assertEquals("Lil", shadowOf(remarks).getResultIntent().getStringExtra("userRemark"));
        // A second getUserInfoHome shows the page reloaded after the remark screen returned.
        waitFor(() -> count("/api/appUser/getUserInfoHome") == 2);
        settle();

        // sharing to WeChat: the WeChat SDK finds no WeChat here
        tap(page.findViewById(R.id.ivRight));
        tapMenu(dialog(page, "ShareDialog"), "微信");
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());

        // 取消关注 is offered while following, and unfollows
        tap(page.findViewById(R.id.ivRight));
        tapMenu(dialog(page, "ShareDialog"), "取消关注");
        waitFor(() -> server.last("/api/appUser/setAtten") != null);
        // Unfollowing sends isAtten 0, and the follow-info label hides again.
        assertEquals("0", param("/api/appUser/setAtten", "isAtten"));
        waitFor(() -> visibility(page, R.id.tvTopFollowInfo) == View.GONE);
    }

    @Test
    public void callsGuardsGiftsAndTheTipAfterAFewSeconds() {
        server.reply("/api/appUser/getUserInfoHome", ok(LILY));
        routeTo("/KlcOne2OneLive/One2OneLiveActivity");
        HomePageActivity page = openProfile(7);

        tap(page.findViewById(R.id.tvBottomVoiceVideo));
        MediaDialog media = (MediaDialog) dialog(page, "MediaDialog");
        // The price is LILY's videoCoin 60, shown as 60.0 with the app's coin unit per minute.
        assertEquals("视频通话 60.0" + com.britevan.base.utils.SpUtil.getInstance().getCoinUnit() + "/分钟",
                ((TextView) media.getDialog().findViewById(R.id.tvVideo)).getText().toString());
        tap(media.getDialog().findViewById(R.id.tvVideo));
        waitFor(() -> server.last("/api/OOOLive/oooLaunch") != null);
        assertEquals("7", param("/api/OOOLive/oooLaunch", "toUid"));
        // callType 1 marks the video choice, and toUid is the profile's user.
        assertEquals("1", param("/api/OOOLive/oooLaunch", "callType"));
        // the call screen that the reply opens goes first, so it isn't taken for the guards page
        settle();
        started();

        // her guards; a gift for her
        tap(page.findViewById(R.id.ivBottomGuard));
        // The guards screen gets the profile's user as guardId.
        assertEquals(7L, started().getLongExtra("guardId", 0));
        tap(page.findViewById(R.id.ivBottomGift));
        // The gift dialog's first recipient is the profile's user.
        SendGiftPeopleBean to = dialog(page, "SendGiftDialogFragment").getArguments().<SendGiftPeopleBean>getParcelableArrayList("SendList").get(0);
        assertEquals(7L, to.taggerUserId);

        // about three seconds in, the tip with her avatar
        waitFor(() -> dialog(page, "HomeTipDialogFragment") != null);
        // The tip's avatar argument comes from LILY's avatar.
        assertEquals("av.png", dialog(page, "HomeTipDialogFragment").getArguments().getString("avatar"));
    }

    @Test
    public void leavingTheAppBeforeTheTipDoesNotCrashIt() {
        // RxJava timers on the computation scheduler now fire only when the test advances this
        // clock, and errors go to the list instead of being thrown.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            server.reply("/api/appUser/getUserInfoHome", ok(LILY));
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", 7).navigation();
            // Built from the intent the route started, so the test holds the ActivityController
            // and can drive pause and stop itself.
            ActivityController<HomePageActivity> page = Robolectric.buildActivity(HomePageActivity.class, started()).setup();
            waitFor(() -> text(page.get(), R.id.tvName).length() > 0);
            page.pause().stop();
            // Three seconds pass while the page is stopped; an empty error list below means the
            // delayed tip work did not fail against the stopped page.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            idle();
            assertEquals("[]", errors.toString());
            page.destroy();
        } finally {
            // Reset in finally, so the TestScheduler and the error handler do not carry into later
            // tests even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void myOwnPageEditsAndReloadsWhenTheEditReturns() {
        // User 42 with role 0, opened as ME: the own-page layout is expected, with edit shown,
        // menu and live state hidden, and the city as plain text.
        server.reply("/api/appUser/getUserInfoHome", ok("{\"showStatus\":0,\"userInfo\":{\"userId\":42,"
                + "\"username\":\"Me\",\"avatar\":\"me.png\",\"role\":0,\"city\":\"Wuhan\"}}"));
        HomePageActivity page = openProfile(ME);
        assertEquals(View.VISIBLE, visibility(page, R.id.tvOther));
        assertEquals(View.GONE, visibility(page, R.id.ivRight));
        assertEquals("Wuhan", text(page, R.id.tvCity));
        assertEquals(View.GONE, visibility(page, R.id.layoutLiveState));

        tap(page.findViewById(R.id.tvOther));
        ShadowActivity.IntentForResult edit = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(EditInformationActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The edit screen is started for result with request code 2001 and the loaded user info.
        assertEquals(2001, edit.requestCode);
        assertEquals("Me", ((ApiUserInfo) edit.intent.getParcelableExtra("UserInfoDto")).username);

        // Counted before the result, so the later wait looks for exactly one more basic-info
        // request.
        long profiles = count("/api/appUser/getUserInfo2");
        // RESULT_OK from the edit screen is what makes the page fetch the profile a second time.
        shadowOf(page).receiveResult(edit.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> count("/api/appUser/getUserInfoHome") == 2);
        settle();
        // the basic-info tab reloads on the refresh event
        waitFor(() -> count("/api/appUser/getUserInfo2") == profiles + 1);
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() {
        server.reply("/api/appUser/getUserInfoHome", "{\"code\":0,\"msg\":\"用户不存在\"}");
        open(ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", 9));
        // A reply with code 0 shows its msg as a toast.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBasicInfoTabShowsDetailsWallsAndGoesToMedalsAndDynamics() {
        server.reply("/api/appUser/getUserInfoHome", ok(LILY));
        // sanwei "86,60,88" should show as "86 60 88"; two interests give two flow-layout
        // children, and two empty medal objects give two medal cells.
        server.reply("/api/appUser/getUserInfo2", ok("{\"userInfo\":{\"userId\":7,\"goodnum\":\"8888\",\"sex\":2,"
                + "\"sanwei\":\"86,60,88\",\"height\":165,\"constellation\":\"狮子座\"},"
                + "\"myInterestList\":[{\"id\":3,\"name\":\"Music\",\"fontColor\":\"#FF5EC6\"},{\"id\":4,\"name\":\"Art\"}],"
                + "\"medalWall\":[{},{}]}"));
        // An empty guard list is what shows layoutGuardNo.
        server.reply("/api/guard/getMyGuardList", okArr("[]"));
        server.reply("/api/nobLiveGift/getUserGift", okArr("[{\"giftname\":\"Rose\",\"totalNum\":3}]"));
        server.reply("/api/video/getNoTextDynamicCircle", okArr("[{\"dynamicThumb\":\"d1.png\"}]"));
        HomePageActivity page = openProfile(7);
        View info = tab(page, BasicInfoFragment.class).getView();
        waitFor(() -> "8888".equals(((TextView) info.findViewById(R.id.tvId)).getText().toString()));
        assertEquals("7", param("/api/appUser/getUserInfo2", "toUserId"));
        assertEquals("86 60 88", ((TextView) info.findViewById(R.id.tvSanwei)).getText().toString());
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.flowLayoutInterestList)).getChildCount());
        assertEquals(2, items(info.findViewById(R.id.rvMedalWall)));
        waitFor(() -> info.findViewById(R.id.layoutGuardNo).getVisibility() == View.VISIBLE);
        waitFor(() -> items(info.findViewById(R.id.rvGiftWall)) == 1);
        waitFor(() -> items(info.findViewById(R.id.rvNewTrend)) == 1);

        // a swipe along the medal strip only scrolls it; a tap on it opens the wall
        View medals = info.findViewById(R.id.rvMedalWall);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        long now = SystemClock.uptimeMillis();
        // The touch moves 150 px left, from x 300 to x 150, within 100 ms; no screen starting
        // shows the drag was not taken as a tap.
        medals.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0));
        medals.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 150, 10, 0));
        medals.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 150, 10, 0));
        assertNull(started());
        tap(info.findViewById(R.id.layoutMedalWall));
        // The honor screen lists the same two medals, again requested with toUserId 7.
        HonorActivity honor = build(HonorActivity.class, started());
        waitFor(() -> items(honor.findViewById(R.id.rvMedal)) == 2);
        assertEquals("7", param("/api/appUser/getUserInfo2", "toUserId"));

        // the newest dynamics lead to the 动态 tab (资料, 视频, 动态, 评价 in this build)
        tap(info.findViewById(R.id.layoutNewTrend));
        // Index 2 is the third page, 动态, in the order 资料, 视频, 动态, 评价.
        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void theTabsStillShowTheSameUserAfterTheScreenIsRecreated() {
        server.reply("/api/appUser/getUserInfoHome", ok(LILY));
        openProfile(7);
        // Request counts of the four tabs taken before recreation, so the wait below sees each tab
        // load again.
        long[] before = {count("/api/appUser/getUserInfo2"), count("/api/OOOLive/anchorCommentList"),
                count("/api/video/getVideoList"), count("/api/appShortVideo/getShortVideoList")};
        // The last entry of screens is taken as the profile page just opened. After recreate, each
        // restored tab must ask again for user 7; for the video tab that id comes from the
        // anchorId MyViewFragment restores in onCreate.
        screens.get(screens.size() - 1).recreate();
        waitFor(() -> count("/api/appUser/getUserInfo2") > before[0] && count("/api/OOOLive/anchorCommentList") > before[1]
                && count("/api/video/getVideoList") > before[2] && count("/api/appShortVideo/getShortVideoList") > before[3]);
        assertEquals("7", param("/api/appUser/getUserInfo2", "toUserId"));
        assertEquals("7", param("/api/OOOLive/anchorCommentList", "anchorId"));
        assertEquals("7", param("/api/video/getVideoList", "touid"));
        assertEquals("7", param("/api/appShortVideo/getShortVideoList", "anchorId"));
    }

    @Test
    public void theEvaluationsTabPagesThroughComments() {
        server.reply("/api/appUser/getUserInfoHome", ok(LILY));
        server.reply("/api/OOOLive/anchorCommentList", okArr("[{\"username\":\"Tom\",\"content\":\"nice\"}]"));
        HomePageActivity page = openProfile(7);
        View evaluations = tab(page, EvaluateFragment.class).getView();
        RecyclerView list = evaluations.findViewById(R.id.rvEvaluate);
        // The first page holds the one canned comment.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("7", param("/api/OOOLive/anchorCommentList", "anchorId"));
        // The first request asks for page 0.
        assertEquals("0", param("/api/OOOLive/anchorCommentList", "pageIndex"));

        ((SmartRefreshLayout) evaluations.findViewById(R.id.refreshEvaluate)).autoLoadMore();
        // The same canned reply answers the next page, so a count of 2 shows load more appended
        // rather than replaced, with pageIndex going from 0 to 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", param("/api/OOOLive/anchorCommentList", "pageIndex"));
    }
}
