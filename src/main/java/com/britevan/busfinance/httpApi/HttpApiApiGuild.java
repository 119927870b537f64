/*
 * Wraps two guild endpoints as stateless static POST calls. Each builds a request on the shared
 * HttpClient instance and adds the five session and device params, which are read from HttpClient
 * at call time. It then passes the caller's list callback to HttpApiCallBackArrConvert with the
 * list-reply class, so results come back only through that callback.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busfinance.modelvo.LiveRoomInfoVO;
import com.britevan.busfinance.modelvo.LiveRoomInfoVO_RetArr;
import com.britevan.libuser.model.AdminUser;
import com.britevan.libuser.model.AdminUser_RetArr;

/**
 * 家族接口
 */
public class HttpApiApiGuild {

    /**
     * 全部家族
     */
    public static void getGuildAll(HttpApiCallBackArr<AdminUser> callBack) {
        // Takes no arguments beyond the session params; the reply is read as AdminUser_RetArr and
        // delivered as AdminUser items.
        HttpClient.getInstance().post("/api/guild/getGuildAll", "/api/guild/getGuildAll")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, AdminUser_RetArr.class));
    }

    /**
     * 家族直播间
     */
    public static void getGuildLiveRoom(long anchorId, HttpApiCallBackArr<LiveRoomInfoVO> callBack) {
        // anchorId is sent as a raw long with no check, so zero or negative values go to the
        // server unchanged.
        HttpClient.getInstance().post("/api/guild/getGuildLiveRoom", "/api/guild/getGuildLiveRoom")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .execute(new HttpApiCallBackArrConvert<>(callBack, LiveRoomInfoVO_RetArr.class));
    }
}
