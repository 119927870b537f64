/*
 * Carries a status code, a message and one GamePrice through the HttpRet getters; getObj returns
 * it typed as plain Object.
 */
package com.britevan.game.entity;

import com.britevan.base.http.HttpRet;

public class GamePrice_Ret implements HttpRet {
    public int code ;
    public String msg ;
    public GamePrice retObj ;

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
