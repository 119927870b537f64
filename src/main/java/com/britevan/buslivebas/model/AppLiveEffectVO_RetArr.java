/*
 * Carries a result code, a message and a list of AppLiveEffectVO through the HttpRetArr getters,
 * with getRetArr returning the list typed as Object.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AppLiveEffectVO_RetArr implements HttpRetArr {

    public int code;
    public String msg;

    /**
     * 返回的数据列表
     */
    public List<AppLiveEffectVO> retArr;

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
     * Returns null because this list form holds no paging fields.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
