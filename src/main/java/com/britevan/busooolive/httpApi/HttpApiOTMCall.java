/*
 * Sends the one request that switches the microphone on or off during a one-to-one call. It POSTs
 * the session and device fields plus the call's sessionId and the volume flag, then hands the
 * reply to a converter that yields an OOOVolumeRet.
 */
package com.britevan.busooolive.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.busooolive.model.OOOVolumeRet_Ret;

/**
 * 一对一通话接口
 */
public class HttpApiOTMCall {

    /**
     * 通话麦克风开关, 1 打开 0 静音
     */
    public static void otmVolume(long sessionId, int volume, HttpApiCallBack<OOOVolumeRet> callBack) {
        // sessionId names the live call. volume is sent as a raw int without checking, so values
        // other than 1 and 0 reach the server unchanged.
        HttpClient.getInstance().post("/api/OTMCall/otmVolume", "/api/OTMCall/otmVolume")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("sessionId", sessionId)
                .params("volume", volume)
                .execute(new HttpApiCallBackConvert<>(callBack, OOOVolumeRet_Ret.class));
    }
}
