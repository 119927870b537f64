/*
 * Covers the live-room calls for joining, leaving and ad lookup. Each is a stateless static POST
 * that adds the five session and device params from HttpClient, then the room fields. It passes
 * the callback to HttpApiCallBackConvert with a single-object reply class. Nothing here records
 * which room was joined, so leaveRoomOpt must be given the roomId again.
 */
package com.britevan.buslive.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buslivebas.model.LiveRoomAdsListVO;
import com.britevan.buslivebas.model.LiveRoomAdsListVO_Ret;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiLeaveRoom_Ret;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.libuser.model.AppJoinRoomVO_Ret;

/**
 * 直播接口
 */
public class HttpApiHttpLive {

    /**
     * 进入直播间
     */
    public static void joinRoom(long roomId, int liveType, HttpApiCallBack<AppJoinRoomVO> callBack) {
        // Unlike the other two calls, joining also sends liveType alongside roomId; the reply is
        // read as AppJoinRoomVO_Ret.
        HttpClient.getInstance().post("/api/httpLive/joinRoom", "/api/httpLive/joinRoom")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("roomId", roomId)
                .params("liveType", liveType)
                .execute(new HttpApiCallBackConvert<>(callBack, AppJoinRoomVO_Ret.class));
    }

    /**
     * 离开直播间
     */
    public static void leaveRoomOpt(long roomId, HttpApiCallBack<ApiLeaveRoom> callBack) {
        // Sends roomId alone with no liveType; the reply is read as ApiLeaveRoom_Ret and handed
        // back as one ApiLeaveRoom.
        HttpClient.getInstance().post("/api/httpLive/leaveRoomOpt", "/api/httpLive/leaveRoomOpt")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("roomId", roomId)
                .execute(new HttpApiCallBackConvert<>(callBack, ApiLeaveRoom_Ret.class));
    }

    /**
     * 直播间广告
     */
    public static void getLiveRoomAds(long roomId, HttpApiCallBack<LiveRoomAdsListVO> callBack) {
        // Takes only roomId, so ads are fetched per room. The reply is read as
        // LiveRoomAdsListVO_Ret, and the callback gets one LiveRoomAdsListVO object rather than a
        // list of items.
        HttpClient.getInstance().post("/api/httpLive/getLiveRoomAds", "/api/httpLive/getLiveRoomAds")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("roomId", roomId)
                .execute(new HttpApiCallBackConvert<>(callBack, LiveRoomAdsListVO_Ret.class));
    }
}
