/*
 * Carries a status code, a message and a list of MyInfoDynamicCircle behind the HttpRetArr
 * getters. The list is handed back as stored and is null if it was never set.
 */
package com.britevan.buscommon.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 *  网络请求返回的数据集合数好
 */
public class MyInfoDynamicCircle_RetArr implements HttpRetArr {
    /**{"name":"code","desc":"","isChoes":false},"*/
    public int code;

    /**{"name":"msg","desc":"","isChoes":false},"*/
    public String msg;

    /**
     * MyInfoDynamicCircle
     * {"name":"MyInfoDynamicCircle","parent":"","desc":"","type":0}
     */
    public List<MyInfoDynamicCircle> retArr;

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
