// Stand-in for the IM socket library (com.wengying666.imsocket, not served): a handler for one
// type of socket message.
package com.wengying666.imsocket;

import com.alibaba.fastjson.JSONObject;

public interface IMReceiver {
    void onMsg(String msgType, JSONObject data);

    String getMsgType();
}
