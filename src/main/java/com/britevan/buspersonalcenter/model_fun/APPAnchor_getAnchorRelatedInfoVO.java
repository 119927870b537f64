/*
 * Holds an anchor id, an int live type and a room id; fields only.
 */
package com.britevan.buspersonalcenter.model_fun;

public class APPAnchor_getAnchorRelatedInfoVO {
    public long anchorId;//主播ID
    public int liveType;//房间类型
    public long roomId;//房间ID
}
