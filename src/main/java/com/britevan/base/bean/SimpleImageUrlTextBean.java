/*
 * Plain holder set once by the constructor; ShareDialog binds one to each item.
 */
package com.britevan.base.bean;

/**
 * A button with an icon (src, a drawable resource, which also tells the buttons apart) and a text.
 */
public class SimpleImageUrlTextBean {
    public int src;
    public String text;

    public SimpleImageUrlTextBean(int src, String text) {
        this.src = src;
        this.text = text;
    }
}
