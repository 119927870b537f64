/*
 * One SVIP package: its duration and unit, coin and Android prices, and accepted payment methods.
 */
package com.britevan.libuser.model;

import java.util.List;

/**
 * SVIP套餐
 */
public class AppSvipPackageVO {
    public long id;//套餐id
    public int time;//时长
    public String timeUnits;//时长单位
    public double coin;//金币价格
    public double androidPrice;//价格
    public List<CfgPayWayDTO> payList;//支付方式
}
