/*
 * Wraps one HTTP reply as a status code, a message and a FaceConfidence payload, which getObj
 * hands back through HttpRet.
 */
package com.britevan.buspersonalcenter.model;

import com.britevan.base.http.HttpRet;

public class FaceConfidence_Ret implements HttpRet {

    public int code;
    public String msg;
    public FaceConfidence retObj;

    @Override
    public Object getObj() {
        return retObj;
    }
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
