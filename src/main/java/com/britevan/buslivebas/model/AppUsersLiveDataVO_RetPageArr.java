/*
 * Carries a result code, a message, one page of AppUsersLiveDataVO and four paging counters
 * through the HttpRetArr getters.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AppUsersLiveDataVO_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    /**
     * 返回的数据列表
     */
    public List<AppUsersLiveDataVO> retArr;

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
     * Builds a new PageInfo on every call by copying the four counters as they stand, so later
     * changes to this object do not reach a PageInfo already handed out.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }

}
