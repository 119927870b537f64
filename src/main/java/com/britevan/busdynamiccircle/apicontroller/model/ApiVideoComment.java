/*
 * Holds one comment's id, author id, name, avatar, text and display time.
 */
package com.britevan.busdynamiccircle.apicontroller.model;

/**
 * 动态评论
 */
public class ApiVideoComment {
    public long id;//评论id
    public long uid;//评论者id
    public String userName;//评论者昵称
    public String avatar;//评论者头像
    public String content;//评论内容
    public String addtimeStr;//评论时间文字
}
