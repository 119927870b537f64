/*
 * One anchor comment: the writer's avatar and name and the comment text.
 */
package com.britevan.buscommon.model;

/**
 * 主播评价
 */
public class AnchorCommentVO {
    public String avatar;
    public String username;
    public String content;
}
