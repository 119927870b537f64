/*
 * Public-field holder for one order reply, carried in StartPayRet_Ret.retObj; every field is a
 * String.
 */
package com.britevan.busfinance.modelvo;

/**
 * 下单结果
 */
public class StartPayRet {
    public String aliPayInfo;//支付宝支付参数
    public String WXPayInfo;//微信支付参数
    public String url;//支付页面/小程序路径
    public String appid;//微信应用id
    public String originalId;//小程序原始id
}
