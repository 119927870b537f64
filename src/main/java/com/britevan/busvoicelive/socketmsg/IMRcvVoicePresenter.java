/*
 * Routes socket messages of the "VoicePresenter" kind to two abstract hooks that a subclass fills
 * in. "presenterChange" passes the upUserId, downUserId and assistantPresenter fields of the
 * payload, and "refreshPresenterAssistant" passes only assistantPresenter.
 */
package com.britevan.busvoicelive.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.wengying666.imsocket.IMReceiver;

/**
 * socket接收消息
 * msgType = VoicePresenter
 */
public abstract class IMRcvVoicePresenter implements IMReceiver {

    @Override
    public void onMsg(String msgType, JSONObject data) {
        // Any other msgType falls through the switch and is ignored without error.
        switch (msgType) {
            case "presenterChange": {
                // Both ids are read as Long and unboxed into long parameters, so the payload needs
                // both keys present.
                presenterChange(data.getLong("upUserId"), data.getLong("downUserId"), data.getObject("assistantPresenter", ApiUsersVoiceAssistan.class));
                break;
            }
            case "refreshPresenterAssistant": {
                refreshPresenterAssistant(data.getObject("assistantPresenter", ApiUsersVoiceAssistan.class));
                break;
            }
        }
    }

    @Override
    public String getMsgType() {
        return "VoicePresenter";
    }

    public abstract void presenterChange(long upUserId, long downUserId, ApiUsersVoiceAssistan assistantPresenter);

    public abstract void refreshPresenterAssistant(ApiUsersVoiceAssistan assistantPresenter);
}
