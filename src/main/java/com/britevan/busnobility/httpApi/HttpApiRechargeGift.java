/*
 * Asks the server for the first-recharge gift packs by posting the session's user id, token and OS
 * details. The reply is parsed into a list of RechargeGiftVO and handed to the caller's callback.
 */
package com.britevan.busnobility.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.busnobility.model.RechargeGiftVO_RetArr;

//首次充值礼包
public class HttpApiRechargeGift {
    public static void firstRechargeGift(HttpApiCallBackArr<RechargeGiftVO> callBack) {
        HttpClient.getInstance()
                .post("/api/rechargeGift/firstRechargeGift", "/api/rechargeGift/firstRechargeGift")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<RechargeGiftVO>(callBack, RechargeGiftVO_RetArr.class));
    }
}
