package com.britevan.buscommon.modeldo;

/**
 * 用户座驾
 */
public class AppUsersCar {
}
