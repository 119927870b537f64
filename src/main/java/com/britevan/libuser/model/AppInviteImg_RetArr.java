/*
 * Wraps a list reply of AppInviteImg with its code and message behind HttpRetArr; getRetArr
 * returns the list as a plain Object.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AppInviteImg_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<AppInviteImg> retArr;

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

    /**
     * This reply has no paging fields, so callers always get null.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
