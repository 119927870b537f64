/*
 * Small user record for the live room; Serializable, so the whole object can go through Java
 * serialization.
 */
package com.britevan.buscommon.model;

import java.io.Serializable;

/**
 * 直播间用户
 */
public class ApiUserBasicInfo implements Serializable {
    public long userId;//用户id
    public String userName;//昵称
    public String avatar;//头像
    public String nobleAvatarFrame;//贵族头像框
}
