/*
 * Paged HttpRetArr response: retArr holds one page of LiveHomeAdsVO, and the four int fields
 * describe where that page sits in the full result.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class LiveHomeAdsVO_RetPageArr implements HttpRetArr {
        public int  code;
        public  String  msg;
        public List<LiveHomeAdsVO>	retArr;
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
        // Builds a new PageInfo on every call by copying the four paging fields, so edits to the
        // returned object do not change this response.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
