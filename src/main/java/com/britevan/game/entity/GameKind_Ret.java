/*
 * Carries a status code, a message and one GameKind through the HttpRet getters; getObj returns it
 * typed as Object.
 */
package com.britevan.game.entity;

import com.britevan.base.http.HttpRet;

public class GameKind_Ret implements HttpRet {
    public int code ;
    public String msg ;
    public GameKind retObj ;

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
