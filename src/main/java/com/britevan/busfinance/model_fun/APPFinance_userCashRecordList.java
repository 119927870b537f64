package com.britevan.busfinance.model_fun;

public class APPFinance_userCashRecordList {

    /**
     * 约定 pageIndex是int  page:1
     * 约定 pagesize 是int page:1
     * 约定 type是int
     * 约定 status 是int
     * 约定 日期 date:2015-08-09
     * */

    public int pageIndex;
    public int pageSize;
    public int type;
    public int status;
    /**
     * Text date in year-month-day form, such as 2015-08-09.
     */
    public String date;
}
