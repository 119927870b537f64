/*
 * Carries a result code, a message and one AppLiveEffectVO, and reports them through the HttpRet
 * getters; getObj hands the effect back typed as Object.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRet;

public class AppLiveEffectVO_Ret implements HttpRet {

    public int code;
    public String msg;

    /**
     * 返回的直播特效
     */
    public AppLiveEffectVO retObj;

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
