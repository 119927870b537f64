/*
 * Static wrappers for two wish-list endpoints. Each call builds a POST through the shared
 * HttpClient and adds the same five session and device params, followed by the call's own fields.
 * It then hands a converting callback the reply class to parse into. addWishList gets back an
 * HttpNone reply, and getWishList gets an array of ApiUsersLiveWish.
 */
package com.britevan.libuser.httpApi;

import com.alibaba.fastjson.JSON;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import java.util.List;

/**
 * 主播心愿单接口
 */
public class HttpApiAnchorWishList {

    /**
     * 设置主播心愿单
     */
    public static void addWishList(List<ApiUsersLiveWish> wishList, HttpApiCallBack<HttpNone> callBack) {
        // The uid, token and OS values are read when the call is made, so they reflect whatever
        // HttpClient holds at that moment.
        HttpClient.getInstance().post("/api/anchorWishList/addWishList", "/api/anchorWishList/addWishList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                // the wishes go as one param holding their JSON array
                .params("wishList", JSON.toJSONString(wishList))
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 主播心愿单
     */
    public static void getWishList(long anchorId, HttpApiCallBackArr<ApiUsersLiveWish> callBack) {
        // anchorId is the only call-specific field; the array converter is given
        // ApiUsersLiveWish_RetArr as the class to parse the reply into.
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
