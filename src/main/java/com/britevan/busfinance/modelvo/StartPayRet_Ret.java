/*
 * Reply shape that startPay names for HttpApiCallBackConvert; its HttpRet getters expose the
 * public code, msg and retObj fields.
 */
package com.britevan.busfinance.modelvo;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one StartPayRet in retObj.
 */
public class StartPayRet_Ret implements HttpRet {
    public int code;
    public String msg;
    public StartPayRet retObj;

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
