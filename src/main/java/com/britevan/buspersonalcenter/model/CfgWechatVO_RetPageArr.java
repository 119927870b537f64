/*
 * Wraps one page of CfgWechatVO items, with code and message, plus the page index, page size and
 * total page and item counts.
 */
package com.britevan.buspersonalcenter.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

public class CfgWechatVO_RetPageArr implements HttpRetArr {

    public int code;
    public java.lang.String msg;
    public int outTotalPage;
    public int outTotalCount;
    public int pageIndex;
    public int pageSize;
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
     * Builds a new PageInfo on each call from the four paging fields, so edits to the result do
     * not change this reply.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo info = new PageInfo();
        info.pageIndex = pageIndex;
        info.pageSize = pageSize;
        info.outTotalPage = outTotalPage;
        info.outTotalCount = outTotalCount;
        return info;
    }
}
