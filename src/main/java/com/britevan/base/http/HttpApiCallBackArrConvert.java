/*
 * Turns an OkGo string response into an HttpRetArr with fastjson and reports it to the wrapped
 * callback: transport failures come as 44001 and bodies that fail to parse or parse to null as
 * 44002, while a 44003 reply clears the login, stops the socket and posts TokenInvalidEvent
 * instead of calling back.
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

/**
 * Each response ends in one onHttpRet call, except when the token is invalid.
 */
public class HttpApiCallBackArrConvert<T> extends StringCallback {
    HttpApiCallBackArr<T> m_callback;
    Type m_retType;

    public HttpApiCallBackArrConvert(HttpApiCallBackArr<T> cb, Type retType) {
        m_retType = retType;
        m_callback = cb;
    }

    @Override
    public void onError(Response<String> response) {
        if (response.getRawResponse() != null) {
            Log.i("HttpOnError", response.getRawResponse().toString());
        }
        Log.i("HttpOnError", String.valueOf(response.getException()));
        // The message is empty and the list null; details go only to the log.
        m_callback.onHttpRet(44001, "", null);
    }

    @Override
    public void onSuccess(Response<String> resp) {
        HttpRetArr ret;
        try {
            // m_retType must describe an HttpRetArr type; a mismatch throws inside the try and
            // also ends as 44002.
            ret = JSON.parseObject(resp.body(), m_retType);
        } catch (Exception e) {
            Log.i("HttpOnError", String.valueOf(e.getMessage()));
            m_callback.onHttpRet(44002, e.getMessage(), null);
            return;
        }
        if (ret == null) {
            m_callback.onHttpRet(44002, "", null);
            return;
        }
        if (ret.getCode() == 44003) {
            // Cleared and stopped before the event is posted, so subscribers already find the user
            // logged out.
            SpUtil.getInstance().clearLoginInfo();
            SocketUtils.stopSocket();
            EventBus.getDefault().post(new TokenInvalidEvent());
            return;
        }
        // The list is cast unchecked; a wrong element type surfaces only where the callback reads
        // an element.
        m_callback.onHttpRet(ret.getCode(), ret.getMsg(), (List<T>) ret.getRetArr());
    }
}
