/*
 * Holds one reply's status code, message and InviteDto for HttpRet; getObj returns retObj as
 * Object, so callers cast it back.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one InviteDto in retObj.
 */
public class InviteDto_Ret implements HttpRet {
    public int code;
    public String msg;
    public InviteDto retObj;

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
