package com.britevan.libuser.model;

/**
 * 速配主播
 */
public class ApiCfgPayCallOneVsOne {
    public long userId;//主播id
    public String userName;//昵称
    public String city;//城市
    public String distance;//距离
    public String poster;//封面
    public String liveThumb;//直播封面
    public String video;//视频
    public String videoImg;//视频截图
    public String tabIdList;//标签
    public double voiceCoin;//语音价格
    public double videoCoin;//视频价格
    public int openState;//0 未开启
}
