/*
 * Carries a status code, a message, one page of AppBackpackManageVO items and four paging
 * counters. getPageInfo packs the counters into a PageInfo on request, while getRetArr returns the
 * page's list as stored.
 */
package com.britevan.buscommon.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 *  网络请求返回的分页数据集合数好
 */
public class AppBackpackManageVO_RetPageArr implements HttpRetArr {
    /**{"name":"code","desc":"","isChoes":false},"*/
    public int code;

    /**{"name":"msg","desc":"","isChoes":false},"*/
    public String msg;

    /**
     * AppBackpackManageVO
     * {"name":"AppBackpackManageVO","parent":"","desc":"","type":0}
     */
    public List<AppBackpackManageVO> retArr;

    /**{"name":"outTotalPage","desc":"总页数","isChoes":false},"*/
    public int outTotalPage;

    /**{"name":"outTotalCount","desc":"总条数","isChoes":false},"*/
    public int outTotalCount;

    /**{"name":"pageIndex","desc":"页码","isChoes":false},"*/
    public int pageIndex;

    /**{"name":"pageSize","desc":"每页返回的数量","isChoes":false},"*/
    public int pageSize;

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
        // Builds a new PageInfo on each call from the current field values, so fields changed
        // later are not reflected in a PageInfo already returned. For example, pageIndex 2,
        // pageSize 20, outTotalPage 3 and outTotalCount 45 give a PageInfo holding exactly those
        // four numbers. No counter is computed or checked here; each is copied as received.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
