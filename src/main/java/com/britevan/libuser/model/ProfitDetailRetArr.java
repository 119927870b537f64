/*
 * Server reply holding a list of ProfitDetail records with its code and message. The public fields
 * are read back through HttpRetArr, and getPageInfo always returns null.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ProfitDetailRetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<ProfitDetail> retArr;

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
