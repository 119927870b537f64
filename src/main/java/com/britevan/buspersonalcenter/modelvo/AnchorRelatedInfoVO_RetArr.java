/*
 * List response of code, msg and AnchorRelatedInfoVO items. getRetArr returns the list as Object,
 * and getPageInfo returns null, so it carries no paging data.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class AnchorRelatedInfoVO_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<AnchorRelatedInfoVO> retArr;

    public int getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
    public Object getRetArr() {
        return retArr;
    }
    public PageInfo getPageInfo() {
        return null;
    }
}
