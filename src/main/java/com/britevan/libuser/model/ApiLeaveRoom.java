package com.britevan.libuser.model;

/**
 * 离开直播间结果
 */
public class ApiLeaveRoom {
}
