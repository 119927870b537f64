package com.britevan.busooolive.model_fun;

//更新展示封面
public class OOOCall_setUserPortrait {
    /**
     * Plain holder: portrait is not checked for null or empty here.
     */
    public long roomId;//房间号
    public String portrait;//展示封面 图片
}
