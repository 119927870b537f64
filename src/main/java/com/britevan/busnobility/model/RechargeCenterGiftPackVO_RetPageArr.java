/*
 * Wraps a paged response of RechargeCenterGiftPackVO groups and holds the page index, page size
 * and totals beside the code, message and list.
 */
package com.britevan.busnobility.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class RechargeCenterGiftPackVO_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<RechargeCenterGiftPackVO> retArr;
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
     * Builds a new PageInfo on each call from the four paging fields, so a caller that changes it
     * does not change this response.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = this.pageIndex;
        pageInfo.pageSize = this.pageSize;
        pageInfo.outTotalPage = this.outTotalPage;
        pageInfo.outTotalCount = this.outTotalCount;
        return pageInfo;
    }
}
