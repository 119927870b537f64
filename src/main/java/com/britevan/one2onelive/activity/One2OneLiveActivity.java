/*
 * Runs the one-to-one video call screen on top of OOOLiveActivity through the overridden hooks.
 * initRoom builds the layout and the listeners, and hideLaunch swaps the invite card for the call.
 * joinChannel and onUserJoined attach the local and remote SurfaceViews, and leaveChannel tears
 * them down. Buttons and tips talk to the rest of the call through LiveBundle messages rather than
 * direct calls. Video goes through the KlcOOOLiveUtils singleton, which joinChannel sets up with
 * init before any other call.
 */
package com.britevan.one2onelive.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.livecloud.protocol.KlcOOOLiveUtils;
import com.britevan.livecommon.activity.OOOLiveActivity;
import com.britevan.livecommon.adapter.OOOLaunchAdapter;
import com.britevan.one2onelive.R;
import com.britevan.one2onelive.component.One2OneInformationComponent;
import com.britevan.one2onelive.databinding.One2oneDialogBinding;
import com.britevan.one2onelive.databinding.One2oneSvipBottomBinding;

import java.util.Collections;

/**
 * 一对一视频通话: the invite card while it rings, then the other side's video with one's own
 * small above it, the information bar, the paying side's gift button and the hang-up button.
 */
@Route(path = "/KlcOne2OneLive/One2OneLiveActivity")
public class One2OneLiveActivity extends OOOLiveActivity {
    /**
     * Set in initRoom; every other method reads it, so none of them may run before initRoom.
     */
    private One2oneDialogBinding binding;
    /**
     * Holds the gift button, which is added into binding.layoutBottom.
     */
    private One2oneSvipBottomBinding bottomBinding;
    /**
     * Shows the invite card built from mInviteRet until hideLaunch stops its video.
     */
    private OOOLaunchAdapter launchAdapter;

    @Override
    protected int getCallType() {
        return 1;
    }

    @Override
    protected void initRoom() {
        // Sets one2one_dialog as the content view and returns its binding.
        binding = DataBindingUtil.setContentView(this, R.layout.one2one_dialog);
        // No reference to the component is kept; it receives the activity and layoutInformation.
        new One2OneInformationComponent(this, binding.layoutInformation);
        // attachToRoot true adds the bottom bar to layoutBottom immediately.
        bottomBinding = One2oneSvipBottomBinding.inflate(getLayoutInflater(), binding.layoutBottom, true);
        bottomBinding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift click only posts LM_OOOLiveSendGift to LiveBundle, with no payload.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveSendGift, null);
            }
        });

        launchAdapter = new OOOLaunchAdapter(this);
        binding.rvLaunch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLaunch.setAdapter(launchAdapter);
        // onHangUp ends the call, onConnect accepts it, and onNext does nothing on this screen.
        launchAdapter.setListener(new OOOLaunchAdapter.OOOLaunchListener() {
            @Override
            public void onHangUp() {
                endCall(true, null);
            }

            @Override
            public void onConnect() {
                accept();
            }

            @Override
            public void onNext() {
            }
        });
        // mInviteRet must already be set by the base class. The list is immutable and holds
        // exactly that one invite.
        launchAdapter.setData(Collections.singletonList(mInviteRet));

        binding.ivHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hang-up posts LM_OOOEndRequestGetTime instead of ending at once, so the call
                // ends through whoever answers that message.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOEndRequestGetTime, null);
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOTimeTips, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                // The payload must be a Boolean: any other type fails the cast, and null fails the
                // unboxing.
                binding.tvGiftTips.setVisibility((boolean) msg ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_EnableLocalVideo, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                // The payload is ignored and the static LiveConstants.sOOOCloseLocalCamera
                // decides, so that flag must be updated before the message is sent.
                binding.layoutLocalVideo.setVisibility(LiveConstants.sOOOCloseLocalCamera ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
    }

    @Override
    protected void hideLaunch() {
        // Stops the invite card's video before hiding the list that shows it.
        launchAdapter.stopVideo();
        binding.rvLaunch.setVisibility(View.GONE);
        // Only the AUDIENCE side gets the gift button, and only once the call is up.
        if (LiveConstants.sStatus == LiveConstants.STATUS.AUDIENCE) {
            bottomBinding.ivGift.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void joinChannel(long sessionId) {
        // init must come first, because startPush and setupLocalVideo use the instance it
        // prepares.
        KlcOOOLiveUtils.getInstance().init(this, this);
        KlcOOOLiveUtils.getInstance().startPush(sessionId);
        SurfaceView local = KlcOOOLiveUtils.getInstance().setupLocalVideo();
        // The local preview is added, not swapped in; leaveChannel clears it.
        binding.layoutLocalVideo.addView(local);
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
        SurfaceView remote = KlcOOOLiveUtils.getInstance().setupRemoteVideo(uid);
        // Clearing first keeps a single remote view if onUserJoined runs again, for example when
        // the other side rejoins.
        binding.layoutRemoteVideo.removeAllViews();
        binding.layoutRemoteVideo.addView(remote);
    }

    @Override
    protected void leaveChannel() {
        // The containers are emptied after leaving, so a later joinChannel starts from empty
        // frames.
        KlcOOOLiveUtils.getInstance().leaveChannel();
        binding.layoutRemoteVideo.removeAllViews();
        binding.layoutLocalVideo.removeAllViews();
    }

    @Override
    protected View getPartsView() {
        // The base class gets the information bar as its parts view.
        return binding.layoutInformation;
    }
}
