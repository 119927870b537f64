/*
 * Same reply shape as AppHomeHallDTO_RetArr, plus four paging fields at the reply's top level that
 * getPageInfo gathers for HttpRetArr readers.
 */
package com.britevan.buscommon;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * A list reply with its page: getPageInfo copies the four paging fields into a new PageInfo.
 */
public class AppHomeHallDTO_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppHomeHallDTO> retArr;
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
        // Builds a new PageInfo on every call, so a caller that changes it never alters this reply
        // or another caller's copy.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = this.pageIndex;
        pageInfo.pageSize = this.pageSize;
        pageInfo.outTotalPage = this.outTotalPage;
        pageInfo.outTotalCount = this.outTotalCount;
        return pageInfo;
    }
}
