/*
 * Carries a result code, a message and one AppUsersLiveDataVO, and reports them through the
 * HttpRet getters; getObj hands the record back typed as Object.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRet;

public class AppUsersLiveDataVO_Ret implements HttpRet {

    public int code;
    public String msg;

    /**
     * 返回的用户直播数据
     */
    public AppUsersLiveDataVO retObj;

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
