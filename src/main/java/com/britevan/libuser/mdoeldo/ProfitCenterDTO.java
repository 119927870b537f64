/*
 * Plain holder for earnings figures and exchange rules; by the cashRate rule, votes of 500 at a
 * cashRate of 80 give 500 * 80 / 100 = 400.
 */
package com.britevan.libuser.mdoeldo;

import com.britevan.finance.entity.TicketExchangeRule;

import java.util.List;

/**
 * 收益中心
 */
public class ProfitCenterDTO {
    public double totalvotes;
    public double votestotal;
    /** 可提现飞票 */
    public double votes;
    /** 飞票汇率: 提现金额 = 飞票 * cashRate / 100 */
    public double cashRate;
    /** 手续费百分比 */
    public double service;
    /** 飞票兑换规则 */
    public List<TicketExchangeRule> exchangeRuleList;
}
