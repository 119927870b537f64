/*
 * Public fields only: the strings start null and isChecked starts false.
 */
package com.britevan.base.bean;

/**
 * A row of text: name, and value beside it; isChecked marks the row picked.
 */
public class SimpleTextBean {
    public String name;
    public String value;
    public boolean isChecked;
}
