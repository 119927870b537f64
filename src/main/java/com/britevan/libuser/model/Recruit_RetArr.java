/*
 * Same reply shape for a list of Recruit items: public code, msg and retArr fields exposed through
 * HttpRetArr. getRetArr returns the list, and there is no page info.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class Recruit_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<Recruit> retArr;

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
