package com.britevan.base.config;

/**
 * Paths of the server's H5 pages, appended to HttpClient.getUrl().
 */
public class HttpConstants {
    //贵族 (the query follows straight after it)
    public static final String URL_NOBLE = "/pub/h5page/index.html#/noble?";
}
