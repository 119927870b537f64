/*
 * Exposes code, msg and a single ranking row through HttpRet. getObj returns the row untyped, so
 * callers cast it to AppUserIncomeRankingDto.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one AppUserIncomeRankingDto in retObj.
 */
public class AppUserIncomeRankingDto_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppUserIncomeRankingDto retObj;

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
