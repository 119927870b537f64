/*
 * Holds one reply's status code, message and AppJoinRoomVO for HttpRet; getObj returns retObj as
 * Object, so callers cast it back before use.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one AppJoinRoomVO in retObj.
 */
public class AppJoinRoomVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppJoinRoomVO retObj;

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
