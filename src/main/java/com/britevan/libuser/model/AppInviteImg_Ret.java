/*
 * Wraps a single AppInviteImg reply with its code and message behind the HttpRet accessors, where
 * getObj returns retObj as a plain Object.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRet;

public class AppInviteImg_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppInviteImg retObj;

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
