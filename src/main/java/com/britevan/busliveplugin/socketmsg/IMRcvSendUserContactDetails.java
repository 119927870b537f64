/*
 * Receives socket messages of type SendUserContactDetails and passes each contact-details event to
 * a subclass through the abstract callback.
 */
package com.britevan.busliveplugin.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.wengying666.imsocket.IMReceiver;

public abstract class IMRcvSendUserContactDetails implements IMReceiver {
    @Override
    public void onMsg(String jsonName, JSONObject json) {
        // Any other message name falls through the switch and is ignored.
        switch (jsonName) {
            // 当有人发送联系方式
            case "onSendUsreContactDetails":
                // getInteger returns an Integer, so a message without sendContactType fails when
                // it is unboxed to int.
                onSendUsreContactDetails(
                        json.getInteger("sendContactType"), json.getString("contactDetails"));
                break;
        }
    }

    @Override
    public String getMsgType() {
        return "SendUserContactDetails";
    }

    public abstract void onSendUsreContactDetails(int sendContactType, String contactDetails);
}
