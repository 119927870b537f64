/*
 * Groups four guard endpoints as stateless static POST calls. Every call first adds the same five
 * session and device params read from HttpClient, then its own fields. It ends by passing the
 * callback to a converter: single-object replies use HttpApiCallBackConvert and lists use
 * HttpApiCallBackArrConvert. The purchase call, which returns no payload, pairs
 * HttpApiCallBackConvert with HttpNone_Ret.
 */
package com.britevan.busgraderight.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.buscommon.model.GuardUserVO_Ret;
import com.britevan.buscommon.model.GuardUserVO_RetArr;
import com.britevan.buscommon.model.GuardVO;
import com.britevan.buscommon.model.GuardVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

/**
 * 守护接口
 */
public class HttpApiGuard {

    /**
     * 我对该主播的守护
     */
    public static void getMyGuardInfo(long anchorId, HttpApiCallBack<GuardUserVO> callBack) {
        // Sends only anchorId besides the session params; the reply is read as GuardUserVO_Ret and
        // handed back as one GuardUserVO.
        HttpClient.getInstance().post("/api/guard/getMyGuardInfo", "/api/guard/getMyGuardInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .execute(new HttpApiCallBackConvert<>(callBack, GuardUserVO_Ret.class));
    }

    /**
     * 守护列表
     */
    public static void getMyGuardList(int page, int pageSize, int queryType, int type, long userId, HttpApiCallBackArr<GuardUserVO> callBack) {
        // page, pageSize, queryType, type and userId are all forwarded exactly as given, with no
        // range or zero checks on this side; the list reply is read as GuardUserVO_RetArr and
        // delivered as GuardUserVO items.
        HttpClient.getInstance().post("/api/guard/getMyGuardList", "/api/guard/getMyGuardList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("queryType", queryType)
                .params("type", type)
                .params("userId", userId)
                .execute(new HttpApiCallBackArrConvert<>(callBack, GuardUserVO_RetArr.class));
    }

    /**
     * 开通守护
     */
    public static void guardListBuy(long anchorId, long guardId, HttpApiCallBack<HttpNone> callBack) {
        // Both ids go out unchanged, and the callback is typed to HttpNone with HttpNone_Ret as
        // the reply class, so the callback gets no typed payload about the opened guard.
        HttpClient.getInstance().post("/api/guard/guardListBuy", "/api/guard/guardListBuy")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("guardId", guardId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 守护套餐
     */
    public static void openGuard(HttpApiCallBackArr<GuardVO> callBack) {
        // Needs no fields beyond the session params; the reply is read as GuardVO_RetArr and
        // delivered to the callback as a list of GuardVO items.
        HttpClient.getInstance().post("/api/guard/openGuard", "/api/guard/openGuard")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, GuardVO_RetArr.class));
    }
}
