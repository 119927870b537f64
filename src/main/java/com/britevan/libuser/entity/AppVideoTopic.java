/*
 * Plain data holder for a numeric id and a name, with no behaviour.
 */
package com.britevan.libuser.entity;

/**
 * 动态话题
 */
public class AppVideoTopic {
    public long id;//话题id
    public String name;//话题名
}
