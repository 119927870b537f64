/*
 * Response wrapper that exposes code, msg and one PayCallOneVsOneVO through HttpRet; getObj
 * returns retObj typed as Object, so callers cast it.
 */
package com.britevan.busooolive.modelvo;

import com.britevan.base.http.HttpRet;

public class PayCallOneVsOneVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public PayCallOneVsOneVO retObj;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getObj() {
        return this.retObj;
    }

}
