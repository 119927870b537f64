/*
 * Wraps one page of RechargeRulesVO items with a code, a message and paging counters.
 */
package com.britevan.busnobility.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class RechargeRulesVO_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<RechargeRulesVO> retArr;
    public int pageSize;
    public int pageIndex;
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
     * Builds a new PageInfo on each call; an outTotalPage of 3 comes back as 3, and edits to the
     * result never reach this object.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo res = new PageInfo();
        res.pageIndex = pageIndex;
        res.pageSize = pageSize;
        res.outTotalPage = outTotalPage;
        res.outTotalCount = outTotalCount;
        return res;
    }
}
