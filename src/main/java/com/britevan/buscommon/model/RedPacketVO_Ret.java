/*
 * Lets generic reply code read the grab outcome through HttpRet. Callers cast getObj to
 * RedPacketVO.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one RedPacketVO in retObj.
 */
public class RedPacketVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public RedPacketVO retObj;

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
