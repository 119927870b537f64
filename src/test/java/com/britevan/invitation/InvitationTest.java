/*
 * Tests the invitation hub, the commission withdraw and exchange screen, the earner ranking, the
 * invitation records and the share poster against the scripted BackendTest server. It does not
 * extend HomeTest, so it has its own copies of the tap, idle and route helpers and keeps its own
 * count of requests per path. Each test queues replies per path and reaches a screen by its
 * ARouter route or by tapping through the hub. It then waits with waitForCount until a path's
 * cumulative request count is reached and no HTTP call is still running. Params are compared as
 * one sorted string, so concurrent requests can arrive in any order.
 */
package com.britevan.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.config.FilePathConstants;
import com.britevan.base.utils.SpUtil;
import com.britevan.invitation.activity.InvitationCodeActivity;
import com.britevan.invitation.activity.InvitationExtractActivity;
import com.britevan.invitation.activity.InvitationRankActivity;
import com.britevan.invitation.activity.InvitationRecordActivity;
import com.britevan.invitation.activity.InvitationSharePictureActivity;
import com.britevan.invitation.databinding.ActivityInvitationRankBinding;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.libuser.model.InviteDto;
import com.britevan.money.activity.CashAccountActivity;
import com.britevan.money.activity.PersonalProfitActivity;
import com.britevan.money.activity.WebActivity;
import com.britevan.util.utils.CheckDoubleClick;
import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

public class InvitationTest extends BackendTest {
    private static final String INFO = "/api/support/getInviteCodeInfo";
    private static final String MINE = "/api/appUser/myIncomeRanking";
    private static final String RANKING = "/api/appUser/incomeRanking";
    private static final String RULES = "/api/rechargeRules/rulesList";
    private static final String WITHDRAW = "/api/APPFinance/withdrawAccountApply";
    private static final String EXCHANGE = "/api/appUser/exchangeCoin";
    private static final String RECORDS = "/api/userInvitation/userInvitationList";
    /**
     * The invite link the info reply carries and that the poster copies to the clipboard.
     */
    private static final String URL = "http://invite.example/r?c=AB12";

    @Before
    public void signIn() throws Exception {
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Same reset as in HomeTest; no user profile model is stored here, only the session.
        lastClick.setLong(null, 0);
        // The UID is stored as a long, the same as HomeTest's ME constant.
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        // Fails early with a readable message if the intent targets another screen. A null intent
        // throws here instead.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Screens built here are not tracked or destroyed after the test.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Goes to a route the way the Me tab and the earnings page do, and starts that screen. */
    private static <T extends Activity> T open(String path, Class<T> screen) {
        // Navigates with no activity context, so the screen is started from the application and
        // picked up by started().
        ARouter.getInstance().build(path).navigation();
        return start(started(), screen);
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row views a list shows, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no row views until it is measured and laid out. An exact 1080 by
        // 1920 size gives it room for the rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        // Returns null, and this throws, for a position that is not laid out within that area.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int count(String path) {
        int n = 0;
        for (BackendServer.Request request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** Waits until the path has had n requests and every reply is in, then delivers them. */
    private void waitForCount(String path, int n) {
        // Both conditions are needed: the count shows that the request arrived, and an idle OkGo
        // dispatcher shows that its reply has been read. The idle afterwards then runs the
        // callbacks posted to the main looper.
        waitFor(() -> count(path) >= n && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** The params of the requests to the path after the first skip ones, in sorted order. */
    private String params(String path, int skip, String... keys) {
        List<String> out = new ArrayList<>();
        for (BackendServer.Request request : server.requests()) {
            // skip is only used up by matching requests: with skip 1, the first match fails 1 <= 0
            // and leaves skip at 0, and every later match passes.
            if (request.path.equals(path) && skip-- <= 0) {
                StringBuilder one = new StringBuilder();
                for (String key : keys) {
                    // Each request becomes "key=value " for each key, then ';', e.g. "page=0
                    // pageSize=10 ;". A missing key prints as "null".
                    one.append(key).append('=').append(request.params.get(key)).append(' ');
                }
                out.add(one.append(';').toString());
            }
        }
        // Sorting makes the result independent of the order in which requests arrived, so page 0,
        // page 1, page 0 reads as "page=0 ;page=0 ;page=1 ;".
        Collections.sort(out);
        return String.join("", out);
    }

    private void replyInfo(double amount) {
        // Code AB12, the invite URL, the given commission amount, and three backgrounds, two of
        // which have isTip 1. The poster test expects two banner pages from these.
        server.reply(INFO, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"code\":\"AB12\",\"inviteUrl\":\"" + URL + "\",\"amount\":" + amount
                + ",\"shareBackgroundImgList\":[{\"id\":1,\"isTip\":1,\"url\":\"http://img/1.png\"},"
                + "{\"id\":2,\"isTip\":0,\"url\":\"http://img/2.png\"},{\"id\":3,\"isTip\":1,\"url\":\"http://img/3.png\"}]}}");
    }

    private void replyMine(int isRanking, int serial) {
        // The user's own ranking row: the isRanking flag and a serial number, 4 invitations and a
        // total of 30.5.
        server.reply(MINE, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isRanking\":" + isRanking + ",\"serialNumber\":" + serial
                + ",\"username\":\"me\",\"numberOfInvitations\":4,\"totalAmount\":30.5}}");
    }

    private static String earners(int first, int n) {
        StringBuilder out = new StringBuilder("{\"code\":1,\"msg\":\"\",\"retArr\":[");
        for (int i = first; i < first + n; i++) {
            // Row i gets serial i, name "u" + i, i invitations and an amount of i * 3 + 0.5. For
            // example, earners(3, 2) gives rows 3 (9.5) and 4 (12.5).
            out.append(i > first ? "," : "").append(String.format(
                    "{\"serialNumber\":%d,\"username\":\"u%d\",\"numberOfInvitations\":%d,\"totalAmount\":%d.5}", i, i, i, i * 3));
        }
        return out.append("]}").toString();
    }

    /** The hub as the earnings page opens it (the Me tab by the same route), with its first replies in. */
    private ActivityController<InvitationCodeActivity> hub() {
        // The hub is reached the way the app reaches it: the earnings page opens by route, and its
        // recommend entry starts the hub.
        PersonalProfitActivity profit = open("/KlcMoney/PersonalProfitActivity", PersonalProfitActivity.class);
        tap(profit.findViewById(com.britevan.money.R.id.tv_recommend));
        Intent intent = started();
        assertEquals(InvitationCodeActivity.class.getName(), intent.getComponent().getClassName());
        // The controller, not the activity, is returned, so a test can pause and resume the hub.
        ActivityController<InvitationCodeActivity> hub = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup();
        waitForCount(INFO, 1);
        waitForCount(MINE, 1);
        // The hub fires its info, own-place and ranking requests when it starts. Waiting for all
        // three means every view the tests read has been filled.
        waitForCount(RANKING, 1);
        return hub;
    }

    private void replyRules(double first, double second) {
        // Rule ids 31 and 32 have equal money and discountMoney and give 100 and 200 coins. The
        // order matters, because the screen preselects the first rule.
        server.reply(RULES, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"rechargeRulesVOList\":["
                + "{\"id\":31,\"money\":" + first + ",\"discountMoney\":" + first + ",\"coin\":100},"
                + "{\"id\":32,\"money\":" + second + ",\"discountMoney\":" + second + ",\"coin\":200}]}}");
    }

    private static String records(int n) {
        StringBuilder out = new StringBuilder("{\"code\":1,\"msg\":\"\",\"retArr\":[");
        for (int i = 1; i <= n; i++) {
            // n rows whose createTime differs only by day. The day is a single digit, so n stays
            // below 10, and records(0) gives an empty retArr.
            out.append(i > 1 ? "," : "").append("{\"createTime\":\"2024-03-0").append(i).append(" 10:30:00\"}");
        }
        return out.append("]}").toString();
    }

    /** The commission screen by its route, with the balance and the rules in. */
    private InvitationExtractActivity extract() {
        // Expected counts are the current counts plus one, because the hub or an earlier extract
        // screen in the same test may already have fetched the same paths.
        int info = count(INFO) + 1;
        int rules = count(RULES) + 1;
        InvitationExtractActivity extract = open("/KlcInvitation/InvitationExtractActivity", InvitationExtractActivity.class);
        waitForCount(INFO, info);
        waitForCount(RULES, rules);
        return extract;
    }

    private static void type(Activity activity, String amount) {
        ((EditText) activity.findViewById(R.id.etExtractMoney)).setText(amount);
    }

    /** The screen's own binding, for views whose ids its list rows repeat. */
    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity activity) throws Exception {
        // Reads the private binding field of BaseMVVMActivity. Rank rows reuse ids such as ivSort
        // and tvSort, so findViewById on the screen could return a row's view instead of the
        // screen's own.
        Field binding = BaseMVVMActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (T) binding.get(activity);
    }

    // Hub: opened from the earnings page, it shows the commission, the code, the friends invited
    // and the marquee of who earned what
    @Test
    public void hubShowsCommissionCodeFriendsAndWhoEarnedWhat() {
        replyInfo(12.75);
        replyMine(1, 2);
        server.reply(RANKING, earners(3, 2));
        InvitationCodeActivity hub = hub().get();

        assertEquals("邀请好友", text(hub, R.id.tvTitle));
        // The hub shows 12.75 from info and 30.50 from the own-place total; tvTotalCash is their
        // difference: 30.50 - 12.75 = 17.75.
        assertEquals("12.75", text(hub, R.id.tvAmount));
        assertEquals("30.50", text(hub, R.id.tvTotalAmount));
        assertEquals("17.75", text(hub, R.id.tvTotalCash));
        assertEquals("我的邀请码：AB12", text(hub, R.id.tvMyCode));
        assertEquals("已邀请好友：4人", text(hub, R.id.tvInviteUserNum));
        // The hub asks for the first ranking page with 10 rows.
        assertEquals("page=0 pageSize=10 ;", params(RANKING, 0, "page", "pageSize"));
        ViewFlipper marquee = hub.findViewById(R.id.invitationRollMarquee);
        assertEquals(2, marquee.getChildCount());
        // Marquee child 1 is earner row 4 from earners(3, 2): 4 invitations and 12.50.
        assertEquals("成功邀请4位好友 / 获得¥12.50", text(marquee.getChildAt(1), R.id.tvContent));
        assertTrue(marquee.isFlipping());
    }

    // Hub: its four ways on; the poster waits for the invite info, which is fetched on each return
    @Test
    public void hubLeadsToPosterWithdrawRecordsAndRanking() {
        ActivityController<InvitationCodeActivity> controller = hub();
        InvitationCodeActivity hub = controller.get();
        assertEquals("0.00", text(hub, R.id.tvTotalCash));
        tap(hub.findViewById(R.id.tvInvitationGo));
        // Before the invite info is in, tapping the poster entry starts nothing.
        assertNull(started());

        tap(hub.findViewById(R.id.tvInvitationWithdraw));
        assertEquals(InvitationExtractActivity.class.getName(), started().getComponent().getClassName());
        tap(hub.findViewById(R.id.tvInviteUserNum));
        assertEquals(InvitationRecordActivity.class.getName(), started().getComponent().getClassName());
        tap(hub.findViewById(R.id.invitationSort));
        assertEquals(InvitationRankActivity.class.getName(), started().getComponent().getClassName());

        replyInfo(1);
        // Pausing and resuming the hub makes it fetch the invite info again, which is why INFO
        // reaches 2 before the poster entry works.
        controller.pause().resume();
        waitForCount(INFO, 2);
        tap(hub.findViewById(R.id.tvInvitationGo));
        Intent poster = started();
        assertEquals(InvitationSharePictureActivity.class.getName(), poster.getComponent().getClassName());
        // The poster gets the invite info as a parcelable under "InviteModel".
        assertEquals("AB12", ((InviteDto) poster.getParcelableExtra("InviteModel")).code);
    }
    // I1: from the hub, the commission goes to the account chosen on the accounts screen; the
    // details open on the web page
    @Test
    public void withdrawSendsTheWholeAmountToTheChosenAccount() {
        replyInfo(12.75);
        replyRules(10, 20);
        tap(hub().get().findViewById(R.id.tvInvitationWithdraw));
        InvitationExtractActivity extract = start(started(), InvitationExtractActivity.class);
        // INFO is at 2 because the hub and the extract screen each fetched it.
        waitForCount(INFO, 2);
        waitForCount(RULES, 1);
        assertEquals("佣金提现", text(extract, R.id.tvTitle));
        assertEquals("12.75", text(extract, R.id.tvAmount));

        tap(extract.findViewById(R.id.tvExtractMoneyAll));
        // Choosing the whole amount fills in only the integer part of 12.75, which is later sent
        // as delta=12.
        assertEquals("12", text(extract, R.id.etExtractMoney));
        tap(extract.findViewById(R.id.layoutAccount));
        ShadowActivity.IntentForResult pick = shadowOf(extract).getNextStartedActivityForResult();
        assertEquals(CashAccountActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(3001, pick.requestCode);
        // The account picker is asked for a result with accountId -1 while no account is chosen.
        assertEquals(-1L, pick.intent.getLongExtra("accountId", 0));
        shadowOf(extract).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick leaves the account name empty.
        assertEquals("", text(extract, R.id.tvAccountName));
        AppUsersCashAccount account = new AppUsersCashAccount();
        account.id = 7;
        account.type = 2;
        account.account = "wx-7";
        shadowOf(extract).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("AppUsersCashAccount", account));
        assertEquals("wx-7", text(extract, R.id.tvAccountName));

        server.reply(WITHDRAW, "{\"code\":1,\"msg\":\"已提交\"}");
        tap(extract.findViewById(R.id.tvExtractConfirm));
        waitForCount(WITHDRAW, 1);
        // After a successful withdraw the screen fetches the invite info again, bringing INFO to
        // 3.
        waitForCount(INFO, 3);
        assertEquals("accountId=7 accountName=wx-7 accountType=2 delta=12 type=2 ;",
                params(WITHDRAW, 0, "accountId", "accountName", "accountType", "delta", "type"));
        assertEquals("已提交", toast());
        // A successful withdraw clears the amount field.
        assertEquals("", text(extract, R.id.etExtractMoney));

        tap(extract.findViewById(R.id.tvOther));
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The details page URL is built from the server address, the UID and token stored in
        // signIn, and fixed paging params.
        assertEquals(server.url() + "/api/h5/userMoneyDetails?type=2&_uid_=42&_token_=tk&pageSize=10&pageIndex=0&anchorId=42",
                web.getStringExtra("weburl"));
    }

    // I1: nothing is sent without a balance, an amount within it and an account
    @Test
    public void withdrawNeedsBalanceAmountWithinItAndAnAccount() {
        replyInfo(0);
        InvitationExtractActivity empty = extract();
        // With a balance of 0, both withdraw and exchange stop at a toast before sending anything.
        tap(empty.findViewById(R.id.tvExtractConfirm));
        assertEquals("暂无可提取佣金", toast());
        tap(empty.findViewById(R.id.tvExchange));
        tap(empty.findViewById(R.id.tvExchangeConfirm));
        assertEquals("暂无可兑换佣金", toast());

        replyInfo(12.75);
        // A second extract screen in the same test; extract() waits for its own fetches by
        // counting on from the current totals.
        InvitationExtractActivity extract = extract();
        tap(extract.findViewById(R.id.tvExtractConfirm));
        assertEquals("请输入提取金额", toast());
        // 13 is more than the 12.75 balance, so the screen refuses the amount.
        type(extract, "13");
        tap(extract.findViewById(R.id.tvExtractConfirm));
        assertEquals("佣金不足", toast());
        // 5 is within the balance, so the only check left is the account.
        type(extract, "5");
        tap(extract.findViewById(R.id.tvExtractConfirm));
        assertEquals("请选择提现账户", toast());
        assertEquals(0, count(WITHDRAW));
    }

    // I1: the exchange tab trades the commission for coins by the first rule, chosen to start with
    @Test
    public void exchangeSendsTheFirstRule() {
        replyInfo(12.75);
        replyRules(10, 20);
        InvitationExtractActivity extract = extract();
        assertEquals("兑换金币", text(extract, R.id.tvExchange));
        tap(extract.findViewById(R.id.tvExchange));
        assertEquals(View.VISIBLE, extract.findViewById(R.id.layoutExchange).getVisibility());
        assertEquals(View.GONE, extract.findViewById(R.id.layoutExtract).getVisibility());
        // Switching to the exchange tab shows the exchange layout and hides the withdraw one. The
        // rule list then holds both rules.
        assertEquals(2, ((RecyclerView) extract.findViewById(R.id.rvRules)).getAdapter().getItemCount());

        server.reply(EXCHANGE, "{\"code\":1,\"msg\":\"兑换成功\"}");
        tap(extract.findViewById(R.id.tvExchangeConfirm));
        waitForCount(EXCHANGE, 1);
        waitForCount(INFO, 2);
        // ruleId 31 is the first rule, which is selected when the screen opens. platform is sent
        // with it.
        assertEquals("platform=android ruleId=31 ;", params(EXCHANGE, 0, "platform", "ruleId"));
        assertEquals("兑换成功", toast());
    }

    // I1: a rule must be chosen and covered by the commission
    @Test
    public void exchangeNeedsARuleTheCommissionCovers() {
        replyInfo(12.75);
        // The preselected first rule costs 20, more than the 12.75 balance, so confirming refuses
        // it.
        replyRules(20, 10);
        InvitationExtractActivity extract = extract();
        tap(extract.findViewById(R.id.tvExchange));
        tap(extract.findViewById(R.id.tvExchangeConfirm));
        assertEquals("佣金不足", toast());
        RecyclerView rules = extract.findViewById(R.id.rvRules);
        // Tapping the already selected first rule clears the choice, so the next confirm asks for
        // a rule.
        tap(row(rules, 0).findViewById(R.id.layoutCoin));
        tap(extract.findViewById(R.id.tvExchangeConfirm));
        assertEquals("请选择兑换规则", toast());
        assertEquals(0, count(EXCHANGE));

        // The second rule costs 10, which 12.75 covers, so the exchange goes out with ruleId 32.
        tap(row(rules, 1).findViewById(R.id.layoutCoin));
        tap(extract.findViewById(R.id.tvExchangeConfirm));
        waitForCount(EXCHANGE, 1);
        assertEquals("ruleId=32 ;", params(EXCHANGE, 0, "ruleId"));
    }

    // I1: with no rules from the server, the exchange asks for one
    @Test
    public void exchangeWithoutRulesAsksForOne() {
        replyInfo(12.75);
        // An empty rule list means nothing is preselected.
        server.reply(RULES, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"rechargeRulesVOList\":[]}}");
        InvitationExtractActivity extract = extract();
        tap(extract.findViewById(R.id.tvExchange));
        tap(extract.findViewById(R.id.tvExchangeConfirm));
        assertEquals("请选择兑换规则", toast());
        assertEquals(0, count(EXCHANGE));
    }

    // I2: the hub's ranking route lists the earners, medals for the top three, and one's own place
    @Test
    public void rankingListsEarnersWithMedalsAndOwnPlace() throws Exception {
        server.reply(RANKING, earners(1, 5));
        replyMine(1, 2);
        InvitationRankActivity rank = open("/KlcInvitation/InvitationSortActivity", InvitationRankActivity.class);
        waitForCount(RANKING, 1);
        waitForCount(MINE, 1);
        // The ranking screen asks for pages of 30, while the hub asks for 10.
        assertEquals("page=0 pageSize=30 ;", params(RANKING, 0, "page", "pageSize"));

        RecyclerView list = rank.findViewById(R.id.rvInvitationRank);
        assertEquals(5, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivSort).getVisibility());
        // The first row shows a medal image instead of a rank number.
        assertEquals(View.GONE, first.findViewById(R.id.tvSort).getVisibility());
        View fifth = row(list, 4);
        assertEquals(View.GONE, fifth.findViewById(R.id.ivSort).getVisibility());
        // The fifth row shows its rank as text; its amount is 5 * 3 + 0.5, shown as 15.50.
        assertEquals("5 u5 5 获得15.50元", text(fifth, R.id.tvSort) + " " + text(fifth, R.id.tvUserName) + " "
                + text(fifth, R.id.tvNum) + " " + text(fifth, R.id.tvTotalAmount));

        ActivityInvitationRankBinding mine = binding(rank);
        // The own place with serial 2 gets a medal too, read through the screen's binding and not
        // from a row.
        assertEquals(View.VISIBLE, mine.ivSort.getVisibility());
        assertEquals(View.GONE, mine.tvSort.getVisibility());
        assertEquals("me 4 获得30.50元", mine.tvUserName.getText() + " " + mine.tvNum.getText() + " " + mine.tvTotalAmount.getText());
    }

    // I2: more pages append; a refresh reloads page 0 and one's own place (99+ off the board);
    // a failed page keeps the list
    @Test
    public void rankingPagesOnAndRefreshesOwnPlace() throws Exception {
        server.reply(RANKING, earners(1, 3));
        replyMine(1, 7);
        InvitationRankActivity rank = open("/KlcInvitation/InvitationSortActivity", InvitationRankActivity.class);
        waitForCount(MINE, 1);
        ActivityInvitationRankBinding screen = binding(rank);
        // Own serial 7 is shown as a number, not a medal.
        assertEquals("7", screen.tvSort.getText().toString());

        server.reply(RANKING, earners(4, 3));
        screen.refreshLayout.autoLoadMore();
        waitForCount(RANKING, 2);
        // Loading more fetches page 1 and appends its 3 rows to the first 3.
        assertEquals(6, screen.rvInvitationRank.getAdapter().getItemCount());
        replyMine(0, 0);
        server.reply(RANKING, earners(1, 3));
        screen.refreshLayout.autoRefresh();
        waitForCount(RANKING, 3);
        waitForCount(MINE, 2);
        assertEquals(3, screen.rvInvitationRank.getAdapter().getItemCount());
        // A refresh refetches page 0 and the own place. isRanking 0 shows "99+", whatever the
        // serial is.
        assertEquals("99+", screen.tvSort.getText().toString());

        server.reply(RANKING, "{\"code\":0,\"msg\":\"busy\"}");
        screen.refreshLayout.autoLoadMore();
        waitForCount(RANKING, 4);
        assertEquals("busy", toast());
        // A failed page shows the server's msg and keeps the 3 rows.
        assertEquals(3, screen.rvInvitationRank.getAdapter().getItemCount());
        // Page 1 is asked for twice, because the refresh reset paging to 0.
        assertEquals("page=0 ;page=0 ;page=1 ;page=1 ;", params(RANKING, 0, "page"));
        // Loading more never refetches the own place; only the open and the refresh did.
        assertEquals(2, count(MINE));
    }

    // I3: the hub's records route lists each invitation by its day
    @Test
    public void recordsListInvitationsByDay() {
        server.reply(RECORDS, records(2));
        InvitationRecordActivity records = open("/KlcInvitation/InvitationRecordActivity", InvitationRecordActivity.class);
        waitForCount(RECORDS, 1);
        assertEquals("邀请记录", text(records, R.id.tvTitle));
        // Records come in pages of 30.
        assertEquals("page=0 pageSize=30 ;", params(RECORDS, 0, "page", "pageSize"));
        RecyclerView list = records.findViewById(R.id.rvInvitationRecord);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 shows only the date part of its createTime; the time of day is dropped.
        assertEquals("2024-03-02", text(row(list, 1), R.id.tvTime));
        assertEquals(View.GONE, records.findViewById(R.id.tvTip).getVisibility());
    }

    // I3: an empty first page shows the tip; more pages append; a failed refresh keeps the list
    @Test
    public void recordsPageOnAndTipTheEmptyList() {
        server.reply(RECORDS, records(0));
        InvitationRecordActivity records = open("/KlcInvitation/InvitationRecordActivity", InvitationRecordActivity.class);
        waitForCount(RECORDS, 1);
        // An empty first page shows the tip.
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvTip).getVisibility());

        SmartRefreshLayout refresh = records.findViewById(R.id.smartInvitationRecord);
        server.reply(RECORDS, records(2));
        refresh.autoLoadMore();
        waitForCount(RECORDS, 2);
        RecyclerView list = records.findViewById(R.id.rvInvitationRecord);
        assertEquals(2, list.getAdapter().getItemCount());
        // The tip stays visible after a later page adds rows.
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvTip).getVisibility());

        server.reply(RECORDS, "{\"code\":0,\"msg\":\"busy\"}");
        refresh.autoRefresh();
        waitForCount(RECORDS, 3);
        assertEquals("busy", toast());
        assertEquals(2, list.getAdapter().getItemCount());
        // The actual request order was page 0, then 1, then 0; the sorted params read 0, 0, 1.
        assertEquals("page=0 ;page=0 ;page=1 ;", params(RECORDS, 0, "page"));
    }

    // I3: a page that failed to load is asked for again on the next load-more
    @Test
    public void recordsAskAgainForAPageThatFailed() {
        server.reply(RECORDS, records(2));
        InvitationRecordActivity records = open("/KlcInvitation/InvitationRecordActivity", InvitationRecordActivity.class);
        waitForCount(RECORDS, 1);
        SmartRefreshLayout refresh = records.findViewById(R.id.smartInvitationRecord);
        server.reply(RECORDS, "{\"code\":0,\"msg\":\"busy\"}");
        refresh.autoLoadMore();
        waitForCount(RECORDS, 2);
        server.reply(RECORDS, records(1));
        refresh.autoLoadMore();
        waitForCount(RECORDS, 3);
        // The failed page 1 is asked for again, and its one row is appended to the first two.
        assertEquals("page=0 ;page=1 ;page=1 ;", params(RECORDS, 0, "page"));
        assertEquals(3, ((RecyclerView) records.findViewById(R.id.rvInvitationRecord)).getAdapter().getItemCount());
    }

    // I4: the hub's poster: a page per shown background with the code and its QR; saved into the
    // pictures folder; the link copied
    @Test
    public void posterShowsCodeAndQrThenSavesAndCopiesTheLink() {
        replyInfo(12.75);
        tap(hub().get().findViewById(R.id.tvInvitationGo));
        InvitationSharePictureActivity poster = start(started(), InvitationSharePictureActivity.class);
        assertEquals("图片分享", text(poster, R.id.tvTitle));
        ConvenientBanner<?> banner = poster.findViewById(R.id.convenientBanner);
        // Two banner pages, one for each background with isTip 1 in the info reply.
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        assertEquals("邀请码 AB12", text(poster, R.id.tvInvitationCode));
        // The QR image is set once the poster is built.
        assertNotNull(((ImageView) poster.findViewById(R.id.ivShareCode)).getDrawable());

        tap(poster.findViewById(R.id.tvSave));
        File[] saved = new File(FilePathConstants.PIC_PATH).listFiles();
        assertEquals(1, saved.length);
        // Saving writes one non-empty image into the pictures folder, and the toast names that
        // folder.
        assertTrue(saved[0].length() > 0);
        assertEquals("图片已保存至" + saved[0].getParent(), toast());

        tap(poster.findViewById(R.id.tvCopy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the invite URL from the info reply on the clipboard.
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
