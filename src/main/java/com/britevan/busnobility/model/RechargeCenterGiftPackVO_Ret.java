/*
 * Wraps a response carrying one RechargeCenterGiftPackVO, with its status code and message, for
 * HttpRet.
 */
package com.britevan.busnobility.model;

import com.britevan.base.http.HttpRet;

public class RechargeCenterGiftPackVO_Ret implements HttpRet  {
    public int code;
    public String msg;
    public RechargeCenterGiftPackVO retObj;
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Callers cast the returned Object back to RechargeCenterGiftPackVO.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
