/*
 * Handles red packets in a live room through three stateless static POST calls: grab one, list who
 * received one, and send one. Each adds the five session and device params from HttpClient before
 * its own fields. Grabbing returns one RedPacketVO, and the record list comes through
 * HttpApiCallBackArrConvert. Sending is typed to HttpNone, so it returns no data.
 */
package com.britevan.busliveplugin.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.buscommon.model.RedPacketVO_Ret;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

/**
 * 红包接口
 */
public class HttpApiRedPacketController {

    /**
     * 抢红包
     */
    public static void openRedPacket(int liveType, long redPacketId, HttpApiCallBack<RedPacketVO> callBack) {
        // Both liveType and redPacketId are sent exactly as given; the reply is read as
        // RedPacketVO_Ret and handed back as one RedPacketVO.
        HttpClient.getInstance().post("/api/redPacket/openRedPacket", "/api/redPacket/openRedPacket")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("liveType", liveType)
                .params("redPacketId", redPacketId)
                .execute(new HttpApiCallBackConvert<>(callBack, RedPacketVO_Ret.class));
    }

    /**
     * 红包领取记录
     */
    public static void redPacketRecord(long redPacketId, HttpApiCallBackArr<RedPacketReceiveRecordVO> callBack) {
        // Uses the list converter with RedPacketReceiveRecordVO_RetArr, whose getPageInfo is null,
        // so the records arrive as one unpaged list for this redPacketId.
        HttpClient.getInstance().post("/api/redPacket/redPacketRecord", "/api/redPacket/redPacketRecord")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("redPacketId", redPacketId)
                .execute(new HttpApiCallBackArrConvert<>(callBack, RedPacketReceiveRecordVO_RetArr.class));
    }

    /**
     * 发红包
     */
    public static void sendRedPacket(long anchorId, int liveType, String password, int redPacketAmount, int redPacketType, int robType, long roomId, String showId, double totalValue, HttpApiCallBack<HttpNone> callBack) {
        // Sends nine caller fields unchecked. Nothing here ties redPacketAmount or totalValue to
        // each other or to robType, and password and showId go out as strings exactly as passed.
        // The callback is typed to HttpNone, so it carries no result object.
        HttpClient.getInstance().post("/api/redPacket/sendRedPacket", "/api/redPacket/sendRedPacket")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("liveType", liveType)
                .params("password", password)
                .params("redPacketAmount", redPacketAmount)
                .params("redPacketType", redPacketType)
                .params("robType", robType)
                .params("roomId", roomId)
                .params("showId", showId)
                .params("totalValue", totalValue)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}
