/*
 * Plain holder pairing an amount of balance to give with the receiving player's info.
 */
package com.britevan.commonview.bean;

import com.britevan.buscommon.model.ApiUserInfo;

public class RechargeBean {
    //要赠送的余额（金额）
    public double coin;
    //玩家信息
    public ApiUserInfo apiUserInfo;
}
