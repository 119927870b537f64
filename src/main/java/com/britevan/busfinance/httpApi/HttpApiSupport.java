/*
 * Fetches the current user's invite details in one static POST call that sends only the session
 * and device params from HttpClient.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.libuser.model.InviteDto;
import com.britevan.libuser.model.InviteDto_Ret;

/**
 * 邀请接口
 */
public class HttpApiSupport {

    /**
     * 我的邀请码、邀请链接与可提现金额
     */
    public static void getInviteCodeInfo(HttpApiCallBack<InviteDto> callBack) {
        // Uses the single-object converter with InviteDto_Ret, so the callback receives one
        // InviteDto rather than a list.
        HttpClient.getInstance().post("/api/support/getInviteCodeInfo", "/api/support/getInviteCodeInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, InviteDto_Ret.class));
    }
}
