/*
 * Adapts a response that carries code, msg and a list of modelApiFileUploadParams to the
 * HttpRetArr interface.
 */
package com.britevan.buscommon;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

// 反回数组 [ modelApiFileUploadParams ]
public class modelApiFileUploadParams_RetArr implements HttpRetArr{
    public int code; //返回码
    public String msg; //返回信息
    public List<modelApiFileUploadParams> retArr; //返回对象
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
        // This list has no paging, so getPageInfo returns null, and callers must check for null
        // before reading page data.
        return null;
    }
}
