/*
 * Carries one city, known only by its name string.
 */
package com.britevan.commonview.bean;

/**
 * 城市
 */
public class CityBean {
    public String name;//城市名
}
