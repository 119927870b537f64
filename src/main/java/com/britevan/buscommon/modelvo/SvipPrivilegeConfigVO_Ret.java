/*
 * Wraps one SvipPrivilegeConfigVO result with a status code and message behind the HttpRet
 * getters. getObj returns retObj typed as Object, so a caller must cast it back.
 */
package com.britevan.buscommon.modelvo;

import com.britevan.base.http.HttpRet;

/**
 *  网络请求返回的数据单个对象
 */
public class SvipPrivilegeConfigVO_Ret implements HttpRet {
    /**{"name":"code","desc":"","isChoes":false},"*/
    public int code;

    /**{"name":"msg","desc":"","isChoes":false},"*/
    public String msg;

    /**
     * SvipPrivilegeConfigVO
     * {"name":"SvipPrivilegeConfigVO","parent":"","desc":"","type":0}
     */
    public SvipPrivilegeConfigVO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}
