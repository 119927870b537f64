package com.britevan.libuser.model;

/**
 * 提现记录
 */
public class CashRecordDTO {
}
