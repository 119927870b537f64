/*
 * Wraps a single AppLongVideoClassifyDTO reply, with its code and message, behind HttpRet, which
 * hands retObj back as a plain Object.
 */
package com.britevan.shortvideo.modeldo;

import com.britevan.base.http.HttpRet;

public class AppLongVideoClassifyDTO_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppLongVideoClassifyDTO retObj;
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
