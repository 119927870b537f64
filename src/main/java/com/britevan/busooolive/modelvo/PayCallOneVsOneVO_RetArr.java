/*
 * Response wrapper that exposes code, msg and a list of PayCallOneVsOneVO through HttpRetArr.
 */
package com.britevan.busooolive.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class PayCallOneVsOneVO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<PayCallOneVsOneVO> retArr;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getRetArr() {
        return this.retArr;
    }

    /**
     * Always returns null because this response holds no paging fields; callers needing page data
     * must handle null.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }

}
