/*
 * Wraps one page of CoinDisplaySettingsVO items together with the status code, message and four
 * paging counters. getPageInfo packs the counters into a new PageInfo, and getRetArr returns the
 * list as a plain Object for callers to cast.
 */
package com.britevan.buscommon.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class CoinDisplaySettingsVO_RetPageArr implements HttpRetArr
{
	/**
	 * 内容列表
	 */
	public List<CoinDisplaySettingsVO> retArr;
	/**
	 * 返回值
	 */
	public int code;
 
	/**
	 * 返回说明
	 */
	public String msg;
	/**
	 * 请求页数
	 */
	public int pageIndex;
	/**
	 * 每页条数
	 */
	public int pageSize;
	/**
	 * 总页数
	 */
	public int outTotalPage;
	/**
	 * 总条数
	 */
	public int outTotalCount;
	
	/**
	 * Each call allocates a new PageInfo and copies the ints into it, so the caller owns the
	 * result; for example, outTotalPage 3 comes out as 3.
	 */
	public PageInfo getPageInfo()
	{
		PageInfo pageInfo = new PageInfo();
		pageInfo.pageIndex = pageIndex;
		pageInfo.pageSize = pageSize;
		pageInfo.outTotalPage = outTotalPage;
		pageInfo.outTotalCount = outTotalCount;
		return pageInfo;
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
