/*
 * Wraps one AppBackpackManageVO result with a status code and message behind the HttpRet getters.
 * getObj hands back retObj typed as Object, so a caller has to cast it back.
 */
package com.britevan.buscommon.modelvo;

import com.britevan.base.http.HttpRet;

/**
 *  网络请求返回的数据单个对象
 */
public class AppBackpackManageVO_Ret implements HttpRet {
    /**{"name":"code","desc":"","isChoes":false},"*/
    public int code;

    /**{"name":"msg","desc":"","isChoes":false},"*/
    public String msg;

    /**
     * AppBackpackManageVO
     * {"name":"AppBackpackManageVO","parent":"","desc":"","type":0}
     */
    public AppBackpackManageVO retObj;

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
