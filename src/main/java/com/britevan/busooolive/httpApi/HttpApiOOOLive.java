/*
 * Sends each one-to-one call request as a static method: matching, launching calls, comments, call
 * records, and the anchor's prices, media and answer status. Every method follows one pattern. It
 * gets the HttpClient instance, POSTs to a fixed path given twice, adds the five session and
 * device fields from HttpClient's static getters, then adds its own named fields and executes with
 * a converter. HttpApiCallBackConvert serves single-object replies and HttpApiCallBackArrConvert
 * serves list replies, each paired with the matching _Ret or _RetArr class. No state is kept
 * between calls, and the field name strings must match what the server reads exactly.
 */
package com.britevan.busooolive.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.AnchorCommentVO;
import com.britevan.buscommon.model.AnchorCommentVO_RetArr;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.busooolive.model.OOOInviteRet_Ret;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO_Ret;
import com.britevan.buspersonalcenter.model.CfgWechatVO;
import com.britevan.buspersonalcenter.model.CfgWechatVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libbas.model.SingleString;
import com.britevan.libbas.model.SingleString_Ret;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne_RetArr;
import com.britevan.libuser.model.CallRecordDto;
import com.britevan.libuser.model.CallRecordDto_RetArr;
import com.britevan.libuser.model.OOOMeetAnchor;
import com.britevan.libuser.model.OOOMeetAnchor_Ret;

/**
 * 一对一接口
 */
public class HttpApiOOOLive {

    /**
     * 评价主播 (ids: 标签id, 逗号分隔)
     */
    public static void addCommentByAnchor(long anchorId, String ids, HttpApiCallBack<HttpNone> callBack) {
        // ids goes out as one string, not a list. Tags 2 and 5 are sent as "2,5". This method
        // neither joins nor checks the ids, so the caller must build the string.
        HttpClient.getInstance().post("/api/OOOLive/addCommentByAnchor", "/api/OOOLive/addCommentByAnchor")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("ids", ids)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 主播评价列表
     */
    public static void anchorCommentList(long anchorId, int pageIndex, int pageSize, HttpApiCallBackArr<AnchorCommentVO> callBack) {
        // anchorId picks whose comments are listed. pageIndex and pageSize pass through untouched,
        // so paging rules such as the first index are set by the server, not here. The reply is
        // parsed as AnchorCommentVO_RetArr and reaches the list callback.
        HttpClient.getInstance().post("/api/OOOLive/anchorCommentList", "/api/OOOLive/anchorCommentList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, AnchorCommentVO_RetArr.class));
    }

    /**
     * 一对一通话记录
     */
    public static void callRecordList(int pageIndex, int pageSize, HttpApiCallBackArr<CallRecordDto> callBack) {
        // No target id is sent, so the records are those of whoever _uid_ and _token_ name. After
        // the account changes, the next call reads the new account's records.
        HttpClient.getInstance().post("/api/OOOLive/callRecordList", "/api/OOOLive/callRecordList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, CallRecordDto_RetArr.class));
    }

    /**
     * 退出速配
     */
    public static void exitMeetUser(HttpApiCallBack<HttpNone> callBack) {
        // Carries only the common session and device fields, so the request is tied to the current
        // _uid_ and no other id.
        HttpClient.getInstance().post("/api/OOOLive/exitMeetUser", "/api/OOOLive/exitMeetUser")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 一对一设置
     */
    public static void getPayCallOneVsOneCfg(HttpApiCallBack<PayCallOneVsOneVO> callBack) {
        // Returns one PayCallOneVsOneVO rather than a list, so it uses the single-object converter
        // with PayCallOneVsOneVO_Ret.
        HttpClient.getInstance().post("/api/OOOLive/getPayCallOneVsOneCfg", "/api/OOOLive/getPayCallOneVsOneCfg")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, PayCallOneVsOneVO_Ret.class));
    }

    /**
     * 查看联系方式价格
     */
    public static void getViewContactPrice(HttpApiCallBack<CfgWechatVO> callBack) {
        // The price comes back as a CfgWechatVO, a type from the personal-centre model package
        // rather than the one-to-one models.
        HttpClient.getInstance().post("/api/OOOLive/getViewContactPrice", "/api/OOOLive/getViewContactPrice")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, CfgWechatVO_Ret.class));
    }

    /**
     * 主播端速配列表
     */
    public static void meetAnchor(HttpApiCallBack<OOOMeetAnchor> callBack) {
        // The reply is parsed as a single OOOMeetAnchor through the single-object converter, so
        // any list of matches must live inside that one object.
        HttpClient.getInstance().post("/api/OOOLive/meetAnchor", "/api/OOOLive/meetAnchor")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, OOOMeetAnchor_Ret.class));
    }

    /**
     * 用户端速配
     */
    public static void meetUser(float lat, float lng, HttpApiCallBackArr<ApiCfgPayCallOneVsOne> callBack) {
        // lat and lng are floats, which keep about seven significant digits. A latitude such as
        // 116.397128 therefore reaches the request as roughly 116.39713. The reply is a list of
        // ApiCfgPayCallOneVsOne parsed through the list converter.
        HttpClient.getInstance().post("/api/OOOLive/meetUser", "/api/OOOLive/meetUser")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("lat", lat)
                .params("lng", lng)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiCfgPayCallOneVsOne_RetArr.class));
    }

    /**
     * 速配广播
     */
    public static void meetposts(int type, HttpApiCallBack<HttpNone> callBack) {
        // type is sent unchecked as an int, and no allowed values are fixed in this method. The
        // reply carries nothing beyond HttpNone.
        HttpClient.getInstance().post("/api/OOOLive/meetposts", "/api/OOOLive/meetposts")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 发起一对一通话 (callType 1 视频, 0 语音)
     */
    public static void oooLaunch(long toUid, int callType, HttpApiCallBack<OOOInviteRet> callBack) {
        // toUid names the callee. The OOOInviteRet reply holds the other side's profile plus
        // feeUid, oooFee and feeCoin, which together tell who pays, the per-minute rate and that
        // payer's balance.
        HttpClient.getInstance().post("/api/OOOLive/oooLaunch", "/api/OOOLive/oooLaunch")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("toUid", toUid)
                .params("callType", callType)
                .execute(new HttpApiCallBackConvert<>(callBack, OOOInviteRet_Ret.class));
    }

    /**
     * 付费查看联系方式
     */
    public static void payViewContact(int type, long userId, HttpApiCallBack<SingleString> callBack) {
        // type and userId are sent as given, with no local check. The reply is a SingleString, a
        // single string value parsed through SingleString_Ret.
        HttpClient.getInstance().post("/api/OOOLive/payViewContact", "/api/OOOLive/payViewContact")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .params("userId", userId)
                .execute(new HttpApiCallBackConvert<>(callBack, SingleString_Ret.class));
    }

    /**
     * 设置一对一封面、视频、语音
     */
    public static void setPayCallOneVsOne(String poster, String video, String videoImg, String voice, long voiceTime, HttpApiCallBack<HttpNone> callBack) {
        // All five values go out together on every call, and the method has no way to leave one
        // out. voiceTime is the only numeric field and is sent as a long.
        HttpClient.getInstance().post("/api/OOOLive/setPayCallOneVsOne", "/api/OOOLive/setPayCallOneVsOne")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("poster", poster)
                .params("video", video)
                .params("videoImg", videoImg)
                .params("voice", voice)
                .params("voiceTime", voiceTime)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 设置视频/语音价格
     */
    public static void setPayCallOneVsOnePrice(long starPriceId, int type, HttpApiCallBack<HttpNone> callBack) {
        // starPriceId names the chosen price entry, and type says whether it applies to video or
        // voice. Both are sent as given, and success arrives as HttpNone.
        HttpClient.getInstance().post("/api/OOOLive/setPayCallOneVsOnePrice", "/api/OOOLive/setPayCallOneVsOnePrice")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("starPriceId", starPriceId)
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 设置接听状态
     */
    public static void setPayCallOneVsOneStatus(int status, HttpApiCallBack<HttpNone> callBack) {
        // status is sent as a raw int without any range check. The meaning of each value is not
        // fixed in this method.
        HttpClient.getInstance().post("/api/OOOLive/setPayCallOneVsOneStatus", "/api/OOOLive/setPayCallOneVsOneStatus")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("status", status)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 设置查看联系方式价格
     */
    public static void setViewContactPrice(long id, HttpApiCallBack<HttpNone> callBack) {
        // id picks the price entry to apply, while getViewContactPrice above reads the current
        // setting. Both use the same common fields.
        HttpClient.getInstance().post("/api/OOOLive/setViewContactPrice", "/api/OOOLive/setViewContactPrice")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("id", id)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}
