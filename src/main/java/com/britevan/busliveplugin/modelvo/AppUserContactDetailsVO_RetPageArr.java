/*
 * Paged list response for contact records. Besides code, msg and retArr, it holds four paging
 * counters that getPageInfo hands back as a PageInfo.
 */
package com.britevan.busliveplugin.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AppUserContactDetailsVO_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;

    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;

    public List<AppUserContactDetailsVO> retArr;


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
        // Builds a new PageInfo on every call and copies the four counters into it. Callers can
        // therefore change the result without affecting this object.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
