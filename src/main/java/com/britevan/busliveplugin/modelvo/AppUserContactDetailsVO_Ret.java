/*
 * Response wrapper for a single contact record. code and msg report the call's status, and getObj
 * returns retObj.
 */
package com.britevan.busliveplugin.modelvo;

import com.britevan.base.http.HttpRet;

public class AppUserContactDetailsVO_Ret implements HttpRet {

    public int code;
    public String msg;
    public AppUserContactDetailsVO retObj;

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
