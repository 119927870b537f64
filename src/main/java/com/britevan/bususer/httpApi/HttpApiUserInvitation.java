/*
 * Covers the invitation endpoints and a static slot for the video currently being shared. The slot
 * is a single static field shared across the process, so starting a second share before the first
 * completes overwrites the stored id. No method here resets it: clearing it means calling
 * setVideoId(-1). addShare does not read the slot itself; it sends whatever id it is given.
 */
package com.britevan.bususer.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.buscommon.model.UserInvitationVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

/**
 * 邀请分享接口
 * 分享前记下分享的视频, 微信回调分享成功后凭它调 addShare
 */
public class HttpApiUserInvitation {

    /** 正在分享的视频id, 没有时为 -1 */
    private static long videoId = -1;

    /**
     * Overwrites the shared slot with no check, so any value, including -1, is accepted.
     */
    public static void setVideoId(long id) {
        videoId = id;
    }

    public static long getVideoId() {
        return videoId;
    }

    /**
     * 分享成功
     */
    public static void addShare(long videoId, HttpApiCallBack<HttpNone> callBack) {
        // The parameter videoId shadows the static field, so this sends the argument rather than
        // the stored id. The stored id reaches the server only if the caller passes getVideoId(),
        // and the field is left unchanged either way.
        HttpClient.getInstance().post("/api/userInvitation/addShare", "/api/userInvitation/addShare")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("videoId", videoId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 邀请记录
     */
    public static void userInvitationList(int page, int pageSize, HttpApiCallBackArr<UserInvitationVO> callBack) {
        // Pages with page and pageSize but uses the plain list converter with
        // UserInvitationVO_RetArr rather than a page-aware one.
        HttpClient.getInstance().post("/api/userInvitation/userInvitationList", "/api/userInvitation/userInvitationList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, UserInvitationVO_RetArr.class));
    }
}
