/*
 * Wraps a list reply of CoinDisplaySettingsVO items with a status code and message, exposed
 * through the HttpRetArr getters.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class CoinDisplaySettingsVO_RetArr implements HttpRetArr
{
	/**
	 * 数组返回内容
	 */
	public List<CoinDisplaySettingsVO> retArr;
	/**
	 * 返回值
	 */
	public int code;
 
	/**
	 * 返回信息
	 */
	public String msg;
	
	/**
	 * Always null, since this list form carries no paging counters; callers must handle null
	 * before they read paging data.
	 */
	public PageInfo getPageInfo(){
		return null;
	}
	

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
	public Object getRetArr() {
		return retArr;
	}
}
