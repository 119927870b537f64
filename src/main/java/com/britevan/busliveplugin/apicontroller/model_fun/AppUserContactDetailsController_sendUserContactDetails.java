/*
 * Holds the three values the send-contact request posts, read field by field.
 */
package com.britevan.busliveplugin.apicontroller.model_fun;

public class AppUserContactDetailsController_sendUserContactDetails{
	public long  roomId;//房间id
	public int  sendContactType;//联系方式类型
	public long  toUserId;//接收用户id
}
