/*
 * Wraps a single ShortVideoWatchAds reply, with its code and message, behind HttpRet, which hands
 * retObj back as an Object.
 */
package com.britevan.shortvideo.modelvo;

import com.britevan.base.http.HttpRet;

public class ShortVideoWatchAds_Ret implements HttpRet {
    public int code;
    public String msg;
    public ShortVideoWatchAds retObj;
	@Override
	public int getCode() {
		return code;
	}
	@Override
	public String getMsg() {
		return msg;
	}
	@Override
	public Object getObj() {
		return retObj;
	}
}
