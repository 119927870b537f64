/*
 * Fetches one page of the current user's goods. The request is a POST through the shared
 * HttpClient carrying the session and device fields plus page and pageSize. The reply is converted
 * through ShopGoodsDTO_RetArr into a ShopGoodsDTO list for the callback.
 */
package com.britevan.busshop.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busshop.model.ShopGoodsDTO;
import com.britevan.busshop.model.ShopGoodsDTO_RetArr;

/**
 * 商城商品接口
 */
public class HttpApiShopGoods {

    /**
     * 我的商品列表（发布短视频时挂商品）
     */
    public static void getGoodsList(int page, int pageSize, HttpApiCallBackArr<ShopGoodsDTO> callBack) {
        // Paging goes out only as page and pageSize; both are primitives, so they are always sent,
        // even as 0.
        HttpClient.getInstance().post("/api/shopGoods/getGoodsList", "/api/shopGoods/getGoodsList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ShopGoodsDTO_RetArr.class));
    }
}
