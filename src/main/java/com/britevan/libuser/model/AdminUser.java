/*
 * Plain public fields with no behaviour, used as the item type of AdminUser_RetArr.
 */
package com.britevan.libuser.model;

/**
 * 家族
 */
public class AdminUser {
    public long id;//家族id
    public String name;//家族名
    public String logo;//家族头像
    public double coinTotal;//家族贡献
    public int userState;//1 已加入
}
