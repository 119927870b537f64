/*
 * List response of code, msg and MyMemberVO items. getRetArr returns the list as Object, while
 * getPageInfo returns null, so it carries no paging data.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class MyMemberVO_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<MyMemberVO> retArr;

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
