/*
 * Groups a user's avatar and name with one medal's name, logo and level, giving the level both as
 * a number and as its name.
 */
package com.britevan.buscommon.modeldo;

/**
 * 勋章弹框
 */
public class ApiElasticFrame {
    public String avatar;//用户头像
    public String userName;//用户名
    public int childType;//勋章等级 1/2/3
    public String childTypeName;//等级名
    public String medalName;//勋章名
    public String medalLogo;//勋章图标
}
