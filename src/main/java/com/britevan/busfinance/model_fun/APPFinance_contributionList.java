package com.britevan.busfinance.model_fun;

/**
 * Plain request holder. Unset int and long fields stay 0, and showId stays null.
 */
public class APPFinance_contributionList {

    /**
     * 约定 page 是int  page:1
     * 约定 pagesize 是int page:1
     * 约定 type是int  type:1=最近有效,2=上周,3=累计,4=月榜富豪,5=鲜花
     * 约定 anchorId是 long 查询的主播uid
     * 约定 findType 是int 1= 周贡献，2= 月贡献，3=鲜花（=周贡献）
     */

    public int findType;
    public int page;
    public int pageSize;
    public int type;

    public  long anchorId;

    public String showId;
}
