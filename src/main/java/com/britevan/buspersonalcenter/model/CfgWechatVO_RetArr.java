/*
 * Wraps a list reply of CfgWechatVO items, with code and message, for the HttpRetArr getters.
 */
package com.britevan.buspersonalcenter.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

public class CfgWechatVO_RetArr implements HttpRetArr {

    public int code;
    public java.lang.String msg;
    public java.util.List<CfgWechatVO> retArr;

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
     * This reply carries no paging counters, so it always returns null here.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
