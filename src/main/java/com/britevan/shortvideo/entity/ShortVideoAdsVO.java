/*
 * Plain public fields with no checks; either may be null.
 */
package com.britevan.shortvideo.entity;

/**
 * One page of the short-video ads banner: its picture and the page a tap opens.
 */
public class ShortVideoAdsVO {
    public String adsBannerUrl;//广告图
    public String adsUrl;//广告链接
}
