/*
 * One missed call: the user's and viewer's ids and the other side's name and avatar.
 */
package com.britevan.libuser.model;

/**
 * 未接来电
 */
public class OOOLiveRoomNoAnswerDto {
    public long uid;//用户id
    public long audienceId;//观众id
    public String username;//对方昵称
    public String avatar;//对方头像
}
