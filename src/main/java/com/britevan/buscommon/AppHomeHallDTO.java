/*
 * Plain fields for one room in the home hall list, carried by the AppHomeHallDTO_RetArr and
 * _RetPageArr replies.
 */
package com.britevan.buscommon;

/**
 * 首页大厅房间
 */
public class AppHomeHallDTO {
    public long roomId;//房间id
    public int liveType;//直播类型
    public String thumb;//封面
    public long userId;//主播id
    public String username;//主播昵称
    public String avatar;//主播头像
    public String city;//城市
    public String distance;//距离
}
