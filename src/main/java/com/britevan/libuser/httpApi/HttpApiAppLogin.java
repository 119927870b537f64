/*
 * Static wrappers for three endpoints: fetching ads, requesting a verification code, and logging
 * in with a phone code. Every call posts to its path on the shared HttpClient. It attaches the
 * common uid, token and OS params read at call time, then adds its own fields in argument order.
 * Single replies go through HttpApiCallBackConvert and lists through HttpApiCallBackArrConvert,
 * each built from the caller's callback and the reply class to parse.
 */
package com.britevan.libuser.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.ApiUserInfoLogin;
import com.britevan.buscommon.model.ApiUserInfoLogin_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppAds_RetArr;

/**
 * 登录接口
 */
public class HttpApiAppLogin {

    /**
     * 广告列表
     */
    public static void adslist(int position, int type, HttpApiCallBackArr<AppAds> callBack) {
        // position and type are sent as given; the reply is parsed as AppAds_RetArr and reported
        // through the array callback.
        HttpClient.getInstance().post("/api/appLogin/adslist", "/api/appLogin/adslist")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("position", position)
                .params("type", type)
                .execute(new HttpApiCallBackArrConvert<>(callBack, AppAds_RetArr.class));
    }

    /**
     * 获取验证码
     */
    public static void getVerCode(int codeType, String mobile, HttpApiCallBack<HttpNone> callBack) {
        // Only codeType and mobile are added; the reply is parsed as HttpNone_Ret, so the callback
        // gets no data beyond an HttpNone.
        HttpClient.getInstance().post("/api/appLogin/getVerCode", "/api/appLogin/getVerCode")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("codeType", codeType)
                .params("mobile", mobile)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 手机验证码登录
     */
    public static void phoneCodeLogin(String appVersion, String appVersionCode, String code, String mobile, String phoneBrand, String phoneModel, String systemVersion, String tpushToken, String type, HttpApiCallBack<ApiUserInfoLogin> callBack) {
        // All nine strings are passed through as they are, with no checks here; the reply is
        // parsed as ApiUserInfoLogin_Ret and delivered as ApiUserInfoLogin.
        HttpClient.getInstance().post("/api/appLogin/phoneCodeLogin", "/api/appLogin/phoneCodeLogin")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("appVersion", appVersion)
                .params("appVersionCode", appVersionCode)
                .params("code", code)
                .params("mobile", mobile)
                .params("phoneBrand", phoneBrand)
                .params("phoneModel", phoneModel)
                .params("systemVersion", systemVersion)
                .params("tpushToken", tpushToken)
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, ApiUserInfoLogin_Ret.class));
    }
}
