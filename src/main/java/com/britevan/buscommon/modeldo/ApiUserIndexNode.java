package com.britevan.buscommon.modeldo;

/**
 * 设置列表项
 */
public class ApiUserIndexNode {
}
