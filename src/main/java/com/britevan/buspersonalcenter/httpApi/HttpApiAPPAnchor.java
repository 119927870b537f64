/*
 * Sends the anchor requests: anchor details for a room, the fan team's info, joining it, its
 * ranking, and the permission to start broadcasting. Each method POSTs through the shared
 * HttpClient instance, adds the five session and device fields read at call time, adds its own
 * fields, and executes with a converter for a single object or a list. The methods share no state
 * and need no call order.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buspersonalcenter.modelvo.AnchorRelatedInfoVO;
import com.britevan.buspersonalcenter.modelvo.AnchorRelatedInfoVO_Ret;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.FansInfoDto;
import com.britevan.libuser.model.FansInfoDto_Ret;
import com.britevan.libuser.model.RanksDto;
import com.britevan.libuser.model.RanksDto_RetArr;

/**
 * 主播接口
 */
public class HttpApiAPPAnchor {

    /**
     * 主播相关信息
     */
    public static void getAnchorRelatedInfoVO(long anchorId, int liveType, long roomId, HttpApiCallBack<AnchorRelatedInfoVO> callBack) {
        // All three ids go out together. liveType and roomId travel with anchorId, so the same
        // anchor can yield different AnchorRelatedInfoVO data per room or live type. The reply is
        // one object parsed through AnchorRelatedInfoVO_Ret.
        HttpClient.getInstance().post("/api/APPAnchor/getAnchorRelatedInfoVO", "/api/APPAnchor/getAnchorRelatedInfoVO")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("liveType", liveType)
                .params("roomId", roomId)
                .execute(new HttpApiCallBackConvert<>(callBack, AnchorRelatedInfoVO_Ret.class));
    }

    /**
     * 粉丝团排行
     */
    public static void getFansTeamRank(long anchorId, int page, int pageSize, HttpApiCallBackArr<RanksDto> callBack) {
        // This endpoint pages with page and pageSize, unlike anchorCommentList's pageIndex, so the
        // field names must stay as written. The ranking comes back as a list of RanksDto through
        // the list converter.
        HttpClient.getInstance().post("/api/APPAnchor/getFansTeamRank", "/api/APPAnchor/getFansTeamRank")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, RanksDto_RetArr.class));
    }

    /**
     * 加入粉丝团
     */
    public static void joinFansTeam(long anchorId, HttpApiCallBack<HttpNone> callBack) {
        // Only anchorId is added to the common fields, so the team joined is that anchor's and the
        // joining user is whoever _uid_ names. Success is reported as HttpNone.
        HttpClient.getInstance().post("/api/APPAnchor/joinFansTeam", "/api/APPAnchor/joinFansTeam")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 粉丝团信息
     */
    public static void liveFansTeamInfo(long anchorId, HttpApiCallBack<FansInfoDto> callBack) {
        // Returns one FansInfoDto for anchorId through the single-object converter. Calling it
        // after joinFansTeam succeeds is how a caller can see the joined state.
        HttpClient.getInstance().post("/api/APPAnchor/liveFansTeamInfo", "/api/APPAnchor/liveFansTeamInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .execute(new HttpApiCallBackConvert<>(callBack, FansInfoDto_Ret.class));
    }

    /**
     * 开播权限
     */
    public static void openAuth(int type, HttpApiCallBack<OpenAuthDataVO> callBack) {
        // type is sent as a raw int, unchecked. The OpenAuthDataVO reply is parsed through
        // OpenAuthDataVO_Ret by the single-object converter.
        HttpClient.getInstance().post("/api/APPAnchor/openAuth", "/api/APPAnchor/openAuth")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, OpenAuthDataVO_Ret.class));
    }
}
