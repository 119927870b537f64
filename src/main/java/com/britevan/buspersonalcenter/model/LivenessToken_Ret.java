package com.britevan.buspersonalcenter.model;

import app.common.base.http.ApiResult;

/**
 * Response envelope: code and msg describe the result, and getObj exposes the retObj payload.
 */
public class LivenessToken_Ret implements ApiResult {

    public int code;
    public String msg;
    public LivenessToken retObj;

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
