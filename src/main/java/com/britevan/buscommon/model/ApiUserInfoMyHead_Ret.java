/*
 * Response wrapper exposing a result code, a message and one ApiUserInfoMyHead as the HttpRet
 * object, straight from its public fields.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRet;

public class ApiUserInfoMyHead_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUserInfoMyHead retObj;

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
