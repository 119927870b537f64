/*
 * Holds a single ProfitCenterDTO result with its code and message, read through the generic
 * HttpRet accessors.
 */
package com.britevan.libuser.mdoeldo;

import com.britevan.base.http.HttpRet;

public class ProfitCenterDTO_Ret implements HttpRet {
	public ProfitCenterDTO retObj;

    /**
     * 返回码
     */
    public int code;

    /**
     * 返回信息
     */
    public String msg;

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
        // Returned as Object, so callers cast it to ProfitCenterDTO; null until retObj is set.
        return retObj;
    }
}
