/*
 * Receives one request's result: code, message and the parsed data.
 */
package com.britevan.base.http;

public interface HttpApiCallBack<T> {
    void onHttpRet(int code, String msg, T data);
}
