/*
 * One earnings ranking row: the user's id, name, avatar, rank and earnings as a double.
 */
package com.britevan.libuser.model;

/**
 * 收益榜项
 */
public class ApiUsersVoterecord {
    public long uid;//用户id
    public String username;//昵称
    public String avatar;//头像
    public int number;//排名
    public double totalvotes;//收益
}
