package com.britevan.base.bean;

/**
 * The bean of the simple_image layout; the layout shows nothing of it.
 */
public class SimpleImgBean {
}
