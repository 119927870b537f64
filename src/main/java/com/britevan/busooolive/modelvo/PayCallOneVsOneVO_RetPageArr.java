/*
 * Paged response wrapper: besides code, msg and the PayCallOneVsOneVO list, it holds the page
 * index, page size and totals that getPageInfo repackages for HttpRetArr callers.
 */
package com.britevan.busooolive.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class PayCallOneVsOneVO_RetPageArr implements HttpRetArr {
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public int code;
    public String msg;
    public List<PayCallOneVsOneVO> retArr;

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
     * Builds a new PageInfo on every call from the four paging fields, so changing the returned
     * object leaves this response untouched.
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
