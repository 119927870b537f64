/*
 * Wraps a single AppUserAvatar result with its status code and message; getObj hands it back typed
 * as Object, so callers cast it.
 */
package com.britevan.buscommon.modeldo;

import com.britevan.base.http.HttpRet;

public class AppUserAvatar_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppUserAvatar retObj;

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
