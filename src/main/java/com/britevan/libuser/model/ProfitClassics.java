/*
 * A name paired with an int type value, kept in private fields behind plain getters and setters.
 */
package com.britevan.libuser.model;

/**
 * 收益分类: 名称及其类型值
 */
public class ProfitClassics {

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
