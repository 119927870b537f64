package com.britevan.game.entity;

/**
 * 游戏价格
 */
public class GamePrice {
}
