/*
 * Response envelope holding code, msg and one MyAccountVO, which getObj returns as Object.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRet;

public class MyAccountVO_Ret implements HttpRet {

    public int code;
    public String msg;
    public MyAccountVO retObj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return retObj;
    }
}
