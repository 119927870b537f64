/*
 * One row of the invitation income ranking, carried by the _Ret and _RetPageArr replies.
 */
package com.britevan.buscommon.model;

/**
 * 邀请收益排行项
 */
public class AppUserIncomeRankingDto {
    public int serialNumber;//排名
    public int isRanking;//1 上榜
    public String username;//昵称
    public String avatar;//头像
    public int numberOfInvitations;//邀请人数
    public double totalAmount;//收益
}
