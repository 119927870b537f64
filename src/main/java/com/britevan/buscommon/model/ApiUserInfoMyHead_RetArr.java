/*
 * Response wrapper holding a list of ApiUserInfoMyHead with a code and message. getRetArr returns
 * the list as a plain Object, and getPageInfo returns null because no paging fields exist.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ApiUserInfoMyHead_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiUserInfoMyHead> retArr;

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
        return null;
    }
}
