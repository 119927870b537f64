package com.britevan.busooolive.model_fun;

/**
 * ids is a single string, not a list; no format is enforced here.
 */
public class OOOLive_addCommentByAnchor {
    public long anchorId;//通告id
    public String ids;// 字符串	必填	id
}
