/*
 * Reply carrying one LiveRtcToken in retObj, read through HttpRet. getObj returns it as Object, so
 * callers cast it, and it is null when retObj was never set.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRet;

public class LiveRtcToken_Ret implements HttpRet {
    public int code;
    public String msg;
    public LiveRtcToken retObj;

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
