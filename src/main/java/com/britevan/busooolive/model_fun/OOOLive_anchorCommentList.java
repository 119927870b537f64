/*
 * Request data holder naming an anchorId plus pageIndex and pageSize, which select one page of
 * results.
 */
package com.britevan.busooolive.model_fun;

//主播端 通告详情列表
public class OOOLive_anchorCommentList {
    public long anchorId;//主播通告ID
    public int pageIndex;
    public int pageSize;
}
