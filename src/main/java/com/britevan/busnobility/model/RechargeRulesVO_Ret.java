/*
 * Wraps one RechargeRulesVO response with code and message; getObj returns retObj as an Object
 * that callers must cast.
 */
package com.britevan.busnobility.model;

import com.britevan.base.http.HttpRet;

public class RechargeRulesVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public RechargeRulesVO retObj;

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
