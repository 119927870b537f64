/*
 * Calls PayUtil.startPay directly from a routed screen and records its callback outcomes in order.
 * The first test covers WeChat payment: it must stop at a toast when WeChat is absent, and end
 * unpaid when WeChat is present but cannot be asked. The second covers other first arguments,
 * which open the returned payment URL, and the toasts for an empty result or a server refusal.
 * Both tests assume no callback fires except where they check results.
 */
package com.britevan.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.britevan.money.pay.PayCallback;
import com.britevan.money.pay.PayUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** M12: PayUtil.startPay by page type, and WeChat in-app payment. */
public class PayTest extends MoneyTest {
    private final List<String> results = new ArrayList<>();
    /**
     * Appends one word per outcome so that each test can demand exactly one result, or none.
     */
    private final PayCallback callback = new PayCallback() {
        @Override
        public void onSuccess() {
            results.add("paid");
        }

        @Override
        public void onFailed() {
            results.add("unpaid");
        }
    };

    @Test
    public void weChatPaymentsNeedWeChatAndEndUnpaidWhenWeChatCannotBeAsked() {
        Activity screen = open("/KlcMoney/GuardPrivilegeActivity");
        // With no WeChat package this call ends at a toast before any pay request is made.
        PayUtil.startPay(screen, 1, 2, 8, 11, 5, 0, callback);
        waitForToast("未安装微信！");
        assertNull(server.last("/api/pay/startPay"));

        installWeChat();
        server.reply("/api/pay/startPay", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"WXPayInfo\":\"{\\\"appid\\\":\\\"wx1\\\","
                + "\\\"partnerid\\\":\\\"p\\\",\\\"prepayid\\\":\\\"pp\\\",\\\"package\\\":\\\"Sign=WXPay\\\",\\\"noncestr\\\":\\\"n\\\","
                + "\\\"timestamp\\\":\\\"1\\\",\\\"sign\\\":\\\"s\\\"}\"}}");
        // With WeChat pay info returned, the callback reports unpaid exactly once, and the
        // request's channelId is the third argument, 8.
        PayUtil.startPay(screen, 1, 2, 8, 11, 5, 0, callback);
        waitFor(() -> results.size() == 1);
        assertEquals("unpaid", results.get(0));
        assertEquals("8", server.last("/api/pay/startPay").params.get("channelId"));
    }

    @Test
    public void otherPageTypesOpenThePaymentPageAndServerRefusalsAreShown() {
        Activity screen = open("/KlcMoney/GuardPrivilegeActivity");
        installAlipay();
        server.reply("/api/pay/startPay", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"url\":\"https://pay.test/p1\"}}");
        // With 4 as the first argument, the returned url is opened as an ACTION_VIEW intent after
        // the pay request.
        PayUtil.startPay(screen, 4, 1, 8, 11, 6, 99, callback);
        waitFor(() -> server.last("/api/pay/startPay") != null);
        Intent page = waitForStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://pay.test/p1", page.getDataString());

        // With 3 the same url opens, and the intent also carries FLAG_ACTIVITY_NEW_TASK.
        PayUtil.startPay(screen, 3, 1, 8, 11, 6, 99, callback);
        page = waitForStarted();
        assertEquals("https://pay.test/p1", page.getDataString());
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An empty result object and then a code 0 reply each end at a toast, and neither reaches
        // the callback.
        server.reply("/api/pay/startPay", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        PayUtil.startPay(screen, 1, 1, 8, 11, 6, 99, callback);
        waitForToast("支付信息为空！");

        server.reply("/api/pay/startPay", "{\"code\":0,\"msg\":\"下单失败\"}");
        PayUtil.startPay(screen, 1, 1, 8, 11, 6, 99, callback);
        waitForToast("下单失败");
        assertTrue(results.isEmpty());
    }

    private static Intent waitForStarted() {
        Intent[] found = new Intent[1];
        // Polls started(), which consumes intents, keeping the found one in an array that the
        // lambda can write to.
        waitFor(() -> (found[0] = started()) != null);
        return found[0];
    }
}
