package com.britevan.game.entity;

/**
 * 游戏抽奖
 */
public class GameLuckDraw {
}
