/*
 * Plain pair of strings, an avatar and a number, with no behaviour.
 */
package com.britevan.libuser.model;

/**
 * 靓号
 */
public class ApiBeautifulNumber {
    public String avatar;//用户头像
    public String number;//靓号
}
