/*
 * UI tests for the anchor-centre screens. Each test queues canned JSON replies, keyed by endpoint
 * path, on the base class's server. It then opens a screen by its router path, waits for the
 * requests the screen must send, and checks views, request parameters, started intents, dialogs
 * found by fragment tag, and toasts. Menu rows are located by their visible name, so renaming a
 * menu entry makes row fail with an AssertionError naming it.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.anchorcenter.activity.AnchorCenterActivity;
import com.britevan.anchorcenter.activity.ApplyAnchorActivity;
import com.britevan.anchorcenter.activity.FansGroupActivity;
import com.britevan.anchorcenter.activity.FansLiveDataActivity;
import com.britevan.anchorcenter.activity.One2OneCallRecordActivity;
import com.britevan.anchorcenter.activity.One2OneVideo;
import com.britevan.anchorcenter.activity.TaskCenterActivity;
import com.britevan.anchorcenter.activity.TaskCenterUserActivity;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** A1 the anchor centre and its menu's screens, A11 call records, A15 and A16 the task centre. */
public class AnchorCenterTest extends AnchorTest {
    /**
     * The endpoint paths the anchor centre calls; replies are queued and requests awaited by them.
     */
    private static final String HEAD = "/api/appUser/getMyHeadInfo";
    private static final String VOTES = "/api/APPFinance/anchorVotes";
    private static final String CFG = "/api/OOOLive/getPayCallOneVsOneCfg";
    private static final String PRICE = "/api/OOOLive/setPayCallOneVsOnePrice";
    private static final String STATUS = "/api/OOOLive/setPayCallOneVsOneStatus";
    private static final String LEVEL = "/api/appUser/userLevelInfo";

    /**
     * Only the role varies: centre(1) gives an anchor and centre(0) a user who is not one. The
     * audit status stays at 1 in both.
     */
    private static String head(int role) {
        return "{\"code\":1,\"msg\":\"\",\"retObj\":{\"anchorAuditStatus\":1,\"userInfo\":{\"username\":\"小美\",\"role\":" + role + "}}}";
    }

    /**
     * Replies are queued before the activity opens so its three startup loads find them. Waiting
     * for all three means the menu values are filled before any assertion runs.
     */
    private AnchorCenterActivity centre(int role) {
        server.reply(HEAD, head(role));
        server.reply(VOTES, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"anchorVotes\":12.345}}");
        // voiceCoin 10 and videoCoin 20 become the per-minute prices shown in the menu. The first
        // price entry, id 5, is what the video price dialog confirms when nothing else is picked.
        server.reply(CFG, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"liveState\":2,\"voiceCoin\":10,\"videoCoin\":20,"
                + "\"videoPriceList\":[{\"id\":5,\"price\":20,\"money\":2},{\"id\":6,\"price\":30,\"money\":3}]}}");
        AnchorCenterActivity activity = open("/KlcAnchorCenter/AnchorCenterActivity", AnchorCenterActivity.class);
        waitForRequest(HEAD);
        waitForRequest(VOTES);
        waitForRequest(CFG);
        return activity;
    }

    private static View row(AnchorCenterActivity activity, String name) {
        RecyclerView menu = activity.findViewById(R.id.recycler);
        // Only rows currently laid out as children are searched, so a menu item scrolled off
        // screen is not found.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (name.equals(text(menu.getChildAt(i).findViewById(R.id.tvName)))) {
                return menu.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    private static String value(AnchorCenterActivity activity, String name) {
        return text(row(activity, name).findViewById(R.id.tvValue));
    }

    /**
     * Null when no fragment carries that tag; the callers use the result without checking.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    // A1: head, earnings and the menu with the call state and prices
    @Test
    public void anchorCentreShowsHeadEarningsAndTheMenu() {
        AnchorCenterActivity activity = centre(1);
        assertEquals("小美", text(activity.findViewById(R.id.tvNickname)));
        // The VOTES value 12.345 is shown with two decimals, as 12.35.
        assertEquals("12.35", text(activity.findViewById(R.id.tvMoney)));
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("在线", value(activity, "接听状态"));
        assertEquals("20金币/分钟", value(activity, "视频通话设置"));
        assertEquals("10金币/分钟", value(activity, "语音通话设置"));
    }

    // A1: a user who is no anchor gets the tip and is sent to apply (women only while auth_is_sex is 0)
    @Test
    public void theMenuNeedsAnAnchor() {
        AnchorCenterActivity activity = centre(0);
        tap(row(activity, "粉丝群"));
        // Nothing was started: for a non-anchor the tap only opens the tip dialog.
        assertEquals(null, started());
        DialogFragment tip = dialog(activity, "AnchorCenterTipDialog");
        assertEquals("审核中", text(tip.getDialog().findViewById(R.id.tvTitle)));

        // Stored before the tap so the check reads them: auth_is_sex 0 with a user of sex 2 lets
        // the tip's confirm button open ApplyAnchorActivity.
        SpUtil.getInstance().put("auth_is_sex", 0);
        ApiUserInfo woman = new ApiUserInfo();
        woman.sex = 2;
        SpUtil.getInstance().putModel(SpUtil.USER_INFO, woman);
        tap(activity.findViewById(R.id.layoutAnchorWish));
        tap(dialog(activity, "AnchorCenterTipDialog").getDialog().findViewById(R.id.tvConfirm));
        assertEquals(ApplyAnchorActivity.class.getName(), started().getComponent().getClassName());
    }

    // A1: the state and price items set them on the server and reload the settings
    @Test
    public void stateAndPriceItemsSetThemOnTheServer() {
        AnchorCenterActivity activity = centre(1);
        tap(row(activity, "接听状态"));
        ViewGroup states = dialog(activity, "ChangeLiveStateDialog").getDialog().findViewById(R.id.layoutStates);
        // The option at index 1 of the state dialog's layout is sent as status "1".
        assertEquals("忙碌", text(states.getChildAt(1)));
        tap(states.getChildAt(1));
        assertEquals("1", waitForRequest(STATUS).params.get("status"));
        // Each change reloads the settings, so CFG's second request follows the state change and
        // its third follows the price change.
        waitForRequest(CFG, 2);

        tap(row(activity, "视频通话设置"));
        // Confirming without picking a price sends the first list entry, id 5, with type 1 for the
        // video price.
        tap(dialog(activity, "SelectVideoPriceDialog").getDialog().findViewById(R.id.btn_confirm));
        assertEquals("5", waitForRequest(PRICE).params.get("starPriceId"));
        assertEquals("1", server.last(PRICE).params.get("type"));
        waitForRequest(CFG, 3);
    }

    // A1: each menu item opens its screen or dialog; the income pages carry the session
    @Test
    public void menuItemsOpenTheirScreens() {
        AnchorCenterActivity activity = centre(1);
        routeTo("/KlcMoney/WebActivity");
        tap(activity.findViewById(R.id.layoutAnchorIncomeDetails));
        // The income page URL must carry the test session as query values: uid 42, which the fan
        // group request also sends as anchorId, and token tk.
        assertTrue(started().getStringExtra("weburl").endsWith("/pub/h5page/index.html#/userRevenue?_uid_=42&_token_=tk"));
        tap(row(activity, "粉丝群"));
        assertEquals(FansGroupActivity.class.getName(), started().getComponent().getClassName());
        tap(row(activity, "直播数据"));
        assertEquals(FansLiveDataActivity.class.getName(), started().getComponent().getClassName());
        tap(row(activity, "通话记录"));
        assertEquals(One2OneCallRecordActivity.class.getName(), started().getComponent().getClassName());
        tap(row(activity, "联系方式"));
        assertNotNull(dialog(activity, "AnchorContactInfoDialog"));
        tap(activity.findViewById(R.id.layoutAnchorWish));
        assertNotNull(dialog(activity, "WishBillAddDialogFragment"));
    }

    // the fan group, the live data and the intro video the menu and the image settings open
    @Test
    public void fanGroupLiveDataAndVideoPreview() {
        server.reply("/api/APPAnchor/liveFansTeamInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"fansTeamName\":\"小美团\",\"fansNum\":8}}");
        server.reply("/api/APPAnchor/getFansTeamRank", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"username\":\"a\"},{\"username\":\"b\"}]}");
        FansGroupActivity group = open("/KlcAnchorCenter/FansGroupActivity", FansGroupActivity.class);
        // The fan group is loaded with the session uid, 42, as anchorId.
        assertEquals("42", waitForRequest("/api/APPAnchor/liveFansTeamInfo").params.get("anchorId"));
        waitForRequest("/api/APPAnchor/getFansTeamRank");
        // fansNum 8 is shown with a unit suffix, and the two rank entries fill the fan list.
        assertEquals("8人", text(group.findViewById(R.id.tvPersonNumb)));
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.rvFans)).getAdapter().getItemCount());

        server.reply("/api/publicLive/getLiveData", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"title\":\"晚安\",\"audienceNumber\":30,\"profit\":5.5}]}");
        FansLiveDataActivity data = open("/KlcAnchorCenter/FansLiveDataActivity", FansLiveDataActivity.class);
        // The first load sends beforeDay 30.
        assertEquals("30", waitForRequest("/api/publicLive/getLiveData").params.get("beforeDay"));
        RecyclerView rows = data.findViewById(R.id.rvLiveData);
        // Inside the first row, the second child group holds the statistics; its first child shows
        // audienceNumber 30 behind its label.
        assertEquals("观看 30", text(((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getChildAt(0)));

        // Navigates through ARouter with the video URL as an extra, then starts One2OneVideo from
        // the captured intent to check that the extra lands in its videoUrl field.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/KlcAnchorCenter/One2OneVideo").withString("videoUrl", "http://v/1.mp4").navigation();
        Intent intent = started();
        assertEquals("http://v/1.mp4", start(One2OneVideo.class, intent).videoUrl);
    }

    // the live data: a failed load-more asks for the same page again
    @Test
    public void liveDataAsksForAFailedPageAgain() {
        String path = "/api/publicLive/getLiveData";
        // Code 0 makes every load of this path fail, the first page included.
        server.reply(path, "{\"code\":0,\"msg\":\"网络错误\"}");
        FansLiveDataActivity data = open("/KlcAnchorCenter/FansLiveDataActivity", FansLiveDataActivity.class);
        waitForRequest(path);
        SmartRefreshLayout refresh = data.findViewById(R.id.refreshLayout);
        // The initial load is followed by a failed page 2, then a second load-more. That third
        // request still asks for page 2, so a failed page does not advance the page counter.
        refresh.autoLoadMore();
        waitForRequest(path, 2);
        refresh.autoLoadMore();
        assertEquals("2", waitForRequest(path, 3).params.get("page"));
    }

    // A11: the call records; a row calls the other party again
    @Test
    public void callRecordsListAndCallBack() {
        server.reply("/api/OOOLive/callRecordList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userId\":42,\"anchorId\":7,\"username\":\"七\",\"num\":3}]}");
        // oooLaunch answers with code 0, so the call-back fails and the reply's msg is expected as
        // a toast.
        server.reply("/api/OOOLive/oooLaunch", "{\"code\":0,\"msg\":\"对方忙\"}");
        One2OneCallRecordActivity activity = open("/KlcAnchorCenter/One2OneCallRecordActivity", One2OneCallRecordActivity.class);
        waitForRequest("/api/OOOLive/callRecordList");
        RecyclerView list = activity.findViewById(R.id.rvCallRecord);
        // The record's num, 3, appears inside the chat-count text.
        assertEquals("第 3 次聊天", text(list.getChildAt(0).findViewById(R.id.tvNum)));
        tap(list.getChildAt(0));
        // The call-back targets the other party, anchorId 7; userId 42 is the session's own uid.
        assertEquals("7", waitForRequest("/api/OOOLive/oooLaunch").params.get("toUid"));
        assertEquals("对方忙", toast());
    }

    // A15: user tab: sign-in, level and tasks; anchor tab: the audit state or the anchor's tasks
    @Test
    public void taskCentreShowsUserAndAnchorTasks() {
        server.reply("/api/appUser/getSignInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isSign\":0,\"signDay\":3}}");
        server.reply(LEVEL, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"currLevel\":2,\"nextLevel\":3,\"nextLevelEmpirical\":25,\"nextLevelTotalEmpirical\":100,\"apiGradeReList\":[{\"num\":1,\"name\":\"座驾\"}]}}");
        server.reply("/api/appUser/userTaskList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"status\":1},{\"status\":0}]}");
        // Role 0 with audit status 1 makes the anchor tab show the audit state instead of a task
        // list.
        server.reply("/api/appUser/getMyAnchor", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"role\":0,\"anchorAuditStatus\":1}}");
        TaskCenterActivity activity = open("/KlcAnchorCenter/TaskCenterActivity", TaskCenterActivity.class);
        waitForRequest("/api/appUser/userTaskList");
        waitForRequest("/api/appUser/getMyAnchor");
        waitForRequest(LEVEL);
        // Of the two tasks, one has status 1, so the count reads 1 of 2.
        assertEquals("已完成 1/2", text(activity.findViewById(R.id.tvCompleteNum)));
        // signDay 3 and currLevel 2 fill the sign-in and level texts.
        assertEquals("（已签到3天）", text(activity.findViewById(R.id.tvUserTaskSignDay)));
        assertEquals("LV2", text(activity.findViewById(R.id.tvUserTaskNowGrade)));
        tap(activity.findViewById(R.id.tvUserTaskToSign));
        // isSign is 0, yet tapping sign-in only shows a toast and sends no request.
        assertEquals("签到功能暂未开启！", toast());
        tap(activity.findViewById(R.id.layoutUserTaskNextGrade));
        // The next-level dialog's title uses nextLevel 3, and its reward list renders each
        // apiGradeReList entry as its name and count.
        assertEquals("LV3级大礼包", text(dialog(activity, "GradeReListDialog").getDialog().findViewById(R.id.tvTitle)));
        RecyclerView rewards = dialog(activity, "GradeReListDialog").getDialog().findViewById(R.id.rvGradeRe);
        assertEquals("座驾 ×1", text(((ViewGroup) rewards.getChildAt(0)).getChildAt(0)));

        ((ViewPager) activity.findViewById(R.id.vpTask)).setCurrentItem(1);
        // Lets the pager's page change settle before the anchor tab's view is read.
        idle();
        View anchorTab = activity.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("审核中", text(anchorTab.findViewById(R.id.tvTitle)));
        // With audit status 1, the confirm button is hidden.
        assertEquals(View.GONE, anchorTab.findViewById(R.id.tvConfirm).getVisibility());
        // Switching tabs must not reload the level: LEVEL was requested exactly once.
        assertEquals(1, count(LEVEL));
    }

    /**
     * Reads child i of the first row's second child group: 0 is the name, 1 the content, and 2 the
     * reward, as the assertions below show.
     */
    private static String taskText(RecyclerView tasks, int i) {
        return text(((ViewGroup) ((ViewGroup) tasks.getChildAt(0)).getChildAt(1)).getChildAt(i));
    }

    // A16: the user tasks on their own; a task row (user and anchor) shows its name, what it asks and its reward
    @Test
    public void userTaskCentreShowsTheUserTasks() {
        String task = "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"status\":1,\"name\":\"每日签到\",\"content\":\"签到1次\",\"reward\":\"经验+5\"}]}";
        server.reply("/api/appUser/userTaskList", task);
        TaskCenterUserActivity activity = open("/KlcAnchorCenter/TaskCenterUserActivity", TaskCenterUserActivity.class);
        waitForRequest("/api/appUser/userTaskList");
        RecyclerView tasks = activity.findViewById(R.id.rvUserTaskList);
        // A task with status 1 is shown as done.
        assertEquals("已完成", text(tasks.getChildAt(0).findViewById(R.id.tvTaskStatus)));
        assertEquals("每日签到", taskText(tasks, 0));
        assertEquals("签到1次", taskText(tasks, 1));
        assertEquals("经验+5", taskText(tasks, 2));

        // Role 1 makes the anchor tab load anchorTaskList instead of showing the audit state, and
        // its rows use the same layout as the user tasks.
        server.reply("/api/appUser/getMyAnchor", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"role\":1}}");
        server.reply("/api/appUser/anchorTaskList", task);
        TaskCenterActivity centre = open("/KlcAnchorCenter/TaskCenterActivity", TaskCenterActivity.class);
        waitForRequest("/api/appUser/anchorTaskList");
        // Fragment index 1 is the pager's anchor tab.
        RecyclerView anchorTasks = centre.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvAnchorTaskList);
        assertEquals("经验+5", taskText(anchorTasks, 2));
    }
}
