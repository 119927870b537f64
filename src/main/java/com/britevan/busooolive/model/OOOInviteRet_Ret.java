/*
 * Wraps the single-object reply for a call invitation behind HttpRet: the code and message plus
 * one OOOInviteRet.
 */
package com.britevan.busooolive.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one OOOInviteRet in retObj.
 */
public class OOOInviteRet_Ret implements HttpRet {
    public int code;
    public String msg;
    public OOOInviteRet retObj;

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
        // Returns the invitation typed as Object; readers cast it back to OOOInviteRet.
        return retObj;
    }
}
