/*
 * One withdrawal request: account name, amount, status code and request time as text.
 */
package com.britevan.libuser.model;

/**
 * 提现记录
 */
public class CashRecordDTO {
    public String accountName;//提现账户
    public double delta;//提现飞票
    public int status;//状态：0 审核中，1 已到账，2 已拒绝
    public String createTime;//申请时间
}
