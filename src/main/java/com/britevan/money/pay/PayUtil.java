/*
 * Checks that the needed payment app is installed, asks the server to start an order, then routes
 * the reply by pageType. A pageType of 1 means in-app Alipay or WeChat payment, 4 an Alipay link,
 * 5 a WeChat mini program, and any other value an external web page. The caller's PayCallback goes
 * only to the two in-app builders. The link, mini program and web routes report nothing back
 * through it. For pageType 1 the context must be an Activity, because it is cast before a builder
 * is made.
 */
package com.britevan.money.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busfinance.httpApi.HttpApiApiPay;
import com.britevan.busfinance.modelvo.StartPayRet;
import com.britevan.commonview.utils.WebUtil;
import com.britevan.util.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class PayUtil {

    /**
    * 判断是否安装了支付宝客户端
    */
    public static boolean isAliPayInstalled(Context context) {
        // Asks the package manager whether any activity handles Alipay's URI scheme, instead of
        // searching for a package name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断是否安装了微信客户端
     */
    public static boolean isWxInstalled(Context context) {
        // Scans every installed package for the WeChat package name. A null list counts as not
        // installed.
        List<PackageInfo> packInfos = context.getPackageManager()
                .getInstalledPackages(0);
        if (packInfos != null) {
            for (int i = 0; i < packInfos.size(); i++) {
                String packName = packInfos.get(i).packageName;
                if (packName.equals("com.tencent.mm")) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * If the app needed for pageType is missing, this shows a toast and returns early (for
     * pageType 1 the choice also depends on payChannel). For pageType 1, any payChannel other than
     * 1 is treated as WeChat, so payChannel 2 checks for WeChat. Only pageTypes 1, 4 and 5 are
     * checked. The server request is sent only after a check passes or is skipped.
     */
    public static void startPay(Context context, int pageType, int payChannel, long id,
                                long anchorUid, int type, long recordId, PayCallback payCallback) {
        if (pageType == 1) {
            if (payChannel == 1) {
                if (!isAliPayInstalled(context)) {
                    ToastUtil.show("未安装支付宝！");
                    return;
                }
            } else {
                if (!isWxInstalled(context)) {
                    ToastUtil.show("未安装微信！");
                    return;
                }
            }
        } else if (pageType == 4) {// 阿里支付宝
            if (!isAliPayInstalled(context)) {
                ToastUtil.show("未安装支付宝！");
                return;
            }
        } else if (pageType == 5) {// 微信小程序
            if (!isWxInstalled(context)) {
                ToastUtil.show("未安装微信！");
                return;
            }
        }

        // The reply arrives in a callback. Code 1 with non-null data is the only path that starts
        // a payment. Any other reply shows the server's message as a toast.
        HttpApiApiPay.startPay(id, anchorUid, type, recordId, new HttpApiCallBack<StartPayRet>() {
            @Override
            public void onHttpRet(int code, String msg, StartPayRet data) {
                if (code == 1 && data != null) {
                    if (pageType == 1) {
                        if (payChannel == 1) {// 支付宝
                            if (data.aliPayInfo != null) {
                                // The cast throws ClassCastException if the context passed to
                                // startPay is not an Activity.
                                AliPayBuilder aliPayBuilder = new AliPayBuilder((Activity) context);
                                aliPayBuilder.setPayCallback(payCallback);
                                aliPayBuilder.startPay(data.aliPayInfo);
                            } else {
                                ToastUtil.show("支付信息为空！");
                            }
                        } else {// 微信
                            if (data.WXPayInfo != null) {
                                WxPayBuilder wxPayBuilder = new WxPayBuilder((Activity) context);
                                wxPayBuilder.setPayCallback(payCallback);
                                wxPayBuilder.startPay(data.WXPayInfo);
                            } else {
                                ToastUtil.show("支付信息为空！");
                            }
                        }
                    } else if (pageType == 4) {// 阿里支付宝
                        // Opens the returned url with whichever app handles it. The Alipay check
                        // above has already confirmed that such a handler exists.
                        Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.url));
                        context.startActivity(payIntent);
                    } else if (pageType == 5) {// 微信小程序
                        String appId = data.appid; //填应用AppId
                        // A new IWXAPI is created for each call, using the app id the server
                        // returned, not a value built into the app.
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = data.originalId; //填写微信小程序原始id
                        req.path = data.url;////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                        msgApi.sendReq(req);
                    } else {
                        // Any pageType other than 1, 4 or 5 skips the install checks and opens the
                        // url outside the app.
                        WebUtil.goExternalWeb(context, data.url);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
