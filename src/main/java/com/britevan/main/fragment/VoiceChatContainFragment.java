/*
 * Hosts VoiceChatFragment in layoutVcContain under a header whose search and voice-start buttons
 * are shown according to the VoiceContainRightType config value. Search opens the fans search
 * route. Voice start hands off to the hosting BaseMainActivity. Each show or hide of the tab is
 * broadcast on the default EventBus as a HiddenStateEvent.
 */
package com.britevan.main.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.main.R;
import com.britevan.main.activity.BaseMainActivity;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;

import app.module.main.event.HiddenStateEvent;

import org.greenrobot.eventbus.EventBus;

public class VoiceChatContainFragment extends BaseFragment {

    Context mContext;
    public VoiceChatContainFragment() {}

    /**
     * mContext is set only here and the click on ivVoiceStart casts it to BaseMainActivity, or
     * the host activity when mContext is null.
     */
    public VoiceChatContainFragment(Context context, ViewGroup parentView) {
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_chat_contain;
    }

    @Override
    protected void initView() {
        // A value of 0 shows search only, and 1 shows search and voice start. Any other value
        // leaves both buttons at their layout visibility.
        if(ConfigUtil.getIntValue(R.integer.VoiceContainRightType) == 0) {
            mParentView.findViewById(R.id.ivSearch).setVisibility(View.VISIBLE);
        } else if(ConfigUtil.getIntValue(R.integer.VoiceContainRightType) == 1){
            mParentView.findViewById(R.id.ivSearch).setVisibility(View.VISIBLE);
            mParentView.findViewById(R.id.ivVoiceStart).setVisibility(View.VISIBLE);
        }

        // Listeners are attached whether or not the buttons are visible.
        mParentView.findViewById(R.id.ivSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come within CheckDoubleClick's fast-click window are dropped, so a
                // double tap opens the search screen only once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcFans/SearchActivity").navigation();
            }
        });

        mParentView.findViewById(R.id.ivVoiceStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ((BaseMainActivity)(mContext != null ? mContext : getActivity())).voiceClick();
            }
        });
    }

    /** The main screen shows or hides this tab: the video feed in it plays or pauses. */
    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // The event carries the hidden flag, which is the inverse of showed: showing the tab posts
        // false.
        EventBus.getDefault().post(new HiddenStateEvent(!showed));
    }

    @Override
    protected void initData() {
        FragmentManager childFm = getChildFragmentManager();
        FragmentTransaction childTransaction = childFm.beginTransaction();
        VoiceChatFragment voiceChatFragment = new VoiceChatFragment();

        // Adding through the child fragment manager ties VoiceChatFragment to this fragment's
        // lifecycle.
        childTransaction.add(R.id.layoutVcContain, voiceChatFragment);
        childTransaction.commit();
    }
}
