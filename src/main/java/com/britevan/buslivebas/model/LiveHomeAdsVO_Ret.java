/*
 * HttpRet response holding one LiveHomeAdsVO; getCode, getMsg and getObj simply return code, msg
 * and retObj.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRet;

public class LiveHomeAdsVO_Ret implements HttpRet{

    public int          code;
    public String       msg;
    public LiveHomeAdsVO  retObj;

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
