/*
 * Collects the publish request's fields in one object, which setVideo reads field by field into
 * the request.
 */
package com.britevan.busdynamiccircle.apicontroller.model_fun;

/**
 * 发布动态
 */
public class VideoController_setVideo {
    public int type;//0 文字 1 视频 2 图集
    public String title;//内容
    public String thumb;//视频封面
    public String href;//视频地址
    public String videoTime;//视频时长
    public String images;//图集
    public int musicId;//音乐id
    public long topicId;//话题id
    public String city;//城市
    public String address;//地址
    public float lat;//纬度
    public float lng;//经度
    public int hidePublishingAddress;//1 隐藏发布地址
}
