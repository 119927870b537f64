/*
 * Holds the phone, qq and weChat strings that the set-contact request posts.
 */
package com.britevan.busliveplugin.apicontroller.model_fun;

public class AppUserContactDetailsController_setUserContactDetails{
	public String  phone;//手机号码
	public String  qq;//qq号
	public String  weChat;//微信号
}
