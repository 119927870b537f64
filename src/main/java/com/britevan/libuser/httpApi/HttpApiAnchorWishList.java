package com.britevan.libuser.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish_RetArr;

/**
 * 主播心愿单接口
 */
public class HttpApiAnchorWishList {

    /**
     * 主播心愿单
     */
    public static void getWishList(long anchorId, HttpApiCallBackArr<ApiUsersLiveWish> callBack) {
        HttpClient.getInstance().post("/api/anchorWishList/getWishList", "/api/anchorWishList/getWishList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiUsersLiveWish_RetArr.class));
    }
}
