/*
 * One payment method: its id, name, channel code and launch mode code.
 */
package com.britevan.libuser.model;

/**
 * 支付方式
 */
public class CfgPayWayDTO {
    public long id;//支付方式id
    public String name;//名称
    public int payChannel;//支付渠道
    public int pageType;//拉起方式
}
