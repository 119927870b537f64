/*
 * Receives one request's result: code, message and the parsed list.
 */
package com.britevan.base.http;

import java.util.List;

public interface HttpApiCallBackArr<T> {
    void onHttpRet(int code, String msg, List<T> list);
}
