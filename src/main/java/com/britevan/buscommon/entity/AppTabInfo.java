/*
 * Tag id and name; Serializable, so the whole object can go through Java serialization.
 */
package com.britevan.buscommon.entity;

import java.io.Serializable;

/**
 * 标签
 */
public class AppTabInfo implements Serializable {
    public long id;
    public String name;
}
