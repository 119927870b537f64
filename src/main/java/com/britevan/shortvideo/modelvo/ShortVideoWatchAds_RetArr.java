/*
 * Wraps a list reply of ShortVideoWatchAds records for HttpRetArr, which returns the list typed as
 * Object.
 */
package com.britevan.shortvideo.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ShortVideoWatchAds_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ShortVideoWatchAds> retArr;
	@Override
	public int getCode() {
		return code;
	}
	@Override
	public String getMsg() {
		return msg;
	}
	@Override
	public Object getRetArr() {
		return retArr;
	}
	/**
	 * Returns null because this reply has no paging fields, so callers must test for null before
	 * reading paging values.
	 */
	@Override
	public PageInfo getPageInfo() {
		return null;
	}
}
