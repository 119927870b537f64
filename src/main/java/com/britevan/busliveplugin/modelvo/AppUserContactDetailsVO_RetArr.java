/*
 * List response wrapper for contact records. It exposes code, msg and retArr through HttpRetArr.
 */
package com.britevan.busliveplugin.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AppUserContactDetailsVO_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<AppUserContactDetailsVO> retArr;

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
        // This wrapper has no paging fields, so it always reports null for page info.
        return null;
    }
}
