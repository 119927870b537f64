/*
 * Carries a result code, a message and one ApiPkResult, and reports them through the HttpRet
 * getters; getObj hands the result back typed as Object.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRet;

public class ApiPkResult_Ret implements HttpRet {

    public int code;
    public String msg;

    /**
     * 返回的PK结果
     */
    public ApiPkResult retObj;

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
