/*
 * Holds three public strings that the constructor sets and callers may change freely afterwards;
 * nothing here checks them for null.
 */
package com.britevan.home.bean;

/**
 * One row of the edit-profile lists: its label, its value, and the hint shown while the value is
 * empty.
 */
public class InformationBean {
    public String name;
    public String value;
    public String hint;

    public InformationBean(String name, String value, String hint) {
        this.name = name;
        this.value = value;
        this.hint = hint;
    }
}
