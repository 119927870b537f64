/*
 * Holds one invitation record, which keeps only its creation time as a String.
 */
package com.britevan.buscommon.model;

/**
 * 邀请记录
 */
public class UserInvitationVO {
    public String createTime;//邀请时间
}
