/*
 * Carries a result code, a message and one LiveRoomAds, and reports them through the HttpRet
 * getters; getObj hands the advertisement back typed as Object.
 */
package com.britevan.buslivebas.entity;

import com.britevan.base.http.HttpRet;

public class LiveRoomAds_Ret implements HttpRet {

    public int code;
    public String msg;

    /**
     * 返回的直播间广告
     */
    public LiveRoomAds retObj;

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
