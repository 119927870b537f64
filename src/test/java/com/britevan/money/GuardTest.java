/*
 * Covers the guard screens: the guard centre, both styles of a user's guard page with its full
 * list, the page that opens a guard, and the privileges page. Each screen reads one guard record
 * from either side, depending on which user id it queries, and the test checks which id each
 * request carries. Buying a guard posts a purchase event on the default EventBus. Screens still
 * open react to that event by fetching their data again, and the third test also subscribes this
 * test instance to count those events.
 */
package com.britevan.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.event.GuardBuySuccessEvent;
import com.britevan.money.activity.GuardActivity;
import com.britevan.money.activity.GuardOpenActivity;
import com.britevan.money.activity.GuardPrivilegeActivity;
import com.britevan.money.activity.GuardTaActivity2;
import com.britevan.money.activity.GuardTaListActivity;
import com.britevan.money.dialog.PaySuccessOrFailDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** M7 guard centre, M8/M9 someone's guards (both styles, and the full list), M10 open a guard, M11 privileges. */
public class GuardTest extends MoneyTest {
    /**
     * One record: user 42 guards anchor 99, marked overdue with 0 days left.
     */
    private static final String GUARDS = "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userId\":42,\"anchorId\":99,\"username\":\"Ann\","
            + "\"anchorName\":\"Bo\",\"isOverdue\":1,\"guardDay\":3,\"leftDay\":0}]}";
    /**
     * Filled by onBought only while this instance is registered on the default bus, which only the
     * purchase test does.
     */
    private final List<GuardBuySuccessEvent> bought = new ArrayList<>();

    @Subscribe
    public void onBought(GuardBuySuccessEvent event) {
        bought.add(event);
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Opens the first style of page for guardId; with 42, the signed-in user, the test below
     * expects the page's empty state when the list is empty.
     */
    private static Activity openGuards(long userId) {
        return open(ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", userId));
    }

    @Test
    public void theGuardCentreListsBothWaysRenewsAndShowsPrivileges() {
        server.reply("/api/guard/getMyGuardList", GUARDS);
        GuardActivity centre = open("/KlcMoney/GuardActivity");
        RecyclerView mine = list(centre, R.id.rvMyGuard);
        // The centre asks for the list twice; the last of those requests carries userId "42", the
        // signed-in user.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/guard/getMyGuardList")).count() == 2);
        assertEquals("42", server.last("/api/guard/getMyGuardList").params.get("userId"));
        // Tapping the overdue row shows its renew icon and starts the open-guard page for anchor
        // 99, the other side of the record.
        tapRow(mine, 0, 0);
        assertEquals(View.VISIBLE, mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivGuardContinue).getVisibility());
        Intent renew = started();
        assertEquals(GuardOpenActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(99L, renew.getLongExtra("guardId", 0));

        tap(centre.findViewById(R.id.ivGuardPrivilege));
        GuardPrivilegeActivity privileges = open(started());
        assertEquals("守护特权", privileges.getTitle().toString());

        // Only requests after this count: a purchase event for 99 must make the centre reload its
        // list with type "1" for user 42.
        int loads = server.requests().size();
        EventBus.getDefault().post(new GuardBuySuccessEvent(99));
        waitFor(() -> server.requests().stream().skip(loads).anyMatch(r -> r.path.equals("/api/guard/getMyGuardList")
                && r.params.get("type").equals("1") && r.params.get("userId").equals("42")));
    }

    @Test
    public void someonesGuardsShowTheirListAndTheViewersOwnGuard() {
        server.reply("/api/guard/getMyGuardList", GUARDS);
        // The viewer's own guard of 99 is current with 7 days, so the button shows the continue
        // label and the info text mentions 7; that info is fetched by anchorId "99".
        server.reply("/api/guard/getMyGuardInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isOverdue\":0,\"guardDay\":7}}");
        Activity guards = openGuards(99);
        list(guards, R.id.rvGuardTa);
        waitFor(() -> text(guards, R.id.tvGuardTaConfirm).equals("继续守护"));
        assertTrue(text(guards, R.id.tvGuardTaInfo).contains("7"));
        assertEquals("99", server.last("/api/guard/getMyGuardInfo").params.get("anchorId"));

        // The title opens the full list, which queries by the viewed user, 99.
        tap(guards, R.id.tvGuardTaTitle);
        GuardTaListActivity all = open(started());
        list(all, R.id.rvGuardTaList);
        assertEquals("99", server.last("/api/guard/getMyGuardList").params.get("userId"));

        // An empty list for user 42 shows the none layout and hides the info layout.
        server.reply("/api/guard/getMyGuardList", "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        Activity own = openGuards(42);
        waitFor(() -> own.findViewById(R.id.layoutGuardTaNone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, own.findViewById(R.id.layoutGuardTaInfo).getVisibility());

        server.reply("/api/guard/getMyGuardList", GUARDS);
        server.reply("/api/guard/getMyGuardInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isOverdue\":1,\"guardDay\":3}}");
        // The second page style, with info now marked overdue: the button offers to guard, and
        // tapping it starts a page carrying guardId 99.
        GuardTaActivity2 second = open(ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", 99));
        list(second, R.id.rvGuardTaList);
        waitFor(() -> text(second, R.id.tvGuardTaConfirm).equals("我要守护"));
        tap(second, R.id.tvGuardTaConfirm);
        assertEquals(99L, started().getLongExtra("guardId", 0));
    }

    @Test
    public void openingAGuardWithCoinsTellsTheGuardPagesWhichRefresh() {
        // Unregistering in finally keeps this instance off the default bus for later tests even
        // when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            server.reply("/api/guard/getMyGuardList", GUARDS);
            server.reply("/api/guard/getMyGuardInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isOverdue\":1,\"guardDay\":3}}");
            Activity guards = openGuards(99);
            waitFor(() -> text(guards, R.id.tvGuardTaConfirm).equals("我要守护"));
            // One package, id 3, with two pay methods in row order: coins on channel 4, then
            // Alipay on channel 1 with page type 1.
            server.reply("/api/guard/openGuard", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"id\":3,\"length\":30,\"coin\":100,"
                    + "\"androidPrice\":10,\"payList\":[{\"id\":5,\"name\":\"金币\",\"payChannel\":4},"
                    + "{\"id\":6,\"name\":\"支付宝\",\"payChannel\":1,\"pageType\":1}]}]}");
            tap(guards, R.id.tvGuardTaConfirm);
            GuardOpenActivity open = open(started());
            list(open, R.id.rvMoney);

            // A code 0 reply only shows its message; no purchase event is posted.
            server.reply("/api/guard/guardListBuy", "{\"code\":0,\"msg\":\"余额不足\"}");
            tap(open, R.id.tvOpenGuard);
            waitForToast("余额不足");
            assertTrue(bought.isEmpty());

            // On success exactly one event for 99 is posted, the request sends the package id 3 as
            // guardId, and a result dialog shows the success text.
            server.reply("/api/guard/guardListBuy", "{\"code\":1,\"msg\":\"\"}");
            server.reply("/api/guard/getMyGuardInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isOverdue\":0,\"guardDay\":30}}");
            tap(open, R.id.tvOpenGuard);
            waitFor(() -> bought.size() == 1);
            assertEquals(99, bought.get(0).userId);
            assertEquals("3", server.last("/api/guard/guardListBuy").params.get("guardId"));
            PaySuccessOrFailDialogFragment done = dialog(open, "PaySuccessOrFailDialogFragment");
            assertEquals("成功开通Ta的守护!", ((TextView) done.getDialog().findViewById(R.id.tvPayResult)).getText().toString());
            // The earlier guards page, still open, refetches the info (now current with 30 days)
            // and switches its button to the continue label.
            waitFor(() -> text(guards, R.id.tvGuardTaConfirm).equals("继续守护"));

            // by Alipay: billing answers unpaid
            installAlipay();
            // Row 1 selects Alipay; startPay returns an order string, and the result dialog that
            // replaces the first one shows a different, not-yet-guarded text.
            server.reply("/api/pay/startPay", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"aliPayInfo\":\"order=2\"}}");
            tapRow(open.findViewById(R.id.rvMethod), 1, 0);
            tap(open, R.id.tvOpenGuard);
            waitFor(() -> dialog(open, "PaySuccessOrFailDialogFragment") != done);
            PaySuccessOrFailDialogFragment failed = dialog(open, "PaySuccessOrFailDialogFragment");
            assertEquals("只差一步就能守护Ta了哦～", ((TextView) failed.getDialog().findViewById(R.id.tvPayResult)).getText().toString());
            // The pay request carries type "6" and the anchor 99 as userId, and the purchase count
            // stays at 1.
            assertEquals("6", server.last("/api/pay/startPay").params.get("type"));
            assertEquals("99", server.last("/api/pay/startPay").params.get("userId"));
            assertEquals(1, bought.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
