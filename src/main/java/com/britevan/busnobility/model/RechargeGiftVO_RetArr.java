/*
 * Wraps a list of RechargeGiftVO items with a result code and message for list responses.
 */
package com.britevan.busnobility.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class RechargeGiftVO_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<RechargeGiftVO> retArr;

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
     * Holds no paging fields, so it returns null and callers must check it.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
