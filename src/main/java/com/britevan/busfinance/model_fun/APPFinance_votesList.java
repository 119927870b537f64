package com.britevan.busfinance.model_fun;

/**
 * Fields default to 0, and type 0 is none of the listed values.
 */
public class APPFinance_votesList {

    /**
     * 约定 page 是int  page:1
     * 约定 pagesize 是int page:1
     * 约定 type是int  type:1=最近有效,2=上周,3=累计,4=月榜富豪,5=鲜花
     * 约定 uid是 long 查询的主播uid
     */

    public int findType;
    public int page;
    public int pageSize;
    public int type;
    public  long uid;
}
