/*
 * One ad: the image address to show and the link it leads to.
 */
package com.britevan.libuser.model;

/**
 * 广告
 */
public class AppAds {
    public String thumb;//图片
    public String url;//链接
}
