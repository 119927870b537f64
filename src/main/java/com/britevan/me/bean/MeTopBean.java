/*
 * Holds an int src and a text string, both set only in the constructor.
 */
package com.britevan.me.bean;

public class MeTopBean {
    public int src;
    public String text;
    public MeTopBean(int src,String text){
       this. src=src;
       this. text=text;
    }
}
