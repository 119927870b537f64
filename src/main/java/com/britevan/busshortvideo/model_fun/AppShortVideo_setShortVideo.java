/*
 * Parameter bundle whose fields setShortVideo copies one by one into the request. classifyId is
 * held as a String here, while other endpoints take it as a long.
 */
package com.britevan.busshortvideo.model_fun;

/**
 * 发布短视频
 */
public class AppShortVideo_setShortVideo {
    public int type;//1 视频 2 图集
    public String content;//内容
    public String thumb;//视频封面
    public String href;//视频地址
    public int videoTime;//视频时长
    public String images;//图集
    public String classifyId;//分类id
    public long productId;//商品id
    public double coin;//价格
    public int isPrivate;//1 付费
    public String city;//城市
    public String address;//地址
    public float lat;//纬度
    public float lng;//经度
}
