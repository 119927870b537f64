/*
 * HttpRet response holding one LiveRoomAdsListVO; getCode, getMsg and getObj simply return code,
 * msg and retObj.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRet;

public class LiveRoomAdsListVO_Ret implements HttpRet{

    public int          code;
    public String       msg;
    public LiveRoomAdsListVO  retObj;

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
