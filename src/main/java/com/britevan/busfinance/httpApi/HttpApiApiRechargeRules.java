/*
 * Requests the recharge rules list from the server for the current session and hands the parsed
 * result to the caller's callback, returning nothing itself.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busnobility.model.RechargeCenterVO;
import com.britevan.busnobility.model.RechargeCenterVO_Ret;

/**
 * 充值规则
 */
public class HttpApiApiRechargeRules {
        /**
         * 充值规则列表
         * @param httpApiCallBack
         */
        public static void rulesList(HttpApiCallBack<RechargeCenterVO> httpApiCallBack)
        {
            // The user id, token and OS details are read from HttpClient on every call and sent as
            // parameters; the reply is parsed as RechargeCenterVO_Ret before the converter passes
            // it to the callback.
            HttpClient.getInstance().post("/api/rechargeRules/rulesList", "/api/rechargeRules/rulesList")
                    .params("_uid_",HttpClient.getUid()).params("_token_",HttpClient.getToken()).params("_OS_",HttpClient.getOSType()).params("_OSV_",HttpClient.getOSVersion()).params("_OSInfo_",HttpClient.getOSInfo()).execute((new HttpApiCallBackConvert(httpApiCallBack, RechargeCenterVO_Ret.class)));
         }

}
