/*
 * Wraps one reply's status code, message and list of CallRecordDto behind HttpRetArr; each getter
 * returns its field unchanged.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * A list reply without paging: getPageInfo returns null.
 */
public class CallRecordDto_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<CallRecordDto> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Typed as Object, so callers cast it back to a list of CallRecordDto; null when retArr was
     * never set.
     */
    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
