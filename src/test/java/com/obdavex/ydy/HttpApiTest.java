/*
 * Checks that HttpApiAppUser calls post their arguments, plus the stored session, to their own
 * paths, and that the decoded replies reach their callbacks. Both calls are sent before the single
 * wait, so replies may arrive in either order. The loop therefore sorts results by type rather
 * than by index.
 */
package com.obdavex.ydy;

import static org.junit.Assert.assertEquals;

import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

public class HttpApiTest extends BackendTest {
    private final List<Object> results = new ArrayList<>();

    @Test
    public void callPostsItsParamsToItsPathAndReplyReachesCallback() {
        // The stored uid 42 and token "tk" are expected back as _uid_ and _token_ on the request.
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        server.reply("/api/appUser/setAtten", "{\"code\":1,\"msg\":\"followed\"}");
        // The callback records "code msg" as one string, so a single comparison checks both.
        HttpApiAppUser.setAtten(1, 7L, (code, msg, data) -> results.add(code + " " + msg));
        server.reply("/api/appUser/getFansList",
                "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"uid\":9,\"username\":\"fan\",\"status\":1}]}");
        HttpApiAppUser.getFansList(2, 30, 42L, (code, msg, list) -> results.add(list));
        waitFor(() -> results.size() == 2);

        BackendServer.Request atten = server.last("/api/appUser/setAtten");
        assertEquals("42", atten.params.get("_uid_"));
        assertEquals("tk", atten.params.get("_token_"));
        assertEquals("1", atten.params.get("isAtten"));
        assertEquals("7", atten.params.get("touid"));
        BackendServer.Request fans = server.last("/api/appUser/getFansList");
        assertEquals("2", fans.params.get("page"));
        assertEquals("30", fans.params.get("pageSize"));
        assertEquals("42", fans.params.get("uid"));
        List<?> list = null;
        for (Object result : results) {
            if (result instanceof List) {
                list = (List<?>) result;
            } else {
                assertEquals("1 followed", result);
            }
        }
        // The fans reply is decoded into ApiUserAtten items whose uid, username and status come
        // from the JSON row.
        ApiUserAtten fan = (ApiUserAtten) list.get(0);
        assertEquals(9L, fan.uid);
        assertEquals("fan", fan.username);
        assertEquals(1, fan.status);
    }
}
