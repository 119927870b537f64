package com.britevan.busfinance.model_fun;

/***
 * 统一参数
 */
public class ApiPay_startPay {

    //约定 支付类型   支付宝 = 0  微信 = 1  Apple手机支付 = 2  paypal = 3
    public  int type;

    //约定  商品Id
    public  long productId;

    //约定 用户Id
    public long userId;

    //上线还是测试  1=上线，2=测试
    public long channelId;
}
