package com.britevan.busooolive.model_fun;

//设置主播视频语音价格
public class OOOLive_setPayCallOneVsOnePrice {
    /**
     * Only 1 and 2 are listed for type, but nothing here enforces that.
     */
    public long starPriceId;//价格id
    public int type;//   智能设置   1 视频 2语音
}
