/*
 * One report category as an id and a display name.
 */
package com.britevan.buscommon.entity;

/**
 * 举报类型
 */
public class AppUsersVideoReportClassify {
    public long id;
    public String name;
}
