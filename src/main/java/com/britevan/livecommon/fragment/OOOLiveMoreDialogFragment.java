/*
 * Shows a top-anchored, cancelable grid of action buttons for a one-to-one live session and runs
 * the one the user taps. onActivityCreated reads the isVideo argument and builds the button list
 * from it, from the user's role in LiveConstants.sStatus, from config flags and from the current
 * mute, mic and camera flags, so each toggle label names the action that would flip the present
 * state. A tap hands the item's icon resource id to onAdapterItemClick, which dispatches on that
 * id to a routed screen, a LiveBundle message, a KlcCommonLiveUtils engine call or an HTTP
 * request, and then closes the dialog. Toggles write the shared static flags in LiveConstants, and
 * the next opening of the dialog reads them to choose its labels.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.britevan.base.config.HttpConstants;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.config.LiveConstants.STATUS;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.httpApi.HttpApiOTMCall;
import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.livecloud.protocol.KlcCommonLiveUtils;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.RoomMoreButtonAdapter;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 一对一更多按钮弹框
 */
public class OOOLiveMoreDialogFragment extends BaseDialogFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.ooo_live_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The dialog spans the screen width minus 30dp. With TOP gravity, y pushes it 50dp down
        // from the top edge, and its height follows the grid's content.
        wlp.width = DpUtil.getScreenWidth() - DpUtil.dp2px(30);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP;
        wlp.y = DpUtil.dp2px(50);
        window.setAttributes(wlp);

    }

    /**
     * Looked up in initAdapter from mRootView, so the base class must have inflated the layout
     * before onActivityCreated runs.
     */
    private RecyclerView rvButton;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Defaults to 1 (video) both when the fragment has no arguments and when the bundle lacks
        // the key, so callers must pass any other value to get the voice-only menu.
        int isVideo = 1;
        if (bundle != null) {
            isVideo = bundle.getInt("isVideo", 1);
        }
        initAdapter(isVideo);
        setShowOpenVideo();
    }

    /**
     * Builds the menu in display order for the role and mode, wires it into a four-column grid and
     * sets the click handler. A toggle's icon records the current state: when sMuteRemoteAudio is
     * true the item shows icon_mute_off labelled "关闭静音". Items behind config flags or the
     * takeAnchorContact preference can drop out, so positions vary and clicks are told apart by
     * icon id.
     */
    private void initAdapter(int isVideo) {
        List<SimpleImageUrlTextBean> list = new ArrayList<>();
        // Only the value 1 selects the video menu. Every other value falls to the voice menu,
        // which has no mic, camera, flip or beauty items.
        if (isVideo == 1) {
            if (LiveConstants.sStatus == STATUS.ANCHOR) {
                if (!ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_fan_group, "粉丝团"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_gift_one2one, "礼物"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                // A missing preference reads as 0, so the contact item shows until that key is
                // stored with a nonzero value. The same check repeats in each role branch.
                int takeAnchorContact = (int) SpUtil.getInstance().getSharedPreference("takeAnchorContact", 0);
                if (takeAnchorContact == 0) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (LiveConstants.sMuteRemoteAudio) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                // sOOOMuteLocalAudio is an int flag where 1 means the local mic is muted. The
                // mic-click callback flips it between 0 and 1.
                if (LiveConstants.sOOOMuteLocalAudio == 1) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (LiveConstants.sOOOCloseLocalCamera) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            } else if (LiveConstants.sStatus == STATUS.AUDIENCE) {
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_beauty, "美颜"));
                int takeAnchorContact = (int) SpUtil.getInstance().getSharedPreference("takeAnchorContact", 0);
                if (takeAnchorContact == 0) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (LiveConstants.sMuteRemoteAudio) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                if (LiveConstants.sOOOMuteLocalAudio == 1) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (LiveConstants.sOOOCloseLocalCamera) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            } else if (LiveConstants.sStatus == STATUS.BROADCAST) {
                if (!ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_fan_group, "粉丝团"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_gift_one2one, "礼物"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                int takeAnchorContact = (int) SpUtil.getInstance().getSharedPreference("takeAnchorContact", 0);
                if (takeAnchorContact == 0) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (LiveConstants.sMuteRemoteAudio) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                if (LiveConstants.sOOOCloseLocalCamera) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            } else {
                if (LiveConstants.sMuteRemoteAudio) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                if (LiveConstants.sOOOMuteLocalAudio == 1) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (LiveConstants.sOOOCloseLocalCamera) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }
        } else {
            if (LiveConstants.sStatus == STATUS.ANCHOR) {
                if (!ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_fan_group, "粉丝团"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_gift_one2one, "礼物"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                int takeAnchorContact = (int) SpUtil.getInstance().getSharedPreference("takeAnchorContact", 0);
                if (takeAnchorContact == 0) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (LiveConstants.sMuteRemoteAudio) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            } else if (LiveConstants.sStatus == STATUS.AUDIENCE) {
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                int takeAnchorContact = (int) SpUtil.getInstance().getSharedPreference("takeAnchorContact", 0);
                if (takeAnchorContact == 0) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (LiveConstants.sMuteRemoteAudio) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            } else if (LiveConstants.sStatus != STATUS.BROADCAST) {
                if (LiveConstants.sMuteRemoteAudio) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }
        }

        RoomMoreButtonAdapter adapter = new RoomMoreButtonAdapter();

        rvButton = mRootView.findViewById(R.id.rvButton);

        // Four columns, so a list of 11 items fills two full rows and three cells of a third.
        rvButton.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvButton.setHasFixedSize(true);
        // Nested scrolling is off so the grid hands scrolling to its parent.
        rvButton.setNestedScrollingEnabled(false);
        rvButton.setAdapter(adapter);
        adapter.setData(list);

        adapter.setOnItemClickListener(new OnItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int position, SimpleImageUrlTextBean bean) {
                //按钮点击事件
                onAdapterItemClick(bean.src);
                // The dialog closes after every action, so its labels never need refreshing; the
                // flags changed by the action decide the labels the next time it opens.
                dismiss();
            }
        });
    }

    private void setShowOpenVideo() {
        setShowOpenVideo(false);
    }

    /**
     * Passing true toggles the local camera: enable or disable the engine's video, flip
     * sOOOCloseLocalCamera, then post LM_EnableLocalVideo. The message carries no data and is the
     * same in both directions, so the flag is updated before sending and listeners can read the
     * new state from it. Passing false changes nothing.
     */
    private void setShowOpenVideo(boolean isSetTitle) {
        if (LiveConstants.sOOOCloseLocalCamera) {
            if (isSetTitle) {
                KlcCommonLiveUtils.getInstance().enableVideo();
                LiveConstants.sOOOCloseLocalCamera = false;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_EnableLocalVideo, null);
            }
        } else {
            if (isSetTitle) {
                KlcCommonLiveUtils.getInstance().disableVideo();
                LiveConstants.sOOOCloseLocalCamera = true;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_EnableLocalVideo, null);
            }
        }
    }

    /**
     * Mutes or unmutes every remote audio stream at once and mirrors the choice in
     * sMuteRemoteAudio. That flag then picks the mute label the next time the menu is built.
     */
    private void setShowOpenVoice() {
        if (LiveConstants.sMuteRemoteAudio) {
            KlcCommonLiveUtils.getInstance().muteAllRemoteAudioStreams(false);
            LiveConstants.sMuteRemoteAudio = false;
        } else {
            KlcCommonLiveUtils.getInstance().muteAllRemoteAudioStreams(true);
            LiveConstants.sMuteRemoteAudio = true;
        }
    }

    /**
     * Dispatches on the clicked item's icon resource id, so two items that share an icon would run
     * the same action. An id that matches no branch does nothing.
     */
    private void onAdapterItemClick(int src) {

        //粉丝团
        if (src == R.mipmap.icon_fan_group) {
            // The non-anchor path runs only for BROADCAST in video mode, the one other case where
            // the fan-group item is listed.
            if (LiveConstants.sStatus == STATUS.ANCHOR) {
                ARouter.getInstance().build("/KlcAnchorCenter/FansGroupActivity").navigation();
            } else {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddFansGroup, null);
            }
        } else if (src == R.mipmap.icon_gift_one2one) {
            //礼物
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveSendGift, null);
        } else if (src == R.mipmap.icon_noble) {
            //贵族
            ARouter.getInstance().build("/KlcMoney/WebActivity")
                    .withString("weburl", HttpClient.getInstance().getUrl() + HttpConstants.URL_NOBLE + "_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                    .navigation();
        } else if (src == R.mipmap.icon_guard) {
            //守护
            int guardTaActivityStyle = ConfigUtil.getIntValue(R.integer.guardTaActivityStyle);
            // The guardTaActivityStyle config value 1 opens GuardTaActivity, and any other value
            // opens GuardTaActivity2. Both receive sAnchorId as guardId.
            if (guardTaActivityStyle == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", LiveConstants.sAnchorId).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", LiveConstants.sAnchorId).navigation();
            }
        } else if (src == R.mipmap.icon_contact) {
            //联系方式
            if (LiveConstants.sStatus == STATUS.ANCHOR) {
                // The anchor opens its own pay settings, while other roles post LM_OOOLiveAnchorWx
                // for a listener in the live screen to handle.
                ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
            } else {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveAnchorWx, null);
            }
        } else if (src == R.mipmap.icon_mute_off || src == R.mipmap.icon_mute_on) {
            //静音
            setShowOpenVoice();
        } else if (src == R.mipmap.icon_mic_off || src == R.mipmap.icon_mic_on) {
            //麦克风
            HttpApiOTMCall.otmVolume(LiveConstants.sOOOSessionId, LiveConstants.sOOOMuteLocalAudio, new HttpApiCallBack<OOOVolumeRet>() {
                // The current sOOOMuteLocalAudio value is sent as is; on success the flag flips,
                // the local audio follows it and the mic label shows the new state.
                @Override
                public void onHttpRet(int code, String msg, OOOVolumeRet infoBean) {
                    // Code 1 is success. Any other code shows the server's message.
                    if (code == 1) {
                        // Flips 0 to 1 or 1 to 0. For example, with the flag at 0 the request
                        // sends 0, and on code 1 the flag becomes 1 and muteLocalAudioStream(true)
                        // mutes the mic. On failure neither the flag nor the engine changes. The
                        // callback touches only static state and the engine, not this dialog's
                        // views, since the dialog is dismissed as soon as the click handler
                        // returns.
                        LiveConstants.sOOOMuteLocalAudio = LiveConstants.sOOOMuteLocalAudio == 1 ? 0 : 1;
                        KlcCommonLiveUtils.getInstance().muteLocalAudioStream(LiveConstants.sOOOMuteLocalAudio == 1);
                    } else {
                        // Shows the message text as the server returned it.
                        ToastUtil.show(msg);
                    }
                }
            });

        } else if (src == R.mipmap.icon_camera_off || src == R.mipmap.icon_camera_on) {
            //镜头
            setShowOpenVideo(true);
        } else if (src == R.mipmap.icon_camera_transfer) {
            //翻转镜头
            KlcCommonLiveUtils.getInstance().switchCamera();
        } else if (src == R.mipmap.icon_clear) {
            //清屏
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_RIGHT, null);
        } else if (src == R.mipmap.icon_report) {
            //举报
            ARouter.getInstance().build("/KlcHome/ReportActivity").withLong("user_id", HttpClient.getUid()).navigation();
        } else if (src == R.mipmap.icon_beauty) {
            //美颜
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_BeautyShow, null);
        }
    }


}
