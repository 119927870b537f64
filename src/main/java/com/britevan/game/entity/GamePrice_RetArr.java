/*
 * Carries a status code, a message and a list of GamePrice through the HttpRetArr getters, with no
 * paging data.
 */
package com.britevan.game.entity;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class GamePrice_RetArr implements HttpRetArr {
    public int code ;
    public String msg ;
    public List<GamePrice> retArr ;

    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg() {
        return msg;
    }
    @Override
    public Object getRetArr() {
        return retArr;
    }
    /**
     * Returns null because this reply has no paging fields, so callers must check for null before
     * reading PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
