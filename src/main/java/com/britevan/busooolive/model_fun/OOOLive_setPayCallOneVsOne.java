package com.britevan.busooolive.model_fun;

//设置 收费一对一  视频语音封面等展示
public class OOOLive_setPayCallOneVsOne {
    /**
     * Each field is optional: unset strings stay null and voiceTime stays 0.
     */
    public String poster; //字符串非必填 封面	是
    public String video; //字符串短视频 非必填 否
    public String videoImg; //字符串 视频截图 非必填 否
    public String voice;//字符串语音   非必填否
    public long voiceTime;//语音时长上限 非必填否
}
