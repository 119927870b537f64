/*
 * Adapts a paged list response of modelApiFileUploadParams to HttpRetArr, keeping the page index,
 * page size, total page count and total record count as flat fields.
 */
package com.britevan.buscommon;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

// 反回分页数组 [ modelApiFileUploadParams ]
public class modelApiFileUploadParams_RetPageArr implements HttpRetArr{
    public int code; //返回码
    public String msg; //返回信息
    public List<modelApiFileUploadParams> retArr; //返回对象
    public int pageIndex;        //当前页码
    public int pageSize;          //每页大小
    public int outTotalPage;    //总页数
    public int outTotalCount;   //总记录数
    
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg()
    {
        return msg;
    }
    @Override
    public Object getRetArr()
    {
        return retArr;
    }
    @Override
    public PageInfo getPageInfo() {
        // Each call builds a new PageInfo from the four paging fields, so changes to the returned
        // object do not reach this response.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
