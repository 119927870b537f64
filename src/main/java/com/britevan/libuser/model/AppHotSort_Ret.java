/*
 * Holds one reply's status code, message and AppHotSort for HttpRet; getObj returns retObj as
 * Object, so callers cast it back.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one AppHotSort in retObj.
 */
public class AppHotSort_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppHotSort retObj;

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
