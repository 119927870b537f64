/*
 * Holds a guild's rank position, name, avatar and total votes as one list row.
 */
package com.britevan.buscommon.modelvo;

/**
 * 家族榜单项
 */
public class GuildListVO {
    /** 排名 */
    public int serialNumber;
    public String guildName;
    public String guildAvatar;
    public double guildTotalVotes;
}
