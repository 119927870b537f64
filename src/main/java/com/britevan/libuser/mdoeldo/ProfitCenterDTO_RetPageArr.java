/*
 * Holds one page of ProfitCenterDTO results with code, message and paging counters. getPageInfo
 * copies the four public paging fields into a new PageInfo on each call.
 */
package com.britevan.libuser.mdoeldo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ProfitCenterDTO_RetPageArr implements HttpRetArr {
    public List<ProfitCenterDTO> retArr;

    /**
     * 开始页数
     */
    public int pageIndex;

    /**
     * 一页总数
     */
    public int pageSize;

    /**
     * 返回码
     */
    public int code;

    /**
     * 返回信息
     */
    public String msg;

    /**
     * Totals across all pages, set next to the list; both stay zero unless assigned.
     */
    public int outTotalPage, outTotalCount;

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
        // A fresh object per call, so changing it leaves these fields untouched.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
