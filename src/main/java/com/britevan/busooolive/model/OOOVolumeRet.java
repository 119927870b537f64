package com.britevan.busooolive.model;

/**
 * 通话静音设置结果
 */
public class OOOVolumeRet {
}
