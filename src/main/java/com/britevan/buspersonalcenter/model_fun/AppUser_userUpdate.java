package com.britevan.buspersonalcenter.model_fun;

/**
 * Numeric fields default to 0, so an unset height, weight, sex, lng or lat cannot be told apart
 * from a real 0.
 */
public class AppUser_userUpdate {

    public String username;//昵称
    public String avatar;//头像
    public String portrait;
    public String liveThumb;//直播间背景
    public String birthday;//生日
    public String city;//城市
    public int height;//身高
    public int sex;//性别
    public String constellation;//星座
    public String signature;//个性签名
    public int weight;//体重
    public String wechat;//微信号
    public String sanwei;//三围
    public String address;//地址
    public String vocation;//行业
    public double lng;//经度
    public double lat;//纬度

}
