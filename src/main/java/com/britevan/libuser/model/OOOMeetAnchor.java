/*
 * The anchor's quick-match view: three lists of users, one each for matching, requesting and
 * missed calls.
 */
package com.britevan.libuser.model;

import com.britevan.buscommon.model.ApiUserInfoOOOReq;

import java.util.List;

/**
 * 主播速配列表
 */
public class OOOMeetAnchor {
    public List<ApiUserInfoOOOReq> matchingUserList;//匹配中
    public List<ApiUserInfoOOOReq> reqUserList;//请求中
    public List<OOOLiveRoomNoAnswerDto> noAnswerUserList;//未接
}
