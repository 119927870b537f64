/*
 * Drives the earnings screen and the two screens reached from it, the withdrawal records and the
 * income detail. The earnings screen loads a balance with its rate, fee and exchange rules, plus
 * any bound withdrawal account. From these it derives the cash amount, fee and net amount as the
 * user types, clamps entries over the balance and sends only whole tickets. Binding runs through a
 * WeChat login result posted on the default bus and through Alipay's AuthTask. The record and
 * income lists page by index, and refreshing or choosing a type resets them to page 0.
 */
package com.britevan.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.britevan.money.activity.CashRecordActivity;
import com.britevan.money.activity.ProfitDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import lib.common.login.OAuthUserInfo;

/** M1 (earnings: withdraw, exchange, bind WeChat/Alipay), M2 (withdrawal records), M3 (income detail). */
public class ProfitTest extends MoneyTest {
    /**
     * Balance fixture: 500 total, 200 withdrawable votes, cashRate 10 and service 5, plus exchange
     * rules 21 and 22 in that row order.
     */
    private static final String PROFIT = "{\"code\":1,\"msg\":\"\",\"retObj\":{\"totalvotes\":500,\"votestotal\":300,"
            + "\"votes\":200,\"cashRate\":10,\"service\":5,\"exchangeRuleList\":[{\"id\":21,\"coinNum\":10,\"ticketNum\":100},"
            + "{\"id\":22,\"coinNum\":20,\"ticketNum\":200}]}}";
    /**
     * One WeChat account, id 7, with its openId; the earnings screen shows it by its name.
     */
    private static final String WX_ACCOUNT = "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"id\":7,\"type\":2,\"openId\":\"wxo\","
            + "\"name\":\"微信A\",\"account\":\"acc\"}]}";

    /**
     * This id comes from the app.core.money R class, unlike the other ids here.
     */
    private static void input(Activity screen, String amount) {
        ((EditText) screen.findViewById(app.core.money.R.id.et_input)).setText(amount);
    }

    @Test
    public void withdrawingShowsRateAndFeeLiveAndExchangingUsesTheChosenRule() {
        server.reply("/api/APPFinance/userProfit", PROFIT);
        server.reply("/api/APPFinance/withdrawAccount", WX_ACCOUNT);
        Activity profit = open("/KlcMoney/PersonalProfitActivity");
        // Amounts show with two decimals after the currency sign, so 200 appears as 200.00.
        waitFor(() -> text(profit, R.id.tv_votes).equals("￥200.00") && text(profit, R.id.tv_wx_cash).equals("微信A"));
        assertEquals("￥500.00", text(profit, R.id.tv_totalVotes));

        // 100 votes at a cashRate of 10 gives 10.00; a 5 percent service fee on that is 0.50; and
        // 10.00 minus 0.50 leaves 9.50 received.
        input(profit, "100");
        assertEquals("10.00", text(profit, R.id.tv_with_money));
        assertEquals("0.50", text(profit, R.id.tv_deduct_money));
        assertEquals("9.50", text(profit, R.id.tv_receive_money));
        tap(profit, R.id.tv_confirm_cash);
        waitForToast("提交成功，客服正在审核");
        // The apply request sends the WeChat account's id 7, the typed amount as delta and its
        // openId, and the field is cleared after success.
        assertEquals("7", server.last("/api/APPFinance/withdrawAccountApply").params.get("accountId"));
        assertEquals("100", server.last("/api/APPFinance/withdrawAccountApply").params.get("delta"));
        assertEquals("wxo", server.last("/api/APPFinance/withdrawAccountApply").params.get("openId"));
        assertEquals("", text(profit, R.id.et_input));

        // 300 exceeds the 200 balance, so the entry is cleared and the derived amount falls back
        // to 0.00.
        input(profit, "300");
        assertEquals("", text(profit, R.id.et_input));
        assertEquals("0.00", text(profit, R.id.tv_with_money));

        tap(profit, R.id.tv_feibi);
        assertEquals(View.VISIBLE, profit.findViewById(R.id.ll_feibi).getVisibility());
        // Row 1 is rule 22, so the exchange sends ruleId "22".
        tapRow(profit.findViewById(R.id.recyclerView), 1, 0);
        tap(profit, R.id.tv_confirm_feibi);
        waitFor(() -> server.last("/api/APPFinance/exchangeCoin") != null);
        assertEquals("22", server.last("/api/APPFinance/exchangeCoin").params.get("ruleId"));
    }

    @Test
    public void withdrawingAllOfABalanceWithCentsAsksForItsWholeTickets() {
        // A balance of 200.5 shows as 200.50, and withdraw-all fills in 200.5, but the request's
        // delta is only the whole part, 200.
        server.reply("/api/APPFinance/userProfit", PROFIT.replace("\"votes\":200,", "\"votes\":200.5,"));
        server.reply("/api/APPFinance/withdrawAccount", WX_ACCOUNT);
        Activity profit = open("/KlcMoney/PersonalProfitActivity");
        waitFor(() -> text(profit, R.id.tv_wx_cash).equals("微信A") && text(profit, R.id.tv_votes).equals("￥200.50"));
        tap(profit, R.id.tv_all);
        assertEquals("200.5", text(profit, R.id.et_input));
        tap(profit, R.id.tv_confirm_cash);
        waitForToast("提交成功，客服正在审核");
        assertEquals("200", server.last("/api/APPFinance/withdrawAccountApply").params.get("delta"));
    }

    @Test
    public void exchangingBeforeAnyRuleCameAsksForNothing() {
        // A refused profit reply leaves no exchange rules, so confirming an exchange sends no
        // request.
        server.reply("/api/APPFinance/userProfit", "{\"code\":0,\"msg\":\"busy\"}");
        Activity profit = open("/KlcMoney/PersonalProfitActivity");
        settle();
        tap(profit, R.id.tv_feibi);
        tap(profit, R.id.tv_confirm_feibi);
        assertNull(server.last("/api/APPFinance/exchangeCoin"));
    }

    @Test
    public void accountsAreBoundThroughWeChatLoginAndAlipayAuthorisation() {
        server.reply("/api/APPFinance/userProfit", PROFIT);
        server.reply("/api/APPFinance/withdrawAccount", "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        Activity profit = open("/KlcMoney/PersonalProfitActivity");
        waitFor(() -> server.last("/api/APPFinance/withdrawAccount") != null);
        // With no account bound, withdrawing only prompts for binding.
        input(profit, "50");
        tap(profit, R.id.tv_confirm_cash);
        waitForToast("请先绑定微信或支付宝");

        // Without WeChat installed the tap shows a toast; the bind then happens when the login
        // result is posted on the default bus.
        tap(profit, R.id.tv_wx_cash);
        waitForToast("您未安装微信");
        // what WeChat's login hands back, as WXEntryActivity posts it
        OAuthUserInfo weChatUser = new OAuthUserInfo();
        weChatUser.setOpenId("wxo");
        weChatUser.setNickname("微信A");
        server.reply("/api/APPFinance/withdrawAccount", WX_ACCOUNT);
        EventBus.getDefault().post(weChatUser);
        waitForToast("微信绑定成功");
        // Binding sends type "2" with the login's openId, and the account list fetched next names
        // the account on screen.
        assertEquals("2", server.last("/api/APPFinance/withdrawAccountAdd").params.get("type"));
        assertEquals("wxo", server.last("/api/APPFinance/withdrawAccountAdd").params.get("openId"));
        waitFor(() -> text(profit, R.id.tv_wx_cash).equals("微信A"));

        // Alipay's authorisation ends unanswered: still not bound
        tap(profit, R.id.tv_zfb_cash);
        // Without a queued answer the authorisation does not bind, so a withdrawal still asks for
        // Alipay.
        idleFor(200);
        input(profit, "50");
        tap(profit, R.id.tv_confirm_cash);
        waitForToast("请先绑定支付宝");

        // Queues the status and result string for the next AuthTask; the app passes the result's
        // auth_code to the Alipay user-info request as authCode.
        AuthTask.answerNext("9000", "success=true&result_code=200&auth_code=AC1");
        tap(profit, R.id.tv_zfb_cash);
        waitForToast("支付宝绑定成功!");
        assertEquals("AC1", server.last("/api/APPFinance/getZfgUserInfo").params.get("authCode"));
    }

    @Test
    public void recordsAndIncomeDetailAreReachedFromEarningsAndPaged() {
        // Every page returns the same two records, so one load-more takes the count from 2 to 4,
        // and a refresh resets to page 0 and replaces the rows, leaving 2.
        server.reply("/api/APPFinance/userCashRecordList", "{\"code\":1,\"msg\":\"\",\"pageIndex\":0,\"retArr\":["
                + "{\"accountName\":\"微信A\",\"delta\":100,\"status\":0,\"createTime\":\"2024-01-02\"},{\"delta\":50,\"status\":1}]}");
        Activity profit = open("/KlcMoney/PersonalProfitActivity");
        tap(profit, R.id.tv_cash_detail);
        CashRecordActivity records = open(started());
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Records are requested 30 per page, with status "-1".
        assertEquals("30", server.last("/api/APPFinance/userCashRecordList").params.get("pageSize"));
        assertEquals("-1", server.last("/api/APPFinance/userCashRecordList").params.get("status"));
        ((SmartRefreshLayout) records.findViewById(R.id.smartRefresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("1", server.last("/api/APPFinance/userCashRecordList").params.get("pageIndex"));
        ((SmartRefreshLayout) records.findViewById(R.id.smartRefresh)).autoRefresh();
        waitFor(() -> "0".equals(server.last("/api/APPFinance/userCashRecordList").params.get("pageIndex")));
        settle();
        assertEquals(2, list.getAdapter().getItemCount());

        // Income paging works the same way: each page has one row, and there are two type choices
        // whose values are 3 and 4.
        server.reply("/api/APPFinance/getMyIncomeRecordList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"content\":\"礼物\",\"anchorVotes\":8}]}");
        server.reply("/api/APPFinance/getIncomeClassify", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"name\":\"礼物收益\",\"value\":3},"
                + "{\"name\":\"通话收益\",\"value\":4}]}");
        tap(profit, R.id.tv_profit_detail);
        ProfitDetailActivity detail = open(started());
        RecyclerView incomes = detail.findViewById(R.id.recyclerView);
        waitFor(() -> incomes.getAdapter().getItemCount() == 1);
        // The income list starts unfiltered, with type "-1".
        assertEquals("-1", server.last("/api/APPFinance/getMyIncomeRecordList").params.get("type"));
        ((SmartRefreshLayout) detail.findViewById(R.id.smartRefresh)).autoLoadMore();
        waitFor(() -> incomes.getAdapter().getItemCount() == 2);
        tap(detail, R.id.tv_type);
        // The type picker is the only fragment on the detail screen, so it is taken at index 0.
        DialogFragment types = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        RecyclerView typeList = types.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> typeList.getAdapter().getItemCount() == 2);
        // Picking row 1 (value 4) reloads page 0 with type "4", replaces the rows, shows that
        // type's name and dismisses the picker.
        tapRow(typeList, 1, 0);
        waitFor(() -> "4".equals(server.last("/api/APPFinance/getMyIncomeRecordList").params.get("type")));
        assertEquals("0", server.last("/api/APPFinance/getMyIncomeRecordList").params.get("pageIndex"));
        settle();
        assertEquals(1, incomes.getAdapter().getItemCount());
        assertEquals("通话收益", text(detail, R.id.tv_type));
        assertFalse(types.isAdded());
    }

    // issue 30: earnings and income detail show only their own bar, whose title goes back
    @Test
    public void earningsAndIncomeDetailShowOnlyTheirOwnBar() {
        // No reply is set here; neither screen shows the base back icon, and tapping each title
        // finishes its screen.
        Activity profit = open("/KlcMoney/PersonalProfitActivity");
        tap(profit, R.id.tv_profit_detail);
        Activity detail = open(started());
        for (Activity screen : new Activity[] {profit, detail}) {
            assertNull(screen.findViewById(com.example.base.R.id.ivBaseBack));
            tap(screen, R.id.tv_title);
            assertTrue(screen.isFinishing());
        }
    }
}
