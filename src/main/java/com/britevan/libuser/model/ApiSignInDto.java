/*
 * Sign-in state: whether today is signed, the days signed and the rewards as untyped objects.
 */
package com.britevan.libuser.model;

import java.util.List;

/**
 * 签到信息
 */
public class ApiSignInDto {
    public int isSign;//1 今天已签到
    public int signDay;//已签到天数
    public List<Object> signList;//签到奖励
}
