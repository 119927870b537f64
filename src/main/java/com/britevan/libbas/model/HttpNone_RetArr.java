/*
 * List reply envelope for HttpNone items. The getters hand back the public fields unchanged, with
 * code at 0 and msg null until filled.
 */
package com.britevan.libbas.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * This is a list reply without paging. getPageInfo always returns null, so callers must not read
 * page data here.
 */
public class HttpNone_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<HttpNone> retArr;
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
        // The list comes back typed as Object; callers cast it back to List<HttpNone>.
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
