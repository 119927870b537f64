package com.britevan.buscommon.model;

/**
 * 主播评价
 */
public class AnchorCommentVO {
}
