package com.britevan.game.entity;

/**
 * 游戏中奖记录
 */
public class GamePrizeRecord {
}
