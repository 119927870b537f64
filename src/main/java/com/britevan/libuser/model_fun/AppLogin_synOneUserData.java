/*
 * Request body that reports the app's two version strings; the call returns no data.
 */
package com.britevan.libuser.model_fun;

/**
 * 更新app版本号
 * param
 [
 {"appVersionCode":"string|20","desc":"统计版本号"},
 {"appVersion":"string|20","desc":"app版本号"}
 ]
 *
 * noreturnparam
 */
public class AppLogin_synOneUserData {

    public String appVersionCode;
    public String appVersion;

}
