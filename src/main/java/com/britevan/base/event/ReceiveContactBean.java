/*
 * Holds a contact type code and contact text, both set together by the constructor; neither is
 * checked, so codes outside 0 to 4 and null text pass through.
 */
package com.britevan.base.event;

public class ReceiveContactBean {

    //发送信息背景图类型 发送信息类型(0微信，1手机，2qq，3邮箱，4其他)
    public int sendContactType;

    //发送信息安装联系方式类型
    public String contactDetails;

    public ReceiveContactBean(int sendContactType, String contactDetails){
        this.sendContactType = sendContactType;
        this.contactDetails = contactDetails;
    }

}
