/*
 * Sends the live-data request to the server through HttpClient, adding the session and device
 * fields that each call carries. It passes callBack and the reply class
 * AppUsersLiveDataVO_RetPageArr to HttpApiCallBackPageArrConvert. OkGo's execute returns at once,
 * and the result arrives later in callBack.
 */
package com.britevan.baseLive.httpApi;

import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpApiCallBackPageArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buslivebas.model.AppUsersLiveDataVO;
import com.britevan.buslivebas.model.AppUsersLiveDataVO_RetPageArr;

/**
 * 直播公共接口
 */
public class HttpApiPublicLive {

    /**
     * 我的直播数据: the lives of the last beforeDay days, a page at a time
     * (the fields of model_fun.PublicLive_getLiveData)
     */
    public static void getLiveData(int beforeDay, int page, int pageSize, HttpApiCallBackPageArr<AppUsersLiveDataVO> callBack) {
        // The path doubles as the tag, so HttpClient.cancel("/api/publicLive/getLiveData") drops
        // pending calls of this kind. With no login stored, the uid is sent as 0 and the token as
        // an empty string.
        HttpClient.getInstance().post("/api/publicLive/getLiveData", "/api/publicLive/getLiveData")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("beforeDay", beforeDay)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, AppUsersLiveDataVO_RetPageArr.class));
    }
}
