/*
 * Sends the two SVIP requests: reading the member's SVIP info and opening membership with coins.
 * Each builds a POST through the shared HttpClient instance, attaches the same five session and
 * device fields read from HttpClient's static getters at call time, then adds its own field. The
 * reply goes to a converter built from the caller's callback and a reply class, which turns the
 * response into that class before the callback sees it. The two methods share no state and may be
 * called in any order.
 */
package com.britevan.busooolive.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.AppSvipVO;
import com.britevan.libuser.model.AppSvipVO_Ret;

/**
 * SVIP接口
 */
public class HttpApiAppSvip {

    /**
     * SVIP信息
     */
    public static void getAppSvip(HttpApiCallBack<AppSvipVO> callBack) {
        // Sends only the common session and device fields, so the SVIP info returned is for
        // whoever _uid_ and _token_ name at the moment of the call.
        HttpClient.getInstance().post("/api/appSvip/getAppSvip", "/api/appSvip/getAppSvip")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, AppSvipVO_Ret.class));
    }

    /**
     * 金币开通SVIP
     */
    public static void openMember(long svipId, HttpApiCallBack<HttpNone> callBack) {
        // svipId is the one field added to the common set and is sent as given. The reply is typed
        // as HttpNone_Ret, the same reply type the other action requests in this package use.
        HttpClient.getInstance().post("/api/appSvip/openMember", "/api/appSvip/openMember")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("svipId", svipId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}
