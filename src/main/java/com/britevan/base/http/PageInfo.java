/*
 * Plain paging fields; each *_RetPageArr reply fills a fresh instance on every getPageInfo call.
 */
package com.britevan.base.http;

/**
 * The page a paged list reply stands on.
 */
public class PageInfo {
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
}
