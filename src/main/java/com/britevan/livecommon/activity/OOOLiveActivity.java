/*
 * Runs one 1v1 call screen around a socket and the shared LiveBundle message bus. onCreate reads
 * the invite, keeps the outer bus, builds the room, adds the bus listeners and opens the socket
 * tagged with the user's uid. Socket messages drive link(), which fills the static LiveConstants
 * call state before joining the channel and broadcasting the link. They also drive endCall(),
 * which ends in stopCall(). stopCall() undoes that work: it tells the parts, leaves the channel if
 * linked, stops the socket and restores the outer bus. The mEnded flag makes stopCall() run at
 * most once, whether the call ends or the activity is destroyed first.
 */
package com.britevan.livecommon.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.socket.SocketUtils;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.busliveplugin.socketmsg.IMRcvSendUserContactDetails;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.busooolive.model.OTMAssisRet;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.commonview.dialog.WishBillAddDialogFragment;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecloud.base.KlcOnCloudEventListener;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.One2OneEvaluateLabelAdapter;
import com.britevan.livecommon.fragment.AnchorWxDialogFragment;
import com.britevan.livecommon.fragment.LiveSendContactInfoDialogFragment;
import com.britevan.livecommon.fragment.OOOLiveMoreDialogFragment;
import com.britevan.message.jguangIm.ImMessageUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.wengying666.imsocket.IMReceiver;
import com.wengying666.imsocket.IMUtil;
import com.wengying666.imsocket.SocketClient;

import java.util.ArrayList;

/**
 * The 1v1 call room, video or voice (the subclasses). It opens with the invite (OOOInviteRet) on
 * its socket; the server links the call there (OOOCall: oooLinkOK with the call, oooHangUp when the
 * other side has hung up), and the room then joins the call's RTC channel and hands the call to its
 * parts (LM_OOOLiveLinkOK). It opens the dialogs the parts ask for, ends the call on hang-up
 * (LM_OOOEndRequest) or when the other side leaves the channel, and lets the paying side evaluate
 * the anchor with the call's labels.
 */
public abstract class OOOLiveActivity extends BaseActivity implements KlcOnCloudEventListener {
    /**
     * Read from the "OOOInviteRet" intent extra; its userId is the peer that every action targets:
     * the accept payload, gifts, chat, contact, and the uid watched in onUserOffline.
     */
    protected OOOInviteRet mInviteRet;
    /**
     * Null until the first oooLinkOK arrives; a non-null value is how the rest of the class tells
     * that the call is linked.
     */
    protected OOOReturn mOOOReturn;
    private SocketClient mSocketClient;
    /**
     * Elapsed-realtime milliseconds at link time, so endCall() can derive the call duration.
     */
    private long mLinkTime;
    /**
     * Set only in stopCall(); it stops link(), endCall() and onDestroy() from acting twice.
     */
    private boolean mEnded;
    /**
     * Built only when the end screen is shown; evaluate() reads the selected label ids from it.
     */
    private One2OneEvaluateLabelAdapter mLabelAdapter;
    /** The bus of a room this call was started from: its listeners rest while the call lasts. */
    private LiveBundle mOuterBundle;

    /** 1 视频, 0 语音 */
    protected abstract int getCallType();

    /** Sets the room's layout and makes its parts. */
    protected abstract void initRoom();

    /** The call is linked: the invite goes. */
    protected abstract void hideLaunch();

    /**
     * Called from link() with the server's session id, after hideLaunch().
     */
    protected abstract void joinChannel(long sessionId);

    /**
     * Called from stopCall(), and only when the call was linked.
     */
    protected abstract void leaveChannel();

    /** What clearing the screen hides. */
    protected abstract View getPartsView();

    /**
     * The layout comes from initRoom() in the subclasses, so these base hooks return false and 0
     * instead of a layout.
     */
    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initRoom() must set the layout before any findViewById below. The outer
        // bus is held before any listener is added. The listeners exist before the socket opens
        // and can deliver messages.
        super.onCreate(savedInstanceState);
        mInviteRet = (OOOInviteRet) getIntent().getSerializableExtra("OOOInviteRet");
        mOuterBundle = LiveBundle.hold();
        initRoom();
        initListener();
        initSocket();
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes straight to finish(); onDestroy() then runs stopCall() if the call
                // never ended.
                finish();
            }
        });
        findViewById(R.id.tvEvaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against two comment requests from a quick double tap.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                evaluate();
            }
        });
        ((View) getPartsView().getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the area around the parts brings back the parts that LM_RIGHT can hide.
                getPartsView().setVisibility(View.VISIBLE);
            }
        });
    }

    private void initSocket() {
        // The uid string tags the socket, both receivers and the bus's live socket, so all of them
        // refer to the same connection.
        String tag = String.valueOf(HttpClient.getUid());
        mSocketClient = SocketUtils.startSocket(tag);
        IMUtil.addReceiver(tag, new IMReceiver() {
            @Override
            public void onMsg(String msgType, JSONObject data) {
                switch (msgType) {
                    // A repeated oooLinkOK is ignored by link() once mOOOReturn is set.
                    case "oooLinkOK":
                        link(data.toJavaObject(OOOReturn.class));
                        break;
                    case "oooHangUp":
                        // The other side hung up, so byMe is false and this side sends no call
                        // message to the chat.
                        endCall(false, null);
                        break;
                    case "oooUpDataGold":
                        // The coin value is read as a double from the payload and passed to the
                        // parts on the bus.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOUpDataGold, data.getDouble("coin"));
                        break;
                    case "oooGift":
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_MessageForGift, data.toJavaObject(ApiGiftSender.class));
                        break;
                }
            }

            @Override
            public String getMsgType() {
                return "OOOCall";
            }
        });
        IMUtil.addReceiver(tag, new IMRcvSendUserContactDetails() {
            @Override
            public void onSendUsreContactDetails(int sendContactType, String contactDetails) {
                // Shows the peer's contact when it is sent over the socket.
                TextView tvContact = findViewById(R.id.tvContact);
                tvContact.setText("Ta的联系方式：" + contactDetails);
                tvContact.setVisibility(View.VISIBLE);
            }
        });
        LiveBundle.getInstance().initLiveSocket(tag, mSocketClient);
    }

    /** The called side takes the call; the server links it. */
    protected void accept() {
        // Only the peer's id goes; the link itself comes back later as oooLinkOK and is handled in
        // link().
        JSONObject data = new JSONObject();
        data.put("userId", mInviteRet.userId);
        mSocketClient.send("OOOCall", "oooAccept", data);
    }

    private void link(OOOReturn oooReturn) {
        // Only the first link counts, and never after the call has ended, for example when a
        // hang-up arrived first.
        if (mOOOReturn != null || mEnded) {
            return;
        }
        mOOOReturn = oooReturn;
        LiveConstants.sOOOSessionId = oooReturn.sessionId;
        LiveConstants.sRoomId = oooReturn.sessionId;
        LiveConstants.sAnchorId = oooReturn.hostId;
        // The role is decided by the host id: a hostId of 42 with our uid 42 makes this side
        // ANCHOR; any other uid makes it AUDIENCE.
        LiveConstants.sStatus = oooReturn.hostId == HttpClient.getUid() ? LiveConstants.STATUS.ANCHOR : LiveConstants.STATUS.AUDIENCE;
        // The mute and camera flags are reset so the settings of a previous call do not carry into
        // this one.
        LiveConstants.sOOOMuteLocalAudio = 0;
        LiveConstants.sOOOCloseLocalCamera = false;
        LiveConstants.sMuteRemoteAudio = false;
        // The invite UI goes before the channel join, so the room switches to the call view at
        // once.
        hideLaunch();
        joinChannel(oooReturn.sessionId);
        // Duration is counted from here, just after the join was started, not from when the invite
        // was sent.
        mLinkTime = SystemClock.elapsedRealtime();
        // Broadcast last, so the parts that react find the static call state already set.
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveLinkOK, oooReturn);
    }

    /**
     * True only if the linked call's otmAssisRetList has an entry with this userId and role 1;
     * before a link, or with no list, it is false.
     */
    private boolean isAnchor(long userId) {
        if (mOOOReturn != null && mOOOReturn.otmAssisRetList != null) {
            for (OTMAssisRet ret : mOOOReturn.otmAssisRetList) {
                if (ret.userId == userId && ret.userToRoomRole == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initListener() {
        LiveBundle bundle = LiveBundle.getInstance();
        bundle.addSimpleMsgListener(LiveConstants.LM_OOOLiveMore, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                OOOLiveMoreDialogFragment fragment = new OOOLiveMoreDialogFragment();
                Bundle args = new Bundle();
                // getCallType() goes in as isVideo: 1 for video, 0 for voice.
                args.putInt("isVideo", getCallType());
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "OOOLiveMoreDialogFragment");
            }
        });
        // the anchor's WeChat is paid for; anyone else gets the user's own contact sent
        bundle.addSimpleMsgListener(LiveConstants.LM_OOOLiveAnchorWx, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                // The peer's role in the call's list decides which dialog opens.
                if (isAnchor(mInviteRet.userId)) {
                    new AnchorWxDialogFragment().show(getSupportFragmentManager(), "AnchorWxDialogFragment");
                } else {
                    LiveSendContactInfoDialogFragment fragment = new LiveSendContactInfoDialogFragment();
                    Bundle args = new Bundle();
                    args.putLong("toUid", mInviteRet.userId);
                    fragment.setArguments(args);
                    fragment.show(getSupportFragmentManager(), "LiveSendContactInfoDialogFragment");
                }
            }
        });
        bundle.addSimpleMsgListener(LiveConstants.LM_OOOLiveSendGift, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                SendGiftPeopleBean bean = new SendGiftPeopleBean();
                // Reads mOOOReturn below, so this needs a linked call.
                bean.taggerUserId = mInviteRet.userId;
                bean.name = mInviteRet.userName;
                bean.headImage = mInviteRet.userAvatar;
                bean.anchorId = mOOOReturn.hostId;
                bean.roomId = mOOOReturn.sessionId;
                bean.showId = "-1";
                bean.shortVideoId = -1;
                bean.type = 10;
                ArrayList<Parcelable> sendList = new ArrayList<>();
                sendList.add(bean);
                SendGiftDialogFragment fragment = new SendGiftDialogFragment();
                Bundle args = new Bundle();
                args.putParcelableArrayList("SendList", sendList);
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "SendGiftDialogFragment");
            }
        });
        bundle.addSimpleMsgListener(LiveConstants.LM_AddFansGroup, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                UserFansGroupDialogFragment fragment = new UserFansGroupDialogFragment();
                Bundle args = new Bundle();
                // Uses the host of the linked call, so it needs mOOOReturn.
                args.putLong("anchorId", mOOOReturn.hostId);
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "UserFansGroupDialogFragment");
            }
        });
        bundle.addSimpleMsgListener(LiveConstants.LM_WishList, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                WishBillAddDialogFragment fragment = new WishBillAddDialogFragment();
                Bundle args = new Bundle();
                // The wish list is keyed by the session id, which link() also stores as the room
                // id.
                args.putLong("RoomID", mOOOReturn.sessionId);
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "WishBillAddDialogFragment");
            }
        });
        bundle.addSimpleMsgListener(LiveConstants.Information, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                // The message must be a Long user id; the cast to long unboxes it.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", (long) msg).navigation();
            }
        });
        bundle.addSimpleMsgListener(LiveConstants.LM_OpenChat, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                // Opens the chat with the peer from the invite.
                ChatUtils.goChatActivity(mInviteRet.userId, mInviteRet.userName, true);
            }
        });
        bundle.addSimpleMsgListener(LiveConstants.LM_RIGHT, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                // Toggles between VISIBLE and INVISIBLE, so the layout keeps its space while the
                // parts are hidden.
                getPartsView().setVisibility(getPartsView().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
        });
        bundle.addSimpleMsgListener(LiveConstants.LM_OOOEndRequest, new OnMsg() {
            @Override
            public void onMsg(Object msg) {
                // The message must be a String with the duration text, or null; null makes
                // endCall() compute the text itself.
                endCall(true, (String) msg);
            }
        });
    }

    /**
     * Ends the call: the side that hangs up leaves the call in the chat (the time it lasted); the
     * paying side then evaluates the anchor if the call has labels, else the room closes.
     */
    protected void endCall(boolean byMe, String timeText) {
        // A second hang-up, or a peer leaving after this side hung up, does nothing.
        if (mEnded) {
            return;
        }
        // The duration is in whole seconds and is 0 if the call never linked. For example, linked
        // at 10,000 ms and ended at 75,500 ms gives 65.
        long callTime = mOOOReturn == null ? 0 : (SystemClock.elapsedRealtime() - mLinkTime) / 1000;
        // Only the side that hangs up on a linked call records it in the chat, so the call is not
        // logged twice.
        if (byMe && mOOOReturn != null) {
            ImMessageUtil.getInstance().sendCallMessage(mInviteRet.userId, getCallType(), callTime, false);
        }
        // These are captured before stopCall() so the choice below reflects the call as it was.
        boolean linked = mOOOReturn != null;
        boolean anchor = LiveConstants.sStatus == LiveConstants.STATUS.ANCHOR;
        stopCall();
        // The end screen is shown only to the non-anchor side of a linked call whose labels list
        // is not empty; every other case closes the room.
        if (linked && !anchor && mOOOReturn.tabInfoList != null && mOOOReturn.tabInfoList.size() > 0) {
            ((TextView) findViewById(R.id.tvEndTime)).setText("通话时长 " + (timeText == null ? StringUtil.getDurationText(callTime * 1000) : timeText));
            RecyclerView rvLabel = findViewById(R.id.rvLabel);
            // Labels are laid out three to a row.
            rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
            mLabelAdapter = new One2OneEvaluateLabelAdapter(this);
            rvLabel.setAdapter(mLabelAdapter);
            mLabelAdapter.setList(mOOOReturn.tabInfoList);
            findViewById(R.id.layoutEnd).setVisibility(View.VISIBLE);
        } else {
            // There is nothing to evaluate, so the room closes; onDestroy() skips stopCall()
            // because mEnded is already set.
            finish();
        }
    }

    /** The call is over: its parts stop, the channel is left, the socket and the call's bus go (the bus of a room it was started from is back). */
    private void stopCall() {
        // Set first, so link(), endCall() and onDestroy() treat the call as over from here on.
        mEnded = true;
        // Sent before the channel is left and the bus is restored, so the call's own listeners
        // still receive it.
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOCallEnd, null);
        if (mOOOReturn != null) {
            // There is no channel to leave if the call never linked.
            leaveChannel();
        }
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOCloseLive, null);
        SocketUtils.stopSocket();
        // Hands back the bus kept in onCreate.
        LiveBundle.restore(mOuterBundle);
        // Clears the ids set in link() so that no later screen sees a finished call.
        LiveConstants.sRoomId = 0;
        LiveConstants.sOOOSessionId = 0;
        LiveConstants.sIsOOOSend = false;
    }

    private void evaluate() {
        // Sends the host id and the ids of the selected labels. The server's message is always
        // shown as a toast, and the room closes only on code 1, so a failed request can be
        // retried.
        HttpApiOOOLive.addCommentByAnchor(mOOOReturn.hostId, mLabelAdapter.getSelectIds(), new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                ToastUtil.show(msg);
                if (code == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        // Only the peer leaving the channel ends the call, and the reason is not checked.
        if (uid == mInviteRet.userId) {
            endCall(false, null);
        }
    }

    /**
     * The remaining channel callbacks need no handling in this room.
     */
    @Override
    public void onError(int errCode) {
    }

    @Override
    public void onJoinChannelSuccess(String channelName, long elapsed) {
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
    }

    @Override
    public void onAudioVolumeIndication(long uid, int volume) {
    }

    @Override
    public void onCameraConnectError(int errCode) {
    }

    @Override
    public void onFirstRemoteVideoFrame(long uid) {
    }

    @Override
    public void onTokenOverdue(int timeLeftInSec) {
    }

    @Override
    protected void onDestroy() {
        // Covers closing without a hang-up, such as a back press or the close button, so the
        // socket, channel and bus are still released.
        if (!mEnded) {
            stopCall();
        }
        super.onDestroy();
    }

    /** A listener of the room's bus that takes no tagged messages. */
    private abstract static class OnMsg implements MsgListener.SimpleMsgListener {
        /**
         * Tagged messages are dropped, so each listener only implements onMsg.
         */
        @Override
        public void onTagMsg(String tag, Object msg) {
        }
    }
}
