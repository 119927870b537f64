/*
 * Adapts a response that carries code, msg and one modelApiFileUploadParams to the HttpRet
 * interface, and getObj returns retObj without its type.
 */
package com.britevan.buscommon;

import com.britevan.base.http.HttpRet;

// 查询单个 [ modelApiFileUploadParams ]
public class modelApiFileUploadParams_Ret implements HttpRet{
    public int code; //返回码
    public String msg; //返回信息
    public modelApiFileUploadParams retObj; //返回对象
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg()
    {
        return msg;
    }
    @Override
    public Object getObj()
    {
        return retObj;
    }

}
