/*
 * Request parameters for fetching app update info: platform type and version code.
 */
package com.britevan.libuser.model_fun;

/**
 * param
 [
 {"type":"int","desc":"类型:1安卓,2IOS"},
 {"versionCode":"int","desc":"版本号"}
 ]
 */
public class AppLogin_getAppUpdateInfo {

    public int type;
    public int versionCode;

}
