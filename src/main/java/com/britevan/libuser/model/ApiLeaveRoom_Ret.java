/*
 * Holds one reply's status code, message and ApiLeaveRoom for HttpRet; getObj returns retObj typed
 * as Object, so callers cast it back, and get null when it was never set.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one ApiLeaveRoom in retObj.
 */
public class ApiLeaveRoom_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiLeaveRoom retObj;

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
