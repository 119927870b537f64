/*
 * Wraps a response carrying one GiftPackVO and exposes its code, message and object through
 * HttpRet.
 */
package com.britevan.busnobility.model;

import com.britevan.base.http.HttpRet;

public class GiftPackVO_Ret implements HttpRet  {
    public int code;
    public String msg;
    public GiftPackVO retObj;
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returned as Object, so callers cast it to GiftPackVO.
     */
    @Override
    public Object getObj() {
        return retObj;
    }

}
