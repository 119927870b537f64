/*
 * Turns an OkGo string callback into a paged-list result for an HttpApiCallBackPageArr listener.
 * The response body is parsed with fastjson into the given return type and cast to HttpRetArr, and
 * its code, message, page info and list go to the listener in one onHttpRet call. onError reports
 * 44001, and parse or cast failures report 44002, both with null page info and list. Code 44003
 * instead clears the saved login data, stops the socket and posts TokenInvalidEvent, and the
 * listener is not called.
 */
package com.britevan.base.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.britevan.base.event.TokenInvalidEvent;
import com.britevan.base.socket.SocketUtils;
import com.britevan.base.utils.SpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HttpApiCallBackPageArrConvert<T> extends StringCallback {
    HttpApiCallBackPageArr<T> m_callback;
    Type m_retType;

    public HttpApiCallBackPageArrConvert(HttpApiCallBackPageArr<T> cb,Type retType) {
        m_retType = retType;
        m_callback = cb;
    }

    @Override
    public void onError(Response<String> response) {
        if (response.getRawResponse() != null) {
            Log.i("HttpOnError", response.getRawResponse().toString());
        }
        Log.i("HttpOnError", response.getException().toString());
        m_callback.onHttpRet(44001, "", null, null);
    }

    @Override
    public void onSuccess(Response<String> resp) {
        try {
            String json = resp.body();
            // m_retType must describe HttpRetArr or a subclass, otherwise the cast below throws
            // and the catch reports 44002.
            Object oo = JSON.parseObject(json, m_retType);
            Object retArr = ((HttpRetArr) oo).getRetArr();
            int ccc = ((HttpRetArr) oo).getCode();
            if(ccc == 44003){
                SpUtil.getInstance().clearLoginInfo();
                SocketUtils.stopSocket();//断开socket连接
                EventBus.getDefault().post(new TokenInvalidEvent());
                return;//避免执行下方代码
            }

            List<T> t = null;
            // A null array leaves t null rather than an empty list, so listeners must handle a
            // null list even on success.
            if(retArr!=null)
                t = (List<T>) retArr;

            m_callback.onHttpRet(((HttpRetArr) oo).getCode(),
                                 ((HttpRetArr) oo).getMsg(),
                                 ((HttpRetArr) oo).getPageInfo(),
                     t);
        } catch (Exception e) {
            Log.i("HttpOnError", e.getMessage());
            m_callback.onHttpRet(44002, e.getMessage(), null, null);
        }

    }
}
