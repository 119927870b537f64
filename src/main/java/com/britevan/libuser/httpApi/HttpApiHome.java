/*
 * Static wrappers for two room-list endpoints. Both post through the shared HttpClient with the
 * common session and device params, then their own filter and paging values. getHomeDataList sends
 * pageIndex and pageSize but reports a plain array through HttpApiCallBackArr. lobbyAttention uses
 * the paged converter with AppHomeHallDTO_RetPageArr and reports through HttpApiCallBackPageArr.
 */
package com.britevan.libuser.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpApiCallBackPageArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.AppHomeHallDTO_RetArr;
import com.britevan.buscommon.AppHomeHallDTO_RetPageArr;

/**
 * 首页接口
 */
public class HttpApiHome {

    /**
     * 首页房间列表
     */
    public static void getHomeDataList(String address, int channelId, int hotSortId, int isRecommend, int liveType, int nearby, int onlineStatus, int pageIndex, int pageSize, int sex, String tabIds, HttpApiCallBackArr<AppHomeHallDTO> callBack) {
        // Every filter is always sent, with no skipping of ones the caller does not use; the reply
        // is parsed as AppHomeHallDTO_RetArr.
        HttpClient.getInstance().post("/api/home/getHomeDataList", "/api/home/getHomeDataList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("address", address)
                .params("channelId", channelId)
                .params("hotSortId", hotSortId)
                .params("isRecommend", isRecommend)
                .params("liveType", liveType)
                .params("nearby", nearby)
                .params("onlineStatus", onlineStatus)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("tabIds", tabIds)
                .execute(new HttpApiCallBackArrConvert<>(callBack, AppHomeHallDTO_RetArr.class));
    }

    /**
     * 关注的主播房间
     */
    public static void lobbyAttention(int liveType, int pageIndex, int pageSize, HttpApiCallBackPageArr<AppHomeHallDTO> callBack) {
        // Paging comes only from pageIndex and pageSize, and the reply class is the paged variant
        // handed to the page-array converter.
        HttpClient.getInstance().post("/api/home/lobbyAttention", "/api/home/lobbyAttention")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("liveType", liveType)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, AppHomeHallDTO_RetPageArr.class));
    }
}
