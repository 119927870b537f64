/*
 * Holds a new password and its repeated entry as two strings.
 */
package com.britevan.buspersonalcenter.model_fun;

public class AppUser_updatePwd {

    public String freshPwd;//新密码
    public String freshPwd2;//重复密码

}
