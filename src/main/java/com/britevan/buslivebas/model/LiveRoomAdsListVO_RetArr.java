/*
 * HttpRetArr response carrying a list of LiveRoomAdsListVO in retArr, returned untyped by
 * getRetArr along with code and msg.
 */
package com.britevan.buslivebas.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class LiveRoomAdsListVO_RetArr implements HttpRetArr {

    public int                      code;
    public String                   msg;
    public List<LiveRoomAdsListVO>  retArr;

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
     * Always null, because this response has no paging fields, so callers get no paging data from
     * it.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
