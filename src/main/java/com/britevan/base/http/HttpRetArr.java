/*
 * Lets list replies be read alike; the unpaged *_RetArr classes return null from getPageInfo.
 */
package com.britevan.base.http;

/**
 * A reply that carries a list, and its page where the reply is paged.
 */
public interface HttpRetArr {
    int getCode();

    String getMsg();

    Object getRetArr();

    PageInfo getPageInfo();
}
