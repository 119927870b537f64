/*
 * Drives the SVIP purchase screen against the test server, once paying with coins and once through
 * PayTask, whose answers the test queues. Each test queues a getAppSvip reply built from the SVIP
 * template and opens the screen by route. It then checks the request the purchase sent and the
 * membership flag cached in SpUtil. The reply for the next reload is queued before the purchase
 * tap, because the screen fetches again after buying.
 */
package com.britevan.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.money.activity.SvipActivity;
import com.britevan.money.dialog.PaySuccessOrFailDialogFragment;

import org.junit.Test;

/** M6 (SVIP) and M12 (PayUtil with Alipay). */
public class SvipTest extends MoneyTest {
    /**
     * The only placeholder fills leftDays: 0 reads as not yet a member, 12 as twelve days left.
     * There is one package, id 11, with two pay entries: id 5 on channel 4 and id 6 on channel 1,
     * which sits at row 1 of the pay list.
     */
    private static final String SVIP = "{\"code\":1,\"msg\":\"\",\"retObj\":{\"name\":\"SVIP\",\"picture\":\"\",\"notes\":\"尊享\","
            + "\"leftDays\":%d,\"svipPrivilegeConfigVO\":[{\"privilegeTitle\":\"标识\"}],"
            + "\"svipPackages\":[{\"id\":11,\"time\":30,\"timeUnits\":\"天\",\"coin\":300,\"androidPrice\":30,"
            + "\"payList\":[{\"id\":5,\"name\":\"金币\",\"payChannel\":4,\"pageType\":0},"
            + "{\"id\":6,\"name\":\"支付宝\",\"payChannel\":1,\"pageType\":1}]}]}}";

    /**
     * Reads the ApiUserInfo model cached under "UserInfo"; both purchase paths are expected to set
     * its isSvip field to 1.
     */
    private static boolean isSvip() {
        return SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class).isSvip == 1;
    }

    @Test
    public void buyingSvipWithCoinsStoresItAndShowsTheDaysLeft() {
        server.reply("/api/appSvip/getAppSvip", String.format(SVIP, 0));
        SvipActivity svip = open("/KlcMoney/SvipActivity");
        waitFor(() -> text(svip, R.id.tvInfo).equals("您还未开通SVIP"));
        assertEquals(View.VISIBLE, svip.findViewById(R.id.tvSvipOpen).getVisibility());
        assertNotNull(dialog(svip, "OpenSVipDialogFragment"));

        // Queued before the tap so the fetch after openMember answers with 12 days left, which the
        // wait below looks for.
        server.reply("/api/appSvip/getAppSvip", String.format(SVIP, 12));
        tap(svip, R.id.tvSvipOpen);
        waitFor(() -> text(svip, R.id.tvInfo).contains("12"));
        // svipId carries the package id 11, not a pay entry id.
        assertEquals("11", server.last("/api/appSvip/openMember").params.get("svipId"));
        assertTrue(isSvip());
        assertEquals(View.VISIBLE, svip.findViewById(R.id.tvSvipRenew).getVisibility());
    }

    @Test
    public void alipayPaymentsEndUnpaidUnlessBillingAnswersPaid() {
        // With this flag stored, the open-SVIP dialog is not shown, unlike in the first test.
        SpUtil.getInstance().put("userSvipShow", true);
        server.reply("/api/appSvip/getAppSvip", String.format(SVIP, 0));
        SvipActivity svip = open("/KlcMoney/SvipActivity");
        waitFor(() -> text(svip, R.id.tvInfo).equals("您还未开通SVIP"));
        assertNull(dialog(svip, "OpenSVipDialogFragment"));
        tapRow(svip.findViewById(R.id.rvPayMethod), 1, 0);

        tap(svip, R.id.tvSvipOpen);
        // The missing-Alipay check comes before startPay, so no payment request goes out.
        waitForToast("未安装支付宝！");
        assertNull(server.last("/api/pay/startPay"));

        installAlipay();
        server.reply("/api/pay/startPay", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"aliPayInfo\":\"order=1\"}}");
        tap(svip, R.id.tvSvipOpen);
        // PayTask has no answer queued yet, so this first payment ends unpaid and the result
        // dialog reads failed.
        waitFor(() -> dialog(svip, "PaySuccessOrFailDialogFragment") != null);
        PaySuccessOrFailDialogFragment result = dialog(svip, "PaySuccessOrFailDialogFragment");
        assertEquals("支付失败", ((TextView) result.getDialog().findViewById(R.id.tvPayResult)).getText().toString());
        // channelId is the pay entry id 6 from row 1, and productId is the package id 11.
        assertEquals("6", server.last("/api/pay/startPay").params.get("channelId"));
        assertEquals("11", server.last("/api/pay/startPay").params.get("productId"));
        assertEquals("5", server.last("/api/pay/startPay").params.get("type"));
        assertFalse(isSvip());

        // Queues "9000" as PayTask's next answer, which this flow treats as paid.
        PayTask.answerNext("9000");
        tap(result.getDialog().findViewById(R.id.tvBackPay));
        waitFor(SvipTest::isSvip);
        // The retry replaces the failure dialog with a new instance, so waiting for a different
        // fragment shows that the retry has finished.
        waitFor(() -> dialog(svip, "PaySuccessOrFailDialogFragment") != result);
        PaySuccessOrFailDialogFragment paid = dialog(svip, "PaySuccessOrFailDialogFragment");
        assertEquals("支付成功", ((TextView) paid.getDialog().findViewById(R.id.tvPayResult)).getText().toString());
    }
}
