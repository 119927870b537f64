/*
 * Wraps a server reply for a list of ProfitClassics items behind the HttpRetArr interface: a code
 * and a message plus the list, which getRetArr returns as a plain Object. getPageInfo always
 * returns null, so this reply carries no paging data; the setters fill the fields.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ProfitClassicsRetArr implements HttpRetArr {

    private int code;
    private String msg;
    private List<ProfitClassics> retArr;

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetArr(List<ProfitClassics> retArr) {
        this.retArr = retArr;
    }
}
