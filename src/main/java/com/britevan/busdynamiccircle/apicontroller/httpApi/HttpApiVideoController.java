/*
 * Sends the post requests: commenting, collecting, listing, publishing, deleting and liking. Every
 * method starts a POST on the shared HttpClient instance with its endpoint path, given twice. It
 * then adds the same five session and device parameters, read from HttpClient at call time,
 * followed by its own fields. Finally it executes with a converter that wraps the caller's
 * callback along with the expected reply class. The converter type matches the callback:
 * HttpApiCallBackConvert for single results, HttpApiCallBackArrConvert for lists and
 * HttpApiCallBackPageArrConvert for lists with paging.
 */
package com.britevan.busdynamiccircle.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpApiCallBackPageArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUserVideo_RetPageArr;
import com.britevan.buscommon.modelvo.MyInfoDynamicCircle;
import com.britevan.buscommon.modelvo.MyInfoDynamicCircle_RetArr;
import com.britevan.busdynamiccircle.apicontroller.model.ApiVideoComment;
import com.britevan.busdynamiccircle.apicontroller.model.ApiVideoComment_RetArr;
import com.britevan.busdynamiccircle.apicontroller.model_fun.VideoController_setVideo;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.libuser.entity.AppVideoTopic_RetArr;

/**
 * 动态接口
 */
public class HttpApiVideoController {

    /**
     * 评论动态
     */
    public static void addComment(long videoId, String content, HttpApiCallBack<HttpNone> callBack) {
        // Sends the comment text for one post. No reply data is expected, so the reply class is
        // HttpNone_Ret and the callback is typed on HttpNone. The five leading session and device
        // values are fetched from HttpClient on every call, so a token change applies to the next
        // request without rebuilding anything here.
        HttpClient.getInstance().post("/api/video/addComment", "/api/video/addComment")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("videoId", videoId)
                .params("content", content)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 收藏/取消收藏动态
     */
    public static void addOrdelDynamicCollect(long videoId, HttpApiCallBack<HttpNone> callBack) {
        // The request carries only the post id, with no flag saying whether to add or to remove.
        HttpClient.getInstance().post("/api/video/addOrdelDynamicCollect", "/api/video/addOrdelDynamicCollect")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("videoId", videoId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 动态评论列表
     */
    public static void getCommentList(long videoId, int page, int pageSize, HttpApiCallBackArr<ApiVideoComment> callBack) {
        // Sends page and pageSize under exactly those keys; the finance calls that use pageIndex
        // follow a different contract, so the keys must not be unified. The reply class
        // ApiVideoComment_RetArr returns a null getPageInfo, so the caller must track which page
        // it asked for.
        HttpClient.getInstance().post("/api/video/getCommentList", "/api/video/getCommentList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("videoId", videoId)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiVideoComment_RetArr.class));
    }

    /**
     * 首页视频列表
     */
    public static void getHomeVideoList(int hotId, int page, int pageSize, int touid, int type, String randStr, HttpApiCallBackPageArr<ApiUserVideo> callBack) {
        // Sends the same fields as getVideoList plus randStr. The reply class
        // ApiUserVideo_RetPageArr builds a PageInfo from its paging numbers, so paging data is
        // available through getPageInfo.
        HttpClient.getInstance().post("/api/video/getHomeVideoList", "/api/video/getHomeVideoList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("hotId", hotId)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("touid", touid)
                .params("type", type)
                .params("randStr", randStr)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, ApiUserVideo_RetPageArr.class));
    }

    /**
     * 用户的图片/视频动态
     */
    public static void getNoTextDynamicCircle(long touid, HttpApiCallBackArr<MyInfoDynamicCircle> callBack) {
        // Sends only the target user id, with no paging fields, and reads the list as
        // MyInfoDynamicCircle_RetArr.
        HttpClient.getInstance().post("/api/video/getNoTextDynamicCircle", "/api/video/getNoTextDynamicCircle")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("touid", touid)
                .execute(new HttpApiCallBackArrConvert<>(callBack, MyInfoDynamicCircle_RetArr.class));
    }

    /**
     * 话题列表
     */
    public static void getTopicList(int page, int pageSize, HttpApiCallBackArr<AppVideoTopic> callBack) {
        // Pages through topics with page and pageSize; the reply class is AppVideoTopic_RetArr.
        HttpClient.getInstance().post("/api/video/getTopicList", "/api/video/getTopicList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, AppVideoTopic_RetArr.class));
    }

    /**
     * 动态列表
     */
    public static void getVideoList(int hotId, int page, int pageSize, int touid, int type, HttpApiCallBackPageArr<ApiUserVideo> callBack) {
        // Sends each argument as its own form field under the same name. The reply class
        // ApiUserVideo_RetPageArr carries the paging numbers, so the paged converter and callback
        // are used.
        HttpClient.getInstance().post("/api/video/getVideoList", "/api/video/getVideoList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("hotId", hotId)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("touid", touid)
                .params("type", type)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, ApiUserVideo_RetPageArr.class));
    }

    /**
     * 发布动态
     */
    public static void setVideo(VideoController_setVideo param, HttpApiCallBack<HttpNone> callBack) {
        // Passes every field of param to params, so fields the caller left unset still go in with
        // their default values: 0 for numbers and null for strings. A null param throws
        // NullPointerException at param.type, before execute is reached.
        HttpClient.getInstance().post("/api/video/setVideo", "/api/video/setVideo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", param.type)
                .params("title", param.title)
                .params("thumb", param.thumb)
                .params("href", param.href)
                .params("videoTime", param.videoTime)
                .params("images", param.images)
                .params("musicId", param.musicId)
                .params("topicId", param.topicId)
                .params("city", param.city)
                .params("address", param.address)
                .params("lat", param.lat)
                .params("lng", param.lng)
                .params("hidePublishingAddress", param.hidePublishingAddress)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 删除动态
     */
    public static void videoDel(long videoId, HttpApiCallBack<HttpNone> callBack) {
        // Sends only the post id and expects no reply data.
        HttpClient.getInstance().post("/api/video/videoDel", "/api/video/videoDel")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("videoId", videoId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 点赞/取消点赞动态
     */
    public static void videoZan(long videoId, HttpApiCallBack<HttpNone> callBack) {
        // Like addOrdelDynamicCollect, it carries only the post id, with no add-or-remove flag.
        HttpClient.getInstance().post("/api/video/videoZan", "/api/video/videoZan")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("videoId", videoId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}
