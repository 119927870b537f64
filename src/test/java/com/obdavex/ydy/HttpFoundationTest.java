/*
 * Exercises the shared HTTP layer through real API helpers: session params added to each post,
 * decoding into models, list and page replies, and the codes for a bad token, an unparsable body
 * and an unreachable server. Replies are registered on the BackendServer by path before each call,
 * results collect in one list, and waitFor blocks on the list's size. When several calls are in
 * flight, the checks search results by type instead of trusting their order.
 */
package com.obdavex.ydy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.britevan.base.event.TokenInvalidEvent;
import com.britevan.base.http.HttpApiCallBackPageArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.base.utils.SpUtil;
import com.britevan.busfinance.httpApi.HttpApiApiRechargeRules;
import com.britevan.busnobility.httpApi.HttpApiRechargeGift;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.busnobility.model.GiftPackVO_RetPageArr;
import com.britevan.busnobility.model.RechargeCenterVO;
import com.britevan.busnobility.model.RechargeGiftVO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

public class HttpFoundationTest extends BackendTest {
    private final List<Object> results = new ArrayList<>();

    private void login() {
        // The uid and token stored here are the session the client attaches to every request.
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
    }

    @Test
    public void callReachesServerWithSessionAndReplyArrivesAsModel() {
        login();
        server.reply("/api/rechargeRules/rulesList",
                "{\"code\":1,\"msg\":\"ok\",\"retObj\":{\"userCoin\":12.5,\"nobleName\":\"Duke\","
                        + "\"rechargeRulesVOList\":[{},{}]}}");
        HttpApiApiRechargeRules.rulesList((code, msg, data) -> results.add(data));
        waitFor(() -> !results.isEmpty());

        BackendServer.Request request = server.last("/api/rechargeRules/rulesList");
        assertEquals("42", request.params.get("_uid_"));
        assertEquals("tk", request.params.get("_token_"));
        // _OS_ is sent as "android" alongside the session values.
        assertEquals("android", request.params.get("_OS_"));
        RechargeCenterVO vo = (RechargeCenterVO) results.get(0);
        assertEquals(12.5, vo.userCoin, 0);
        assertEquals("Duke", vo.nobleName);
        // The two empty objects still decode into a list of two.
        assertEquals(2, vo.rechargeRulesVOList.size());
    }

    /**
     * Receives the event only while registered in the token test, and records it in the same list
     * the callbacks use.
     */
    @Subscribe
    public void onTokenInvalid(TokenInvalidEvent event) {
        results.add(event);
    }

    @Test
    public void invalidTokenClearsLoginAndPostsEventWithoutCallback() {
        login();
        EventBus.getDefault().register(this);
        // Code 44003 is treated as an expired session. The test expects the event, no callback,
        // and the stored uid and token reset to 0 and "".
        server.reply("/api/rechargeRules/rulesList", "{\"code\":44003,\"msg\":\"expired\"}");
        HttpApiApiRechargeRules.rulesList((code, msg, data) -> results.add(code));
        waitFor(() -> !results.isEmpty());
        // Unregistering before the asserts keeps later tests' events away from this instance.
        EventBus.getDefault().unregister(this);

        assertTrue(results.get(0) instanceof TokenInvalidEvent);
        // A size of 1 shows the callback was not run, since it would have added the code as a
        // second entry.
        assertEquals(1, results.size());
        assertEquals(0L, HttpClient.getUid());
        assertEquals("", HttpClient.getToken());
    }

    @Test
    public void transportFailureAndUnparsableReplyGiveTheirCodes() throws Exception {
        // A non-JSON body is expected to give 44002 through the object callback, and an HTML body
        // 44002 through the list callback. Once the server is stopped, the failed connection gives
        // 44001. Each call waits for its own result, so the three codes stay in order.
        server.reply("/api/rechargeRules/rulesList", "not json");
        HttpApiApiRechargeRules.rulesList((code, msg, data) -> results.add(code));
        waitFor(() -> results.size() == 1);
        server.reply("/api/rechargeGift/firstRechargeGift", "<html>");
        HttpApiRechargeGift.firstRechargeGift((code, msg, list) -> results.add(code));
        waitFor(() -> results.size() == 2);
        server.stop();
        HttpApiApiRechargeRules.rulesList((code, msg, data) -> results.add(code));
        waitFor(() -> results.size() == 3);

        assertEquals(44002, results.get(0));
        assertEquals(44002, results.get(1));
        assertEquals(44001, results.get(2));
        // A new server is assigned because stopBackend stops server after the test.
        server = new BackendServer(0);
    }

    @Test
    public void listAndPageRepliesArriveWithPageAndMissingArrayAsNull() {
        server.reply("/api/rechargeGift/firstRechargeGift",
                "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"coin\":60,\"money\":6}]}");
        HttpApiRechargeGift.firstRechargeGift((code, msg, list) -> results.add(list));
        server.reply("/page", "{\"code\":1,\"msg\":\"\",\"pageIndex\":2,\"pageSize\":10,\"outTotalPage\":3,"
                + "\"outTotalCount\":25,\"retArr\":[{\"name\":\"pack\"}]}");
        // HttpApiCallBackPageArrConvert decodes with GiftPackVO_RetPageArr and passes the page
        // info and the list separately, so this one call adds two results.
        HttpClient.getInstance().post("/page", "/page").execute(new HttpApiCallBackPageArrConvert<GiftPackVO>(
                (code, msg, page, list) -> { results.add(page); results.add(list); }, GiftPackVO_RetPageArr.class));
        server.reply("/empty", "{\"code\":1,\"msg\":\"\"}");
        // The reply has no retArr, so the list arrives as null. It is recorded as the string
        // "null" so it can be found later.
        HttpClient.getInstance().post("/empty", "/empty").execute(new HttpApiCallBackPageArrConvert<GiftPackVO>(
                (code, msg, page, list) -> results.add(list == null ? "null" : list), GiftPackVO_RetPageArr.class));
        // Four results: the gift list, the page and list from /page, and "null" from /empty.
        waitFor(() -> results.size() == 4);

        for (Object result : results) {
            if (result instanceof PageInfo) {
                PageInfo page = (PageInfo) result;
                assertEquals(2, page.pageIndex);
                assertEquals(25, page.outTotalCount);
            }
        }
        assertTrue(results.contains("null"));
        boolean sawGift = false;
        boolean sawPack = false;
        for (Object result : results) {
            if (result instanceof List && !((List<?>) result).isEmpty()) {
                Object item = ((List<?>) result).get(0);
                // |= keeps a match once it is found, because the lists arrive in no fixed order.
                sawGift |= item instanceof RechargeGiftVO && ((RechargeGiftVO) item).coin == 60;
                sawPack |= item instanceof GiftPackVO && "pack".equals(((GiftPackVO) item).name);
            }
        }
        assertTrue(sawGift && sawPack);
    }
}
