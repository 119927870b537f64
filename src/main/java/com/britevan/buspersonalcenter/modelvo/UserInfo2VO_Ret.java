/*
 * Single-object HTTP reply holding a status code, a message and one UserInfo2VO, exposed through
 * the HttpRet getters.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRet;

public class UserInfo2VO_Ret implements HttpRet  {
	public int code;
	public int getCode(){
		return this.code;
	}

	public String msg;
	public String getMsg(){
		return this.msg;
	}

	public UserInfo2VO retObj;
	public Object getObj(){
		return this.retObj;
	}
}
