/*
 * Callback for a paged list reply that receives the result code, the message, the page details and
 * the typed items in one call.
 */
package com.britevan.base.http;

import java.util.List;

public interface HttpApiCallBackPageArr<T> {
    void onHttpRet(int code, String msg, PageInfo pageInfo, List<T> list);
}
