/*
 * Carries one reply's code and message and a single ApiGradeReWarRe object, which callers read
 * through the HttpRet getters.
 */
package com.britevan.buscommon.modelvo;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one ApiGradeReWarRe in retObj.
 */
public class ApiGradeReWarRe_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiGradeReWarRe retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns the object typed as Object; it is null when it is absent.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
