/*
 * Event object holding one public int type code, set by its constructor with no range check.
 */
package com.britevan.base.event;

/**
 * 首页管理后台消息
 */
public class HomePageRefreshEvent {

    /**
     * 1为关注，0为话题
     */
    public int type;

    public HomePageRefreshEvent(int type){
        this.type = type;
    }

}
