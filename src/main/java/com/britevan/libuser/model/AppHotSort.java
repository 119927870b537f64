package com.britevan.libuser.model;

/**
 * 短视频分类
 */
public class AppHotSort {
    public long id;//分类id
    public String name;//分类名
}
