/*
 * Carries a list of AppUsersCar results with a status code and message for the HttpRetArr
 * interface.
 */
package com.britevan.buscommon.modeldo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AppUsersCar_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppUsersCar> retArr;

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
     * This class has no paging fields, so this always returns null and callers must check before
     * use.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
