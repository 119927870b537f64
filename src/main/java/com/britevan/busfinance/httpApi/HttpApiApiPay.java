/*
 * Places a payment order through one static POST call that carries the session and device params
 * plus the order fields. The single-object reply is delivered through HttpApiCallBackConvert.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busfinance.modelvo.StartPayRet;
import com.britevan.busfinance.modelvo.StartPayRet_Ret;

/**
 * 支付接口
 */
public class HttpApiApiPay {

    /**
     * 下单
     */
    public static void startPay(long channelId, long productId, int type, long userId, HttpApiCallBack<StartPayRet> callBack) {
        // All four order fields go out unchanged with no range checks; the reply is read as
        // StartPayRet_Ret, whose retObj carries the payment parameters.
        HttpClient.getInstance().post("/api/pay/startPay", "/api/pay/startPay")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("channelId", channelId)
                .params("productId", productId)
                .params("type", type)
                .params("userId", userId)
                .execute(new HttpApiCallBackConvert<>(callBack, StartPayRet_Ret.class));
    }
}
