/*
 * Paged list response holding code, msg, a list of AnchorRelatedInfoVO and four paging counters
 * kept as plain ints.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AnchorRelatedInfoVO_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<AnchorRelatedInfoVO> retArr;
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
     * Builds a new PageInfo on every call from the four counters. For example, pageIndex 2 and
     * pageSize 20 pass through unchanged.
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
