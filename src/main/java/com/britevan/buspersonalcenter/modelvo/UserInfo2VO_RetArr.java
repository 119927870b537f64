/*
 * List-shaped HTTP reply of UserInfo2VO with code and message for HttpRetArr; getPageInfo returns
 * null, so no paging data is carried.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class UserInfo2VO_RetArr implements HttpRetArr{
	public int code;
	public int getCode(){
		return this.code;
	}

	public String msg;
	public String getMsg(){
		return msg;
	}
	
	public List<UserInfo2VO> retArr;
	public Object getRetArr(){
		return this.retArr;
	}

	public PageInfo getPageInfo(){
		return null;
	}
}
