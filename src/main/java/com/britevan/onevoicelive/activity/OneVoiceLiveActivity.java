/*
 * Runs the ringing stage of a one-to-one voice call and then the call room, through overrides that
 * OOOLiveActivity calls. initRoom inflates one_voice_dialog, puts the invite into
 * OneVoiceLaunchViewModel for the information and bottom components, and fills the invite panel
 * with the other side's avatar and name. When the link-ok message arrives, its OOOReturn goes into
 * OneVoiceDialogViewModel. joinChannel and leaveChannel start and clean the voice session through
 * KlcOOOVoiceUtils, and hideLaunch removes the invite panel.
 */
package com.britevan.onevoicelive.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.livecloud.protocol.KlcOOOVoiceUtils;
import com.britevan.livecommon.activity.OOOLiveActivity;
import com.britevan.message.jguangIm.ImMessageUtil;
import com.britevan.onevoicelive.R;
import com.britevan.onevoicelive.component.OneVoiceBottomComponent;
import com.britevan.onevoicelive.component.OneVoiceInformationComponent;
import com.britevan.onevoicelive.databinding.OneVoiceDialogBinding;
import com.britevan.onevoicelive.viewmodel.OneVoiceDialogViewModel;
import com.britevan.onevoicelive.viewmodel.OneVoiceLaunchViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;

/**
 * 一对一语音通话: the invite (the other side's avatar and name, hang up, and take the call on the
 * called side) while it rings, then the information and bottom bars.
 */
@Route(path = "/KlcOneVoiceLive/OneVoiceLiveActivity")
public class OneVoiceLiveActivity extends OOOLiveActivity {
    private OneVoiceDialogBinding binding;
    private OneVoiceDialogViewModel viewModel;

    @Override
    protected int getCallType() {
        return 0;
    }

    @Override
    protected void initRoom() {
        // The content view must be set first, since every later step reads views from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.one_voice_dialog);
        viewModel = ViewModelProviders.of(this).get(OneVoiceDialogViewModel.class);
        // Both view models are scoped to this activity, so components created below that ask for
        // OneVoiceLaunchViewModel see the same invite set here.
        ViewModelProviders.of(this).get(OneVoiceLaunchViewModel.class).bean.set(mInviteRet);
        new OneVoiceInformationComponent(this, binding.layoutInformation);
        new OneVoiceBottomComponent(this, binding.layoutBottom);

        ImageLoader.display(mInviteRet.userAvatar, binding.ivLaunchAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        binding.tvLaunchName.setText(mInviteRet.userName);
        // Only the called side gets the accept button; the caller sees a waiting tip and can only
        // hang up.
        if (LiveConstants.sIsOOOSend) {
            binding.tvLaunchTip.setText("您正在邀请和Ta语音聊天");
        } else {
            binding.tvLaunchTip.setText("邀请您语音聊天");
            binding.ivLaunchAccept.setVisibility(View.VISIBLE);
        }
        binding.ivLaunchHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that comes too soon after the first, so the call is not
                // ended or reported twice.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                endCall(true, null);
                // The local call ends first, then the other user is told through a call message.
                ImMessageUtil.getInstance().sendCallMessage(mInviteRet.userId, 0, 0L, true);
            }
        });
        binding.ivLaunchAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                accept();
            }
        });
        // The message is cast to OOOReturn, so anything posted under LM_OOOLiveLinkOK must be one.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOLiveLinkOK, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                viewModel.oooReturn.set((OOOReturn) msg);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
    }

    @Override
    protected void hideLaunch() {
        binding.layoutLaunch.setVisibility(View.GONE);
    }

    @Override
    protected void joinChannel(long sessionId) {
        // init must come before startLiveSuccess, which takes the session id passed in by the base
        // class.
        KlcOOOVoiceUtils.getInstance().init(this, this);
        KlcOOOVoiceUtils.getInstance().startLiveSuccess(0, 1, sessionId);
    }

    @Override
    protected void leaveChannel() {
        KlcOOOVoiceUtils.getInstance().clean();
    }

    @Override
    protected View getPartsView() {
        // The information bar is the view handed back as the parts view.
        return binding.layoutInformation;
    }
}
