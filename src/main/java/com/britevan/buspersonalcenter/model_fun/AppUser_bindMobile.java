/*
 * Holds a mobile number and a verification code as strings; fields only.
 */
package com.britevan.buspersonalcenter.model_fun;

public class AppUser_bindMobile {
    public String mobile;//手机号
    public String code;//验证码

}
