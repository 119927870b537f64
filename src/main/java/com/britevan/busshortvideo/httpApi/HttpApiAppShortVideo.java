/*
 * Wraps each short and long video endpoint as one static method. Each method builds a POST on the
 * shared HttpClient, adds the five session and device parameters read at call time and then the
 * endpoint's own fields, and executes it through a converter. The converter matches the reply
 * shape. Single-object replies use HttpApiCallBackConvert and plain lists use
 * HttpApiCallBackArrConvert. Only the short video list uses the page-aware
 * HttpApiCallBackPageArrConvert. The class keeps no state, so its methods can be called in any
 * order.
 */
package com.britevan.busshortvideo.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpApiCallBackPageArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busshortvideo.model_fun.AppShortVideo_setShortVideo;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.libuser.model.ApiShortVideoDto_RetArr;
import com.britevan.libuser.model.ApiShortVideoDto_RetPageArr;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.libuser.model.AppHotSort_Ret;
import com.britevan.libuser.model.AppHotSort_RetArr;
import com.britevan.shortvideo.modelvo.AppLongVideoClassifyVO;
import com.britevan.shortvideo.modelvo.AppLongVideoClassifyVO_RetArr;

/**
 * 短视频接口
 */
public class HttpApiAppShortVideo {

    /**
     * 删除短视频
     */
    public static void delShortVideo(long shortVideoId, HttpApiCallBack<HttpNone> callBack) {
        // Sends only the video id; the reply is typed HttpNone_Ret, so the callback learns success
        // or failure but gets no data.
        HttpClient.getInstance().post("/api/appShortVideo/delShortVideo", "/api/appShortVideo/delShortVideo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("shortVideoId", shortVideoId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 长视频分类(一级分类及其二级分类)
     */
    public static void getLongVideoClassifyList(HttpApiCallBackArr<AppLongVideoClassifyVO> callBack) {
        // Takes nothing but the callback, so the whole classification list comes back in one reply
        // through AppLongVideoClassifyVO_RetArr, with no page or filter parameters sent.
        HttpClient.getInstance().post("/api/appShortVideo/getLongVideoClassifyList", "/api/appShortVideo/getLongVideoClassifyList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, AppLongVideoClassifyVO_RetArr.class));
    }

    /**
     * 长视频列表
     */
    public static void getLongVideoList(long anchorId, long classifyId, int page, int pageSize, long subClassifyId, HttpApiCallBackArr<ApiShortVideoDto> callBack) {
        // Every filter is a primitive, so anchorId, classifyId, subClassifyId, page and pageSize
        // are always sent, even as 0. Although it pages, it uses the plain list converter with
        // ApiShortVideoDto_RetArr, not the page-aware one that getShortVideoList uses.
        HttpClient.getInstance().post("/api/appShortVideo/getLongVideoList", "/api/appShortVideo/getLongVideoList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("classifyId", classifyId)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("subClassifyId", subClassifyId)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiShortVideoDto_RetArr.class));
    }

    /**
     * 下一个合集
     */
    public static void getNextHighlights(long classifyId, HttpApiCallBack<AppHotSort> callBack) {
        // Sends classifyId and gets back one AppHotSort parsed via AppHotSort_Ret, the same type
        // that getShortVideoClassifyList returns as a list.
        HttpClient.getInstance().post("/api/appShortVideo/getNextHighlights", "/api/appShortVideo/getNextHighlights")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("classifyId", classifyId)
                .execute(new HttpApiCallBackConvert<>(callBack, AppHotSort_Ret.class));
    }

    /**
     * 短视频分类
     */
    public static void getShortVideoClassifyList(HttpApiCallBackArr<AppHotSort> callBack) {
        // Takes only the callback and returns the short video classifications as a list of
        // AppHotSort via AppHotSort_RetArr.
        HttpClient.getInstance().post("/api/appShortVideo/getShortVideoClassifyList", "/api/appShortVideo/getShortVideoClassifyList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, AppHotSort_RetArr.class));
    }

    /**
     * 短视频列表
     */
    public static void getShortVideoList(long anchorId, long classifyId, int page, int pageSize, int sort, int type, HttpApiCallBackPageArr<ApiShortVideoDto> callBack) {
        // Sends anchorId, classifyId, page, pageSize, sort and type, all primitives, so each is
        // always present. It is the only method here using the page-aware converter with
        // ApiShortVideoDto_RetPageArr, which is why its callback is an HttpApiCallBackPageArr.
        HttpClient.getInstance().post("/api/appShortVideo/getShortVideoList", "/api/appShortVideo/getShortVideoList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("classifyId", classifyId)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("sort", sort)
                .params("type", type)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, ApiShortVideoDto_RetPageArr.class));
    }

    /**
     * 发布短视频
     */
    public static void setShortVideo(AppShortVideo_setShortVideo param, HttpApiCallBack<HttpNone> callBack) {
        // Copies all fourteen fields of param into the request. param must not be null, or a
        // NullPointerException is thrown at the first field read, before execute is reached.
        // String fields left null are passed to params as null, and numeric fields left unset go
        // as 0. images and classifyId are sent as the strings already in param, with no joining or
        // parsing here.
        HttpClient.getInstance().post("/api/appShortVideo/setShortVideo", "/api/appShortVideo/setShortVideo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", param.type)
                .params("content", param.content)
                .params("thumb", param.thumb)
                .params("href", param.href)
                .params("videoTime", param.videoTime)
                .params("images", param.images)
                .params("classifyId", param.classifyId)
                .params("productId", param.productId)
                .params("coin", param.coin)
                .params("isPrivate", param.isPrivate)
                .params("city", param.city)
                .params("address", param.address)
                .params("lat", param.lat)
                .params("lng", param.lng)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 点赞/取消点赞短视频
     */
    public static void shortVideoZan(long shortVideoId, HttpApiCallBack<HttpNone> callBack) {
        // Sends only shortVideoId and carries no liked flag, so the request itself does not say
        // whether to like or unlike. The reply is HttpNone_Ret.
        HttpClient.getInstance().post("/api/appShortVideo/shortVideoZan", "/api/appShortVideo/shortVideoZan")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("shortVideoId", shortVideoId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}
