package com.britevan.busfinance.model_fun;

/**
 * recordId 0 adds an account. accountBank and branch apply only to bank cards.
 */
public class APPFinance_withdrawAccountAdd {

    /***
     * 约定  0 表示增加一个，忽略recordId   1 表示需要修改的位置 使用recordId
     */
    public long recordId;


    /**
     * 1.银行卡 ，2.支付宝，3，微信
     */
    public int type;


    /**
     * 名字
     */
    public String  name;



    /**
     * 银行卡 卡号   微信和支付宝 帐号
     */
    public String account;



    /**
     * 开户行  否则传空
     */
    public String  accountBank;


    /**
     * 支行 否者传空
     */
    public String branch;
}
