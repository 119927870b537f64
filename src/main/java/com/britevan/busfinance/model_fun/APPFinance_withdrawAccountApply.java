package com.britevan.busfinance.model_fun;

public class APPFinance_withdrawAccountApply {
    /**
     * 约定 type 是int 1.提现 2.米币转钻石
     * 约定 delta是int  数量
     * 约定 accountType是int 1 银行卡 2 支付宝  3 微信
     * 约定 accountId是long
     * 约定 accountName是String
     */

    public int type;
    public int delta;
    /**
     * Uses the same 1-3 codes as type in APPFinance_withdrawAccountAdd.
     */
    public int accountType;
    public long accountId;
    public String accountName;
}
