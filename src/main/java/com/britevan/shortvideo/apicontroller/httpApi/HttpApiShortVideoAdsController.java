/*
 * Requests watch-ads data for short videos from the server. The one static method posts the ad
 * type along with the user, token and OS fields that HttpClient supplies. It passes the reply to
 * HttpApiCallBackArrConvert, which is given ShortVideoWatchAds_RetArr as the class to parse into
 * and the caller's array callback.
 */
package com.britevan.shortvideo.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.shortvideo.modelvo.ShortVideoWatchAds;
import com.britevan.shortvideo.modelvo.ShortVideoWatchAds_RetArr;

public class HttpApiShortVideoAdsController {

    /**
     * Returns as soon as the request is queued; any result reaches the caller later through
     * httpApiCallBackArr. adsType is sent as a plain parameter with no range check.
     */
    public static void getShortVideoWatchAdsVO(int adsType, HttpApiCallBackArr<ShortVideoWatchAds> httpApiCallBackArr) {
        HttpClient.getInstance().post("/api/shortvideo/getShortVideoWatchAdsVO", "/api/shortvideo/getShortVideoWatchAdsVO")
                .params("_uid_", HttpClient.getUid(), new boolean[0])
                .params("_token_", HttpClient.getToken(), new boolean[0])
                .params("_OS_", HttpClient.getOSType(), new boolean[0])
                .params("_OSV_", HttpClient.getOSVersion(), new boolean[0])
                .params("_OSInfo_", HttpClient.getOSInfo(), new boolean[0])
                .params("adsType", adsType, new boolean[0])
                .execute(new HttpApiCallBackArrConvert(httpApiCallBackArr, ShortVideoWatchAds_RetArr.class));
    }
}
