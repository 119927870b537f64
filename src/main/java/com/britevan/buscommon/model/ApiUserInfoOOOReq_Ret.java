/*
 * Wraps a single-object reply: the status code, the message and one ApiUserInfoOOOReq, which
 * getObj hands out as a plain Object for callers to cast.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRet;

public class ApiUserInfoOOOReq_Ret implements HttpRet
{
	/**
	 * 返回值
	 */
	public int code;
 
	/**
	 * 返回信息
	 */
	public String msg;
	/**
	 * 返回内容
	 */
	public ApiUserInfoOOOReq	retObj;

	@Override
	public int getCode()
	{
		return code;
	}

	@Override
	public String getMsg()
	{
		return msg;
	}

	@Override
	public Object getObj() {
		return retObj;
	}
}
