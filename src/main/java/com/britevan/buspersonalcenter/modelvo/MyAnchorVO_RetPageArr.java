/*
 * Paged list response holding code, msg, MyAnchorVO items and four paging counters kept as plain
 * ints.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class MyAnchorVO_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<MyAnchorVO> retArr;
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;

    public int getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
    public Object getRetArr() {
        return retArr;
    }
    /**
     * Makes a new PageInfo on each call by copying the four counters, so changing it leaves this
     * response untouched.
     */
    public PageInfo getPageInfo() {
        PageInfo page = new PageInfo();
        page.pageIndex = pageIndex;
        page.pageSize = pageSize;
        page.outTotalPage = outTotalPage;
        page.outTotalCount = outTotalCount;
        return page;
    }
}
