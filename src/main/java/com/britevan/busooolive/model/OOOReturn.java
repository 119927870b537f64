/*
 * Describes a connected call: its session and host ids, free-call notice, both participants, and
 * the tags offered for rating.
 */
package com.britevan.busooolive.model;

import com.britevan.buscommon.entity.AppTabInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 一对一接通: the call the server has linked
 */
public class OOOReturn implements Serializable {
    public long sessionId;//会话id
    public long hostId;//主播id
    public String freeCallMsg;//免费通话(为空则不免费)
    public List<OTMAssisRet> otmAssisRetList;//通话双方
    public List<AppTabInfo> tabInfoList;//评价标签
}
