/*
 * Runs the information bar of a one-to-one voice call, which shows the other party's name, a call
 * timer, a balance or recharge entry, a heat value, a free-call notice and a strip of wish-list
 * gifts. Everything starts from LiveBundle messages registered in init. When LM_OOOLiveLinkOK
 * delivers an OOOReturn, the component attaches itself, stores that object in the view model,
 * fills the views, starts the timer and sends network requests that read hostId from it. Later
 * messages update the balance, the heat value and the wish strip, and the close messages dispose
 * the timer and detach the view. The static sStatus decides which controls appear.
 */
package com.britevan.onevoicelive.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.config.LiveConstants.STATUS;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.busgraderight.httpApi.HttpApiNoble;
import com.britevan.busliveplugin.socketmsg.IMRcvLiveWishSend;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.AnchorRelatedInfoVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.commonview.utils.LiveMusicView;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.onevoicelive.R;
import com.britevan.onevoicelive.databinding.OneVoiceInformationBinding;
import com.britevan.onevoicelive.viewmodel.OneVoiceInformationViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wengying666.imsocket.IMUtil;
import com.wengying666.imsocket.SocketClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.britevan.base.config.LiveConstants.sStatus;

/**
 * Implements onLiveSocket so that init(String, SocketClient) can add a wish-list socket receiver,
 * and OnClickListener so that one onClick handles all seven clickable views.
 */
public class OneVoiceInformationComponent extends BaseMVVMViewHolder<OneVoiceInformationBinding, OneVoiceInformationViewModel> implements LiveBundle.onLiveSocket , View.OnClickListener{
    /**
     * Subscription of the one-second call timer, null until getInit runs; disposed by the
     * LM_OOOCallEnd handler and by clean.
     */
    private Disposable           timeDisposable;
    /**
     * Counts timer ticks up to 11 so the free-call notice can be hidden on the tenth tick; once it
     * reaches 11 it stops growing and later ticks skip the check.
     */
    private long isFree=0;
    public OneVoiceInformationComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.one_voice_information;
    }

    @Override
    protected void init() {
        // Registers this object through the onLiveSocket interface, whose init(String,
        // SocketClient) below adds the wish receiver.
        LiveBundle.getInstance().addLiveSocketListener(this);
        // Both close messages, for live and for one-to-one, run the same clean, so the timer stops
        // and the view leaves its parent whichever one arrives.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object o) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOCloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                clean();
            }
            @Override
            public void onTagMsg(String tag, Object o) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AddWishList, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
            }
            @Override
            public void onTagMsg(String tag, Object o) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOEndRequestGetTime, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {

                // Replies with the current timer text as last written by the interval in getInit;
                // before getInit runs it is whatever the layout holds.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOEndRequest,binding.liveTime.getText().toString());
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOCallEnd, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // Stops only the timer; unlike clean, the view stays attached, so the last shown
                // duration remains on screen.
                if (timeDisposable != null){
                    timeDisposable.dispose();
                }
            }
            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOUpDataGold, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // The payload is cast to double, so a sender passing another boxed type fails with
                // ClassCastException; the label is the fixed prefix followed by the integer form.
                binding.liveUserGold.setText("他的余额 " + StringUtil.toInteger((double) o));

            }
            @Override
            public void onTagMsg(String tag, Object o) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MessageForGift, new MsgListener.SimpleMsgListener<ApiGiftSender>() {
            @Override
            public void onMsg(ApiGiftSender apiGiftSender) {
                // The votes carried by each gift message replace the heat value outright rather
                // than adding to it.
                binding.tvAnchorVoiceHot.setText(StringUtil.toInteger(apiGiftSender.votes));
            }

            @Override
            public void onTagMsg(String tag, ApiGiftSender o) {
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOLiveLinkOK, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // The order matters: oooReturn must be set before getInit, getAnchorRelatedInfo
                // and getWishList, because all three read it from the view model.
                addToParent();
                viewModel.oooReturn.set((OOOReturn) o);
                getInit();
                getAnchorRelatedInfo();
                getWishList();
            }

            @Override
            public void onTagMsg(String tag, Object o) {
            }
        });

        // One listener serves every button, and onClick dispatches on the view id.
        binding.ivAnchorFollow.setOnClickListener(this);
        binding.tvAnchorName.setOnClickListener(this);
        binding.tvAnchorVoiceHot.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
        binding.tvOne2OneGuard.setOnClickListener(this);
        binding.tvOne2OnePhone.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        // Runs once at setup, independent of any call, so the preference is filled before a call
        // links.
        getNobleBarrage();
    }

    /**
     * Fills the views from the stored OOOReturn and starts the timer, so it must run only after
     * oooReturn has been set.
     */
    public void getInit() {
        CoinUtil.setCoin(binding.ivCoin);
        // Takes the name of the entry whose userToRoomRole is 1. If several match, the last one
        // wins; if none match, the name keeps its earlier text.
        for (int i = 0; i < viewModel.oooReturn.get().otmAssisRetList.size(); i++) {
            if (viewModel.oooReturn.get().otmAssisRetList.get(i).userToRoomRole == 1) {
                binding.tvAnchorName.setText(viewModel.oooReturn.get().otmAssisRetList.get(i).userName);
            }
        }
        // Audience statuses get the recharge entry in place of the balance. Other statuses see the
        // balance only when the stored isShowCoin flag equals 1; the default of 0 hides it.
        if (sStatus == STATUS.AUDIENCE_ONE2ONE || sStatus == STATUS.AUDIENCE) {
            binding.liveUserGoldLin.setVisibility(View.GONE);
            binding.tvRecharge.setVisibility(View.VISIBLE);
        } else {
            if ((int) SpUtil.getInstance().getSharedPreference("isShowCoin", 0) == 1) {
                binding.liveUserGoldLin.setVisibility(View.VISIBLE);
            }else {
                binding.liveUserGoldLin.setVisibility(View.GONE);
            }
        }

        // Only plain AUDIENCE, not AUDIENCE_ONE2ONE, can get the guard button, and only while
        // hideGuardAll is false; otherwise its visibility is left as the layout set it.
        if (!ConfigUtil.getBoolValue(R.bool.hideGuardAll) && sStatus == STATUS.AUDIENCE) {
            binding.tvOne2OneGuard.setVisibility(View.VISIBLE);
        }

        // The contact button appears for ANCHOR or AUDIENCE when the stored takeAnchorContact is
        // 0, which is also the default when nothing has been stored.
        int takeAnchorContactValue = (int)SpUtil.getInstance().getSharedPreference("takeAnchorContact",0);
        if (sStatus == STATUS.ANCHOR || sStatus == STATUS.AUDIENCE){
            if (takeAnchorContactValue==0) {
                binding.tvOne2OnePhone.setVisibility(View.VISIBLE);
            }
        }

        if (ConfigUtil.getBoolValue(R.bool.O2OHideHot)) {
            binding.tvAnchorVoiceHot.setVisibility(View.GONE);
        }

        // A null or empty freeCallMsg hides the notice. ANCHOR and BROADCAST get the same
        // host-side text, AUDIENCE gets the caller-side text, and every other status hides it.
        if (TextUtils.isEmpty(viewModel.oooReturn.get().freeCallMsg)) {
            binding.vipFree.setVisibility(View.GONE);
        }else {
            if (sStatus == STATUS.ANCHOR) {
                binding.vipFree.setText("该用户正在使用" + viewModel.oooReturn.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
                binding.vipFree.setVisibility(View.VISIBLE);
            } else if (sStatus == STATUS.BROADCAST) {
                binding.vipFree.setVisibility(View.VISIBLE);
                binding.vipFree.setText("该用户正在使用" + viewModel.oooReturn.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
            } else if(sStatus == STATUS.AUDIENCE) {
                binding.vipFree.setText("您正在使用" + viewModel.oooReturn.get().freeCallMsg+",免费时段后将开始正常收费哦～");
                binding.vipFree.setVisibility(View.VISIBLE);
            }else {
                binding.vipFree.setVisibility(View.GONE);
            }
        }

        // interval emits 0, 1, 2 and so on, the first value after one second. Tick i shows i times
        // 1000 ms, so the display runs one second behind: the fifth emission, i = 4, shows 4000 ms
        // after about five seconds.
        timeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Exception {
                        //更新直播时间
                        long growTime = i * 1000;
                        binding.liveTime.setText(StringUtil.getDurationText(growTime));
                        //免费提示显示约10秒后隐藏
                        if (isFree<11){
                            isFree++;
                            if (isFree==10&& binding.vipFree.getVisibility()==View.VISIBLE){
                                binding.vipFree.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public void getWishList() {
        // On code 1 the strip is rebuilt from the returned list; any other code only shows the
        // server message and leaves the strip as it was.
        HttpApiAnchorWishList.getWishList(viewModel.oooReturn.get().hostId, new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> info) {
                if (code == 1) {
                    getMarquee(info);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * Clears the strip and then rebuilds it, so every call replaces all items. A null or empty
     * list leaves it cleared and hidden. The HTTP result and the socket pushes both call it.
     */
    public void getMarquee(List<ApiUsersLiveWish> info) {
        binding.VoiceLiveMarquee.removeAllViews();
        if (info != null && info.size() > 0) {
            binding.VoiceLiveMarquee.setVisibility(View.VISIBLE);
        }else{
            binding.VoiceLiveMarquee.setVisibility(View.GONE);
            return;
        }
            for (int i = 0; i < info.size(); i++) {
                // With a null parent the item's root layout attributes from XML are not applied as
                // LayoutParams; addView then gives the item the container's defaults.
                View marqueeView = LayoutInflater.from(mContext).inflate(R.layout.will_roll_item, null);
                TextView gift_name = marqueeView.findViewById(R.id.gift_name);
                // Each item reads as gift name, then sent count over target, for example "Rose
                // 3/10".
                gift_name.setText(info.get(i).giftname + " " + info.get(i).sendNum + "/" + info.get(i).num);
                RoundedImageView gift_image = marqueeView.findViewById(R.id.gift_image);
                ImageLoader.display(info.get(i).gifticon, gift_image);
                binding.VoiceLiveMarquee.addView(marqueeView);
            }

    }

    @Override
    public void onClick(View v) {
        // The fast double-click guard drops the click for every button, not only the follow
        // button.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.ivAnchorFollow) {
            setFollow();
        } else if (v.getId() == R.id.tvAnchorName) {
            // Uses the global LiveConstants.sAnchorId rather than hostId from the OOOReturn.
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, LiveConstants.sAnchorId);
        } else if (v.getId() == R.id.tvAnchorVoiceHot) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveHot, null);
        } else if (v.getId() == R.id.tvRecharge) {
            ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
        } else if (v.getId() == R.id.tvOne2OneGuard) {
            // A guardTaActivityStyle of 1 opens the first guard screen and any other value opens
            // the second; both get the anchor id as guardId.
            if(ConfigUtil.getIntValue(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", LiveConstants.sAnchorId).navigation();
            }else{
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", LiveConstants.sAnchorId).navigation();
            }
        } else if (v.getId() == R.id.tvOne2OnePhone) {
            // The host goes to the pay settings screen, while other statuses send
            // LM_OOOLiveAnchorWx for another listener to handle.
            if (sStatus == STATUS.ANCHOR){
                ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
            }else {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveAnchorWx, null);
            }
        } else if (v.getId() == R.id.ivMore) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveMore, null);
        }
    }

    /**
     * Disposes the timer and detaches the view; the music view is closed only when useMusicOld is
     * false.
     */
    public void clean() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        removeFromParent();

        if (!ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
            LiveMusicView.getInstance().close();
        }
    }

    @Override
    public void init(String tag, SocketClient client) {

        // Both the add-wish and send-wish pushes rebuild the strip from the pushed list, while the
        // two User variants and other messages are ignored.
        IMUtil.addReceiver(tag, new IMRcvLiveWishSend() {
            @Override
            public void onUserAddWishMsg(List<ApiUsersLiveWish> data) {
                getMarquee(data);
            }

            @Override
            public void onUserAddWishMsgUser(List<ApiUsersLiveWish> data) {
            }

            @Override
            public void onSendWish(List<ApiUsersLiveWish> data) {
                getMarquee(data);
            }

            @Override
            public void onSendWishUser(List<ApiUsersLiveWish> data) {
            }

            @Override
            public void onOtherMsg(Object data) {

            }
        });
    }

    //未关注主播时显示关注按钮
    private void getAnchorRelatedInfo() {
        // Skipped when the host is the current user, so the follow button keeps its layout
        // visibility on one's own call.
        if (viewModel.oooReturn.get().hostId == HttpClient.getUid()) return;
        HttpApiAPPAnchor.getAnchorRelatedInfoVO(viewModel.oooReturn.get().hostId, 0, 0, new HttpApiCallBack<AnchorRelatedInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorRelatedInfoVO info) {
                if (code == 1) {
                    if (info != null) {
                        // The button is shown only when isAtten is 0; a failing code or a null
                        // info leaves it as it was.
                        if (info.isAtten == 0) {
                            binding.ivAnchorFollow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    //关注主播
    private void setFollow() {
        // Passes 1 and the hostId; on code 1 the button is hidden and a confirmation toast is
        // shown, otherwise the server message is shown and the button stays.
        HttpApiAppUser.setAtten(1, viewModel.oooReturn.get().hostId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    binding.ivAnchorFollow.setVisibility(View.GONE);
                    ToastUtil.show("已关注");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
    /**
     * Saves nobleBarrage under the "NobleBarrage" preference key on code 1 with non-null info; any
     * failure leaves the stored value unchanged.
     */
    private void getNobleBarrage() {
        HttpApiNoble.vipPrivilegeShow(new HttpApiCallBack<VipPrivilegeDto>() {
            @Override
            public void onHttpRet(int code, String msg, VipPrivilegeDto info) {
                if (code == 1) {
                    if (info != null) {
                        SpUtil.getInstance().put("NobleBarrage", info.nobleBarrage);
                    }
                }
            }
        });
    }
}
