/*
 * Pairs one user's info with a flag telling whether that user is already followed.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.buscommon.model.ApiUserInfo;

/**
 * 用户信息及与我的关系
 */
public class UserInfoRelationVO2 {
    public ApiUserInfo userInfo;//用户信息
    public int isAttentionUser;//1 已关注
}
