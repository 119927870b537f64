/*
 * Holds the other user's id and a name remark string; fields only.
 */
package com.britevan.buspersonalcenter.model_fun;

public class AppUser_setUserNameRemarks {

    public long toUserId;     //对方用户id
    public String nameRemarks;//用户名称备注

}
