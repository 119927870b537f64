/*
 * Reads the noble privilege settings through one static POST call that carries only the session
 * and device params from HttpClient.
 */
package com.britevan.busgraderight.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.libuser.model.VipPrivilegeDto_Ret;

/**
 * 贵族接口
 */
public class HttpApiNoble {

    /**
     * 贵族特权设置
     */
    public static void vipPrivilegeShow(HttpApiCallBack<VipPrivilegeDto> callBack) {
        // The single-object converter with VipPrivilegeDto_Ret delivers one VipPrivilegeDto to the
        // callback rather than a list, and nothing else is sent beyond the session params.
        HttpClient.getInstance().post("/api/noble/vipPrivilegeShow", "/api/noble/vipPrivilegeShow")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, VipPrivilegeDto_Ret.class));
    }
}
