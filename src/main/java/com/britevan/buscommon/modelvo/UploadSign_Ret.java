/*
 * Wraps one HTTP reply as a status code, a message and an UploadSign payload, which getObj hands
 * back through HttpRet.
 */
package com.britevan.buscommon.modelvo;

import com.britevan.base.http.HttpRet;

public class UploadSign_Ret implements HttpRet {

    public int code;
    public String msg;
    public UploadSign retObj;

    @Override
    public Object getObj() {
        return retObj;
    }
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
