/*
 * Runs a live room for a viewer. onCreate takes the room id, room type and AppJoinRoomVO from the
 * Intent, publishes them in LiveConstants (AppLiveConfig.getAnchorID reads sAnchorId), starts the
 * CDN stream, registers bus listeners and socket receivers under the signed-in uid, and fetches
 * the room's ads. Taps open dialog fragments seeded with roomId, liveType and joinRoom. Leaving
 * goes leaveRoom, then the server reply, then the LM_ExitRoom message, then release and finish;
 * onDestroy calls release again, and the closed flag turns that second call into a return.
 */
package com.britevan.livecommon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.socket.SocketUtils;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buscommon.model.OneRedPacketVO;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.buslivebas.model.LiveRoomAdsListVO;
import com.britevan.busvoicelive.socketmsg.IMRcvVoicePresenter;
import com.britevan.commonview.utils.WebUtil;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecloud.config.KlcLiveConfigUtils;
import com.britevan.livecloud.protocol.KlcCdnPlayUtils;
import com.britevan.livecommon.R;
import com.britevan.livecommon.fragment.FansContributionDialogFragment;
import com.britevan.livecommon.fragment.LiveAdsListDialogFragment;
import com.britevan.livecommon.fragment.LiveFamilyDialogFragment;
import com.britevan.livecommon.fragment.LiveRedEnvelopeAddDialogFragment;
import com.britevan.livecommon.fragment.LiveRedEnvelopeOpenDialogFragment;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.wengying666.imsocket.IMReceiver;
import com.wengying666.imsocket.IMUtil;
import com.wengying666.imsocket.SocketClient;

import java.util.ArrayList;

/**
 * 直播间, as a viewer: the room's stream from the CDN, the contribution and viewers sheet, red
 * envelopes (sent from here, opened when the socket brings one), the guilds' rooms and the room's
 * ads; in a voice room (liveType 2) who hosts it. It closes on LM_ExitRoom, which leaving the room
 * sends.
 */
@Route(path = "/KlcLiveCommon/LiveRoomActivity")
public class LiveRoomActivity extends BaseActivity implements View.OnClickListener {
    /**
     * From the "roomId" extra, 0 if absent; it ends the play address, keys the ads, leave and
     * dialog requests, and onRestart compares it with LiveConstants.sRoomId.
     */
    private long roomId;
    /**
     * From the "liveType" extra, 0 if absent; 2 adds the host receiver in initSocket, and every
     * dialog is told this value.
     */
    private int liveType;
    /**
     * The Intent must carry it under "AppJoinRoomVO": onCreate, onClick and onRestart all
     * dereference it.
     */
    private AppJoinRoomVO joinRoom;
    private RelativeLayout rlVideo;
    private ImageView ivAds;
    /**
     * Stays null until getRoomAds gets a non-empty ad list; it is set in the same callback that
     * shows ivAds, and the ivAds click reads its list.
     */
    private LiveRoomAdsListVO roomAds;
    /**
     * Set by the first release; the LM_ExitRoom path releases before finish, and onDestroy then
     * calls release a second time, which this flag turns into an early return.
     */
    private boolean closed;

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        roomId = getIntent().getLongExtra("roomId", 0);
        liveType = getIntent().getIntExtra("liveType", 0);
        joinRoom = (AppJoinRoomVO) getIntent().getSerializableExtra("AppJoinRoomVO");
        // Shared static state read elsewhere: AppLiveConfig.getAnchorID returns sAnchorId, and
        // release resets sRoomId to 0.
        LiveConstants.sRoomId = roomId;
        LiveConstants.sAnchorId = joinRoom.anchorId;
        LiveConstants.sStatus = LiveConstants.STATUS.AUDIENCE;

        rlVideo = findViewById(R.id.rlVideo);
        ivAds = findViewById(R.id.ivAds);
        ((TextView) findViewById(R.id.tvWelcome)).setText(joinRoom.content);
        findViewById(R.id.tvHot).setOnClickListener(this);
        findViewById(R.id.ivRedEnvelope).setOnClickListener(this);
        findViewById(R.id.ivGuild).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
        ivAds.setOnClickListener(this);

        // The play address is the configured pull base, a slash and the room id, so for roomId 42
        // it ends in "/42".
        KlcCdnPlayUtils.getInstance().playCDNVideo(this, rlVideo, new ImageView(this), KlcLiveConfigUtils.getInstance().getLivePull() + "/" + roomId);
        initListener();
        initSocket();
        getRoomAds();
    }

    private void initListener() {
        // The end of every leave: release runs first, so by the time finish leads to onDestroy,
        // closed is already set.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                release();
                finish();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.Information, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                // The message must be a boxed Long anchor id; it is unboxed into the anchor_id
                // extra of the home page route.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", (long) msg).navigation();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LiveAdsWebUrl, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                WebUtil.goWeb(LiveRoomActivity.this, (String) msg);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
    }

    private void initSocket() {
        // The signed-in uid as text tags the socket, both IM receivers and LiveBundle's socket;
        // onRestart runs this method again with the same tag.
        String tag = String.valueOf(HttpClient.getUid());
        SocketClient socketClient = SocketUtils.startSocket(tag);
        IMUtil.addReceiver(tag, new IMReceiver() {
            @Override
            public void onMsg(String msgType, JSONObject data) {
                // Only msgType "onSendRedPacket" opens the open-envelope dialog, with data
                // converted to OneRedPacketVO; any other msgType does nothing.
                if ("onSendRedPacket".equals(msgType)) {
                    LiveRedEnvelopeOpenDialogFragment fragment = new LiveRedEnvelopeOpenDialogFragment();
                    fragment.setOneRedPacketVO(data.toJavaObject(OneRedPacketVO.class));
                    fragment.setLiveType(liveType);
                    fragment.show(getSupportFragmentManager(), "LiveRedEnvelopeOpenDialogFragment");
                }
            }

            @Override
            public String getMsgType() {
                return "RedPacket";
            }
        });
        // Only voice rooms (liveType 2) register the host receiver.
        if (liveType == 2) {
            IMUtil.addReceiver(tag, new IMRcvVoicePresenter() {
                @Override
                public void presenterChange(long upUserId, long downUserId, ApiUsersVoiceAssistan assistantPresenter) {
                    TextView tvPresenter = findViewById(R.id.tvPresenter);
                    // Shows the incoming host's id, e.g. "主持 1001" for upUserId 1001; downUserId
                    // and the assistant are not used.
                    tvPresenter.setText("主持 " + upUserId);
                    tvPresenter.setVisibility(View.VISIBLE);
                }

                @Override
                public void refreshPresenterAssistant(ApiUsersVoiceAssistan assistantPresenter) {
                }
            });
        }
        LiveBundle.getInstance().initLiveSocket(tag, socketClient);
    }

    private void getRoomAds() {
        HttpApiHttpLive.getLiveRoomAds(roomId, new HttpApiCallBack<LiveRoomAdsListVO>() {
            @Override
            public void onHttpRet(int code, String msg, LiveRoomAdsListVO ads) {
                // The ads show only with code 1, a reply and a non-empty twoLiveRoomAdsList; code
                // 1 with an empty list leaves roomAds null and ivAds as it was. The banner image
                // is optional: ivAds is shown even without liveRoomAds.
                if (code == 1 && ads != null && ads.twoLiveRoomAdsList != null && ads.twoLiveRoomAdsList.size() > 0) {
                    roomAds = ads;
                    if (ads.liveRoomAds != null) {
                        ImageLoader.display(ads.liveRoomAds.adsImage, ivAds);
                    }
                    ivAds.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // When isFastDoubleClick returns true the tap is dropped before any dialog is built.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (v.getId() == R.id.tvHot) {
            FansContributionDialogFragment fragment = new FansContributionDialogFragment();
            fragment.setRoomType(liveType);
            fragment.setShowId(joinRoom.showId);
            // The viewer list is the one received on entering the room; nothing here updates it.
            fragment.getWatchNumberList(joinRoom.userList);
            fragment.show(getSupportFragmentManager(), "FansContributionDialogFragment");
        } else if (v.getId() == R.id.ivRedEnvelope) {
            LiveRedEnvelopeAddDialogFragment fragment = new LiveRedEnvelopeAddDialogFragment();
            fragment.setInfo(joinRoom.anchorId, liveType, roomId, joinRoom.showId);
            fragment.show(getSupportFragmentManager(), "LiveRedEnvelopeAddDialogFragment");
        } else if (v.getId() == R.id.ivGuild) {
            LiveFamilyDialogFragment fragment = new LiveFamilyDialogFragment();
            fragment.setRoomId(roomId);
            fragment.setLiveType(liveType);
            fragment.show(getSupportFragmentManager(), "LiveFamilyDialogFragment");
        } else if (v.getId() == R.id.ivAds) {
            LiveAdsListDialogFragment fragment = new LiveAdsListDialogFragment();
            Bundle args = new Bundle();
            // Copied into a new ArrayList because putParcelableArrayList takes an ArrayList.
            args.putParcelableArrayList("twoAdsList", new ArrayList<>(roomAds.twoLiveRoomAdsList));
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(), "LiveAdsListDialogFragment");
        } else if (v.getId() == R.id.ivClose) {
            leaveRoom();
        }
    }

    /** A call over the room closed its socket and took its ids: the room shows again with them back. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // sRoomId differs when something reset or replaced it while this screen was stopped, e.g.
        // 0 or another room's id; the room's ids are put back and the socket is started again.
        if (LiveConstants.sRoomId != roomId) {
            LiveConstants.sRoomId = roomId;
            LiveConstants.sAnchorId = joinRoom.anchorId;
            initSocket();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the screen directly; it waits for the leave
        // request's reply to send LM_ExitRoom.
        leaveRoom();
    }

    private void leaveRoom() {
        // The callback sends LM_ExitRoom whatever code comes back, so a failed leave request still
        // closes the room.
        HttpApiHttpLive.leaveRoomOpt(roomId, new HttpApiCallBack<ApiLeaveRoom>() {
            @Override
            public void onHttpRet(int code, String msg, ApiLeaveRoom leaveRoom) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
            }
        });
    }

    /** The room is left: its stream stops, its socket and its bus are closed. */
    private void release() {
        if (closed) {
            return;
        }
        closed = true;
        KlcCdnPlayUtils.getInstance().stopCDNVideo(rlVideo);
        SocketUtils.stopSocket();
        LiveBundle.getInstance().clean();
        // 0 marks no room; onRestart treats any mismatch with roomId as a room to restore.
        LiveConstants.sRoomId = 0;
    }

    @Override
    protected void onDestroy() {
        // Covers exits that never pass through LM_ExitRoom, such as the system destroying the
        // activity; after the normal path, closed is already true and this returns at once.
        release();
        super.onDestroy();
    }
}
