/*
 * Reply envelope whose HttpRet getters return code, msg and the HttpNone payload as stored, with
 * no checks or conversion.
 */
package com.britevan.libbas.model;

import com.britevan.base.http.HttpRet;

/**
 * This is a reply carrying one HttpNone. getObj returns retObj as is, or null if it was never
 * filled.
 */
public class HttpNone_Ret implements HttpRet  {
    public int code;
    public String msg;
    public HttpNone retObj;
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
        // Returned as Object, so callers cast back to HttpNone themselves.
        return retObj;
    }

}
