/*
 * Holds a target user id and an int isAtten value; fields only.
 */
package com.britevan.buspersonalcenter.model_fun;

public class AppUser_setAtten {

    public long touid;//关注用户ID
    public int isAtten;

}
