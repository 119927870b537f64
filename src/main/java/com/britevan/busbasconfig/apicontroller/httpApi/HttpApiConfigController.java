/*
 * Sends a POST to /api/live/getRtcToken through the shared HttpClient instance, attaching the
 * current session's uid, token and OS details plus a channelName and a uid. Two overloads build
 * the same request: one reads channelName and uid from a ConfigController_getRtcToken object, the
 * other takes them as arguments. HttpApiCallBackConvert is given LiveRtcToken_Ret.class to parse
 * the response and passes the outcome to the caller's HttpApiCallBack<LiveRtcToken>.
 */
package com.britevan.busbasconfig.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busbasconfig.apicontroller.model_fun.ConfigController_getRtcToken;
import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.buscommon.model.LiveRtcToken_Ret;

public class HttpApiConfigController {

    /**
     * 获取音视频token
     * */
    public static void getRtcToken(ConfigController_getRtcToken model,
                                       HttpApiCallBack<LiveRtcToken> cb) {
        // A null model throws NullPointerException when model.channelName is read, after post has
        // been called but before execute runs; the _uid_ and _token_ session values come from
        // HttpClient's statics and are separate from the uid parameter sent below.
        HttpClient.getInstance().post("/api/live/getRtcToken", "/api/live/getRtcToken")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("channelName", model.channelName)
                .params("uid", model.uid)
                .execute(new HttpApiCallBackConvert(cb, LiveRtcToken_Ret.class));
    }

    /**
     * 获取音视频token
     * channelName String */
    public static void getRtcToken(String channelName, long uid, HttpApiCallBack<LiveRtcToken> cb) {
        // This overload must match the one above parameter for parameter, so any change to the
        // request fields has to be made in both.
        HttpClient.getInstance().post("/api/live/getRtcToken", "/api/live/getRtcToken")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("channelName", channelName)
                .params("uid", uid)
                .execute(new HttpApiCallBackConvert(cb, LiveRtcToken_Ret.class));
    }
}
