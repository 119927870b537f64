/*
 * Request parameters for fetching update info, carrying platform type, a version name string and a
 * numeric version code.
 */
package com.britevan.libuser.model_fun;

/**
 * param
 [
 {"type":"int","desc":"类型:1安卓,2IOS"},
 {"appVersion":"string","desc":"版本号"},
 {"versionCode":"int","desc":"版本号"}
 ]
 */
public class AppLogin_getAppUpdateInfoNew {

    public int type;
    public String appVersion;
    public int versionCode;

}
