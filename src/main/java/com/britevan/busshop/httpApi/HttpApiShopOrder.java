/*
 * Requests order counts for one order type through the shared HttpClient. getOrderNum posts the
 * session and device fields plus type, and passes the reply, typed ShopOrderNumDTO_Ret, to a
 * ShopOrderNumDTO callback.
 */
package com.britevan.busshop.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.libuser.model.ShopOrderNumDTO;
import com.britevan.libuser.model.ShopOrderNumDTO_Ret;

/**
 * 商城订单接口
 */
public class HttpApiShopOrder {

    /**
     * 订单数量
     */
    public static void getOrderNum(int type, HttpApiCallBack<ShopOrderNumDTO> callBack) {
        // type is sent exactly as given, with no range check on this side.
        HttpClient.getInstance().post("/api/shopOrder/getOrderNum", "/api/shopOrder/getOrderNum")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, ShopOrderNumDTO_Ret.class));
    }
}
