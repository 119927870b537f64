/*
 * Response wrapper for a paged list of ApiUserInfoLogin. The four paging numbers arrive as flat
 * fields, and getPageInfo copies them into a new PageInfo on each call, so changing the returned
 * object does not change this wrapper.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ApiUserInfoLogin_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiUserInfoLogin> retArr;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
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
