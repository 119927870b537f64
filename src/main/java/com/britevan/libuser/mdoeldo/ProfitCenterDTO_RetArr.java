/*
 * Holds an unpaged list of ProfitCenterDTO results with a code and message, read through the
 * generic HttpRetArr accessors.
 */
package com.britevan.libuser.mdoeldo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ProfitCenterDTO_RetArr implements HttpRetArr {
    /**
     * 返回码
     */
    public int code;

    /**
     * 返回信息
     */
    public String msg;

    public List<ProfitCenterDTO> retArr;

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
        // This list has no paging, so getPageInfo always returns null and callers must handle
        // that.
        return null;
    }
}
