/*
 * Reply read through HttpRet whose public fields are filled directly: getCode and getMsg return
 * the status fields, and getObj returns retObj typed only as Object.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one OpenAuthDataVO in retObj.
 */
public class OpenAuthDataVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public OpenAuthDataVO retObj;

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
