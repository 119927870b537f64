/*
 * Response envelope with an int code, a msg and one AnchorRelatedInfoVO; getObj returns that
 * object typed as Object.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRet;

public class AnchorRelatedInfoVO_Ret implements HttpRet {

    public int code;
    public String msg;
    public AnchorRelatedInfoVO retObj;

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
