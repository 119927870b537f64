/*
 * Guard plan as a reply gives it: length in days, coin and cash prices, and a list of CfgPayWayDTO
 * pay ways.
 */
package com.britevan.buscommon.model;

import com.britevan.libuser.model.CfgPayWayDTO;

import java.util.List;

/**
 * 守护套餐
 */
public class GuardVO {
    public long id;//套餐id
    public int length;//天数
    public double coin;//金币价格
    public double androidPrice;//价格
    public List<CfgPayWayDTO> payList;//支付方式
}
