package com.britevan.game.entity;

/**
 * 游戏种类
 */
public class GameKind {
}
