/*
 * Paged counterpart of the list reply: alongside the code, message and AppInviteImg list, it
 * carries the page index, page size, total pages and total count.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AppInviteImg_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<AppInviteImg> retArr;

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
     * Builds a new PageInfo on each call from the four paging fields, so changes to the returned
     * object do not alter this reply.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo ret = new PageInfo();
        ret.pageIndex = pageIndex;
        ret.pageSize = pageSize;
        ret.outTotalPage = outTotalPage;
        ret.outTotalCount = outTotalCount;
        return ret;
    }
}
