/*
 * One contribution ranking row: the user's id, name, avatar, role, two grade icons, rank and
 * amount.
 */
package com.britevan.libuser.model;

/**
 * 贡献榜项
 */
public class RanksDto {
    public long userId;//用户id
    public String username;//昵称
    public String avatar;//头像
    public int role;//角色
    public String anchorGradeImg;//主播等级图标
    public String userGradeImg;//用户等级图标
    public int sort;//排名
    public double delta;//贡献值
}
