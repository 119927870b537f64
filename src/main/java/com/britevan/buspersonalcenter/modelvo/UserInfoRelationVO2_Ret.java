/*
 * HttpRet reply whose public fields are filled directly: getObj hands back retObj, a
 * UserInfoRelationVO2 typed as Object, and getCode and getMsg expose the status fields.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one UserInfoRelationVO2 in retObj.
 */
public class UserInfoRelationVO2_Ret implements HttpRet {
    public int code;
    public String msg;
    public UserInfoRelationVO2 retObj;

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
