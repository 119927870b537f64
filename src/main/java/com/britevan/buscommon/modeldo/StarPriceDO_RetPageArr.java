/*
 * Carries one page of StarPriceDO results with a status code, a message and four paging counters,
 * which getPageInfo packs into a PageInfo.
 */
package com.britevan.buscommon.modeldo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class StarPriceDO_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<StarPriceDO> retArr;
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

    /**
     * Builds a fresh PageInfo on every call by copying the four ints, so editing the returned
     * object leaves this response unchanged.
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
