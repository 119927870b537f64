/*
 * Identifies one participant of a one-to-one call and that participant's role in the room.
 */
package com.britevan.busooolive.model;

import java.io.Serializable;

/**
 * 一对一通话的一方
 */
public class OTMAssisRet implements Serializable {
    public long userId;
    public String userName;
    public String userAvatar;
    public int userToRoomRole;//1 主播 0 用户
}
