/*
 * Wraps the gift endpoints as stateless static POST calls that all return lists through
 * HttpApiCallBackArrConvert. Each adds the five session and device params read from HttpClient,
 * then its own fields. The two sending calls differ from the three reads: they take a List of
 * GiftSenderData serialized with fastjson, and their replies come back as ApiGiftSender items.
 */
package com.britevan.busnobility.httpApi;

import com.alibaba.fastjson.JSON;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.buscommon.model.GiftWallDto_RetArr;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.buscommon.modelvo.ApiGiftSender_RetArr;
import com.britevan.busnobility.entity.GiftAmountSetting;
import com.britevan.busnobility.entity.GiftAmountSetting_RetArr;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift_RetArr;
import com.britevan.busnobility.model.GiftSenderData;

import java.util.List;

/**
 * 礼物接口
 */
public class HttpApiNobLiveGift {

    /**
     * 送礼数量选项
     */
    public static void getGiftAmountSetting(HttpApiCallBackArr<GiftAmountSetting> callBack) {
        // Sends only the session params; options come back as GiftAmountSetting items, whose
        // counts are strings, in one unpaged list.
        HttpClient.getInstance().post("/api/nobLiveGift/getGiftAmountSetting", "/api/nobLiveGift/getGiftAmountSetting")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, GiftAmountSetting_RetArr.class));
    }

    /**
     * 礼物列表
     */
    public static void getGiftList(int type, HttpApiCallBackArr<ApiNobLiveGift> callBack) {
        // type is forwarded as given and selects nothing on this side; the reply is read as
        // ApiNobLiveGift_RetArr and delivered as ApiNobLiveGift items.
        HttpClient.getInstance().post("/api/nobLiveGift/getGiftList", "/api/nobLiveGift/getGiftList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiNobLiveGift_RetArr.class));
    }

    /**
     * 礼物墙
     */
    public static void getUserGift(long toUserId, HttpApiCallBackArr<GiftWallDto> callBack) {
        // toUserId is the user whose gift wall is read, sent separately from the caller's own
        // _uid_; the reply is read as GiftWallDto_RetArr.
        HttpClient.getInstance().post("/api/nobLiveGift/getUserGift", "/api/nobLiveGift/getUserGift")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("toUserId", toUserId)
                .execute(new HttpApiCallBackArrConvert<>(callBack, GiftWallDto_RetArr.class));
    }

    /**
     * 送礼
     */
    public static void giftSender(long backId, int giftId, List<GiftSenderData> giftSenderData, int number, long shortVideoId, int type, HttpApiCallBackArr<ApiGiftSender> callBack) {
        // All six fields are always sent. backId and shortVideoId are raw longs with no check
        // against type, so the caller must supply values that match the chosen type. An empty
        // giftSenderData list is not skipped and goes out as the string [].
        HttpClient.getInstance().post("/api/nobLiveGift/giftSender", "/api/nobLiveGift/giftSender")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("backId", backId)
                .params("giftId", giftId)
                // the receivers go as one param holding their JSON array
                .params("giftSenderData", JSON.toJSONString(giftSenderData))
                .params("number", number)
                .params("shortVideoId", shortVideoId)
                .params("type", type)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiGiftSender_RetArr.class));
    }

    /**
     * 送出全部背包礼物
     */
    public static void senderGiftAll(List<GiftSenderData> giftSenderData, int type, long shortVideoId, HttpApiCallBackArr<ApiGiftSender> callBack) {
        // Unlike giftSender, no giftId or number is sent, since the whole backpack is given. type
        // and shortVideoId go out as passed, and the reply is the same ApiGiftSender list that
        // giftSender returns.
        HttpClient.getInstance().post("/api/nobLiveGift/senderGiftAll", "/api/nobLiveGift/senderGiftAll")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                // the receivers go as one param holding their JSON array
                .params("giftSenderData", JSON.toJSONString(giftSenderData))
                .params("type", type)
                .params("shortVideoId", shortVideoId)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiGiftSender_RetArr.class));
    }
}
