/*
 * Carries a status code, a message, one page of TicketExchangeRule and four paging counters, and
 * offers those counters as a PageInfo.
 */
package com.britevan.finance.entity;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class TicketExchangeRule_RetPageArr implements HttpRetArr {
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public int code ;
    public String msg ;
    public List<TicketExchangeRule> retArr ;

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
     * Builds a new PageInfo on each call by copying the four counters, so changing the returned
     * object leaves this reply untouched.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo info = new PageInfo();
        info.pageIndex = this.pageIndex;
        info.pageSize = this.pageSize;
        info.outTotalPage = this.outTotalPage;
        info.outTotalCount = this.outTotalCount;
        return info;
    }
}
