/*
 * Wraps a single CfgWechatVO reply with its result code and message; getObj returns retObj as a
 * plain Object.
 */
package com.britevan.buspersonalcenter.model;

import com.britevan.base.http.HttpRet;

public class CfgWechatVO_Ret implements HttpRet {

    public int code;
    public java.lang.String msg;
    public CfgWechatVO retObj;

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
