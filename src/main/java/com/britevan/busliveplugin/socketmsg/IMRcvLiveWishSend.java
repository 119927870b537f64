/*
 * Receives LiveWishSend socket messages and routes them by sub-type name to four abstract
 * handlers. Each handler gets the wish list parsed from the message's list field, and unknown
 * names fall through to onOtherMsg. A subclass supplies all five handlers.
 */
package com.britevan.busliveplugin.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.wengying666.imsocket.IMReceiver;

import java.util.List;

/**
 * socket接收消息: the anchor's wish list, sent whole with each change.
 * msgType = LiveWishSend
 */
public abstract class IMRcvLiveWishSend implements IMReceiver {
    @Override
    public void onMsg(String msgType, JSONObject data) {
        // The match is exact and case-sensitive; any name outside the four cases goes to
        // onOtherMsg with the raw data unparsed.
        switch (msgType) {
            case "onUserAddWishMsg":
                onUserAddWishMsg(getWishList(data));
                break;
            case "onSendWish":
                onSendWish(getWishList(data));
                break;
            case "onSendWishUser":
                onSendWishUser(getWishList(data));
                break;
            case "onUserAddWishMsgUser":
                onUserAddWishMsgUser(getWishList(data));
                break;
            default:
                onOtherMsg(data);
                break;
        }
    }

    private List<ApiUsersLiveWish> getWishList(JSONObject data) {
        // Each of the four handled sub-types expects a list array in data, which is converted into
        // ApiUsersLiveWish objects on every call.
        return data.getJSONArray("list").toJavaList(ApiUsersLiveWish.class);
    }

    @Override
    public String getMsgType() {
        return "LiveWishSend";
    }

    public abstract void onUserAddWishMsg(List<ApiUsersLiveWish> list);

    public abstract void onSendWish(List<ApiUsersLiveWish> list);

    public abstract void onSendWishUser(List<ApiUsersLiveWish> list);

    public abstract void onUserAddWishMsgUser(List<ApiUsersLiveWish> list);

    public abstract void onOtherMsg(Object data);
}
