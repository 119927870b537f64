/*
 * Turns a JSON string of WeChat pay parameters into a PayReq and hands it to the WeChat app
 * through the open SDK. setPayCallback is optional and must be called before startPay to take
 * effect. The callback here only hears about a request that sendReq refused.
 */
package com.britevan.money.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment from the server's pay parameters (the JSON WeChat's unified order gives:
 * appid, partnerid, prepayid, package, noncestr, timestamp, sign). A payment WeChat can't be asked
 * for ends as failed through PayCallback.
 */
public class WxPayBuilder {
    private Activity mActivity;
    private PayCallback mPayCallback;

    public WxPayBuilder(Activity activity) {
        mActivity = activity;
    }

    public WxPayBuilder setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
        return this;
    }

    public void startPay(String payInfo) {
        // Every key must be present in payInfo; getString gives null for a missing key, and that
        // null goes into the request as it is.
        JSONObject info = JSON.parseObject(payInfo);
        PayReq req = new PayReq();
        req.appId = info.getString("appid");
        req.partnerId = info.getString("partnerid");
        req.prepayId = info.getString("prepayid");
        req.packageValue = info.getString("package");
        req.nonceStr = info.getString("noncestr");
        req.timeStamp = info.getString("timestamp");
        req.sign = info.getString("sign");
        // The app id comes from the server's parameters, so the API is created and registered with
        // that id rather than one fixed in the app.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, req.appId);
        api.registerApp(req.appId);
        // sendReq returns false when the request cannot be delivered, for example when WeChat is
        // not installed. A true result says nothing about the payment itself.
        if (!api.sendReq(req) && mPayCallback != null) {
            mPayCallback.onFailed();
        }
    }
}
