/*
 * Shows the information bar for a one-to-one live call: the other party's name and avatar, a
 * running call clock, a free-call notice, a follow button and a wish-list marquee. init wires it
 * to LiveBundle messages, and LM_OOOLiveLinkOK carries the OOOReturn that initView,
 * getAnchorRelatedInfo and getWishList all read back from viewModel.oooReturn. A one-second RxJava
 * timer held in timeDisposable drives the clock, hides the free-call notice and emits the
 * time-tips messages; call-end and close messages dispose it, and clean also detaches the view.
 * Wish lists arrive both over HTTP and from socket receivers, and both paths go through
 * getMarquee.
 */
package com.britevan.one2onelive.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.config.LiveConstants;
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
import com.britevan.one2onelive.R;
import com.britevan.one2onelive.databinding.One2oneSvipInformationBinding;
import com.britevan.one2onelive.viewmodel.One2OneInformationViewModel;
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

/**
 * Implements LiveBundle.onLiveSocket so that, once registered, LiveBundle hands it the user id and
 * socket client for its wish-list receivers, and acts as the single click listener for its own
 * views.
 */
public class One2OneInformationComponent extends BaseMVVMViewHolder<One2oneSvipInformationBinding, One2OneInformationViewModel> implements LiveBundle.onLiveSocket, View.OnClickListener {
    public One2OneInformationComponent(Context mContext, ViewGroup mParent) {
        super(mContext, mParent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_svip_information;
    }

    @Override
    protected void init() {
        // Registering here is what later routes the socket callback to init(String, SocketClient).
        LiveBundle.getInstance().addLiveSocketListener(this);
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOLiveLinkOK, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // The view is attached and oooReturn is stored before anything else runs, because
                // initView, getAnchorRelatedInfo and getWishList all read viewModel.oooReturn; the
                // payload must be an OOOReturn or the cast throws.
                addToParent();
                viewModel.oooReturn.set((OOOReturn) o);
                initView();
                getAnchorRelatedInfo();
                getWishList();
            }

            @Override
            public void onTagMsg(String fa, Object o) {
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // Both LM_CloseLive and LM_OOOCloseLive take the same path through clean.
                clean();
            }

            @Override
            public void onTagMsg(String fa, Object o) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOCloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                clean();
            }

            @Override
            public void onTagMsg(String fa, Object o) {
            }
        });
        //添加愿望单反馈
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AddWishList, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {

            }

            @Override
            public void onTagMsg(String fa, Object o) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOEndRequestGetTime, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // Answers a request for the call length by sending the text currently shown in
                // liveTime, so the receiver gets the elapsed time exactly as displayed.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOEndRequest, binding.liveTime.getText().toString());
            }

            @Override
            public void onTagMsg(String fa, Object o) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOCallEnd, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // Stops the clock but leaves the view attached, so the last shown time stays on
                // screen; a later clean disposes again, which RxJava treats as a no-op.
                if (null != timeDisposable)
                    timeDisposable.dispose();
            }

            @Override
            public void onTagMsg(String fa, Object o) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOUpDataGold, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // The payload must be a boxed Double, or the cast fails; it is shown as a whole
                // number after the label.
                binding.liveUserGold.setText("Ta的余额 " + StringUtil.toInteger((double) o));
            }

            @Override
            public void onTagMsg(String fa, Object o) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MessageForGift, new MsgListener.SimpleMsgListener<ApiGiftSender>() {
            @Override
            public void onMsg(ApiGiftSender send) {
                // Replaces the hot value with the votes total carried by each gift message.
                binding.tvAnchorVoiceHot.setText(StringUtil.toInteger(send.votes));
            }

            @Override
            public void onTagMsg(String fa, ApiGiftSender st) {
            }
        });


        binding.ivAnchorFollow.setOnClickListener(this);
        binding.tvAnchorName.setOnClickListener(this);
        binding.tvAnchorVoiceHot.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivMinBt.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
        binding.tvOne2OneGuard.setOnClickListener(this);
        binding.tvOne2OnePhone.setOnClickListener(this);
        // Runs once at init, independent of any call link.
        getNobleBarrage();
    }

    /**
     * Scans otmAssisRetList: role 1 fills the anchor name, role 0 fills the user avatar and name
     * and stores the user id as the tag used by the layoutUserInfo click; other roles are ignored,
     * and if several entries share a role the last one wins.
     */
    private void initView() {
        CoinUtil.setCoin(binding.ivCoin);
        for (int i = 0; i < viewModel.oooReturn.get().otmAssisRetList.size(); i++) {
            if (viewModel.oooReturn.get().otmAssisRetList.get(i).userToRoomRole == 1) {
                binding.tvAnchorName.setText(viewModel.oooReturn.get().otmAssisRetList.get(i).userName);
            } else if (viewModel.oooReturn.get().otmAssisRetList.get(i).userToRoomRole == 0) {
                binding.layoutUserInfo.setTag(viewModel.oooReturn.get().otmAssisRetList.get(i).userId);
                ImageLoader.display(viewModel.oooReturn.get().otmAssisRetList.get(i).userAvatar, binding.ivUserAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                binding.ivUserName.setText(viewModel.oooReturn.get().otmAssisRetList.get(i).userName);
            }
        }

        // Audience states hide the other side's balance and offer recharge; every other state
        // shows the balance only when the "isShowCoin" preference is 1, with 0 as the default.
        if (LiveConstants.sStatus == LiveConstants.STATUS.AUDIENCE_ONE2ONE || LiveConstants.sStatus == LiveConstants.STATUS.AUDIENCE) {  // 正在连线中代表不是主播
            binding.liveUserGoldLin.setVisibility(View.GONE);
            binding.tvRecharge.setVisibility(View.VISIBLE);
        } else {
            // 主播 正在连线中
            if ((Integer) SpUtil.getInstance().getSharedPreference("isShowCoin", 0) == 1) {
                binding.liveUserGoldLin.setVisibility(View.VISIBLE);
            } else {
                binding.liveUserGoldLin.setVisibility(View.GONE);
            }
        }

        //是否隐藏守护界面
        if (!ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
            if (LiveConstants.sStatus == LiveConstants.STATUS.AUDIENCE) {
                binding.tvOne2OneGuard.setVisibility(View.VISIBLE);
            }
        }

        if (LiveConstants.sStatus == LiveConstants.STATUS.ANCHOR || LiveConstants.sStatus == LiveConstants.STATUS.AUDIENCE || LiveConstants.sStatus == LiveConstants.STATUS.BROADCAST) {
            // The contact button appears for these three states only while the "takeAnchorContact"
            // preference is still 0, its default.
            if ((int) SpUtil.getInstance().getSharedPreference("takeAnchorContact", 0) == 0) {
                binding.tvOne2OnePhone.setVisibility(View.VISIBLE);
            }
        }
        // Only ANCHOR and BROADCAST make the user panel visible and clickable, and only when
        // One2OneLiveShowUser is enabled.
        if (ConfigUtil.getBoolValue(R.bool.One2OneLiveShowUser)) {
            if (LiveConstants.sStatus == LiveConstants.STATUS.ANCHOR) {
                //是主播
                binding.layoutUserInfo.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.setOnClickListener(this);
            } else if (LiveConstants.sStatus == LiveConstants.STATUS.BROADCAST) {
                //正在连麦
                binding.layoutUserInfo.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.setOnClickListener(this);
            }
        }
        if (ConfigUtil.getBoolValue(R.bool.O2OHideHot)) {
            binding.tvAnchorVoiceHot.setVisibility(View.GONE);
        }
        // An empty or null freeCallMsg hides the notice; otherwise the wording depends on whether
        // the viewer is the anchor side or the paying audience.
        if (TextUtils.isEmpty(viewModel.oooReturn.get().freeCallMsg)) {
            binding.vipFree.setVisibility(View.GONE);
        } else {
            if (LiveConstants.sStatus == LiveConstants.STATUS.ANCHOR) {
                //是主播
                binding.vipFree.setText("该用户正在使用" + viewModel.oooReturn.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
                binding.vipFree.setVisibility(View.VISIBLE);
            } else if (LiveConstants.sStatus == LiveConstants.STATUS.BROADCAST) {
                //正在连麦
                binding.vipFree.setVisibility(View.VISIBLE);
                binding.vipFree.setText("该用户正在使用" + viewModel.oooReturn.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
            } else if (LiveConstants.sStatus == LiveConstants.STATUS.AUDIENCE) {
                //是观众
                binding.vipFree.setText("您正在使用" + viewModel.oooReturn.get().freeCallMsg + ",免费时段后将开始正常收费哦～");
                binding.vipFree.setVisibility(View.VISIBLE);

            } else {
                binding.vipFree.setVisibility(View.GONE);
            }
        }
        // interval emits 0, 1, 2, … with the first value one second after subscribing, so value *
        // 1000 is passed as milliseconds to format the clock; the handle is kept so the end and
        // close paths can stop it.
        timeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long value) throws Exception {
                binding.liveTime.setText(StringUtil.getDurationText(value * 1000));

                // isFree counts ticks up to 11 and then stops: on the tenth tick it reaches 10 and
                // a visible free-call notice is hidden, so the notice lasts about ten seconds.
                if (isFree < 11) {
                    isFree++;
                    if (isFree == 10) {
                        if (binding.vipFree.getVisibility() == View.VISIBLE) {
                            binding.vipFree.setVisibility(View.GONE);
                        }
                    }
                }

                // With giftTipsTime 5, tick 5 sends LM_OOOTimeTips true and tick 10 sends false;
                // all other ticks send nothing, and ticks above 10 skip the check entirely.
                if (value <= giftTipsTime + 5) {
                    if (value == giftTipsTime) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOTimeTips, true);
                    } else if (value == giftTipsTime + 5) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOTimeTips, false);
                    }
                }
            }
        });
    }

    // 获取 心愿单
    public void getWishList() {
        // Loads the host's wish list; code 1 means success and goes to the marquee, any other code
        // only shows the server message.
        HttpApiAnchorWishList.getWishList(viewModel.oooReturn.get().hostId, new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> list) {
                if (code == 1) {
                    getMarquee(list);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Rebuilds the marquee from a list and is shared by the HTTP result and both socket wish-list
     * callbacks.
     */
    public void getMarquee(List<ApiUsersLiveWish> list) {
        // Clearing first makes each call replace the marquee instead of appending, and a null or
        // empty list hides it.
        binding.VoiceLiveMarquee.removeAllViews();
        if (null != list && list.size() > 0) {
            binding.VoiceLiveMarquee.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.will_roll_item, null);
                TextView text = view.findViewById(R.id.gift_name);
                // Each row reads as name, sent count and target, for example "Rose 3/10" for
                // giftname Rose, sendNum 3 and num 10.
                text.setText(list.get(i).giftname + " " + list.get(i).sendNum + "/" + list.get(i).num);
                RoundedImageView imageView = view.findViewById(R.id.gift_image);
                ImageLoader.display(list.get(i).gifticon, imageView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                binding.VoiceLiveMarquee.addView(view);
            }
        } else {
            binding.VoiceLiveMarquee.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (v.getId() == R.id.ivAnchorFollow) {
            setFollow();
        } else if (v.getId() == R.id.tvAnchorName) {
            // The anchor profile request uses the global sAnchorId rather than oooReturn.hostId.
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, LiveConstants.sAnchorId);
        } else if (v.getId() == R.id.tvAnchorVoiceHot) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveHot, null);
        } else if (v.getId() == R.id.ivMore) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveMore, null);
        } else if (v.getId() == R.id.ivMinBt) {
        } else if (v.getId() == R.id.tvRecharge) {
            ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
        } else if (v.getId() == R.id.tvOne2OneGuard) {
            // guardTaActivityStyle 1 opens the first guard screen, and any other value opens the
            // second; both receive the anchor id as "guardId".
            if (ConfigUtil.getIntValue(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", LiveConstants.sAnchorId).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", LiveConstants.sAnchorId).navigation();
            }
        }  else if (v.getId() == R.id.tvOne2OnePhone) {
            // The anchor is sent to its pay settings, while everyone else asks, through a message,
            // for the anchor's contact.
            if (LiveConstants.sStatus == LiveConstants.STATUS.ANCHOR) {
                ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
            } else {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveAnchorWx, null);
            }
        } else if (v.getId() == R.id.layoutUserInfo) {
            // The tag exists only after initView found a role-0 entry; it is unboxed as a Long
            // when sent.
            if (binding.layoutUserInfo.getTag() != null) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, (long) binding.layoutUserInfo.getTag());
            }
        }
    }

    /**
     * Ticks counted for hiding the free-call notice; it only rises and caps at 11.
     */
    private long isFree = 0;
    /**
     * Subscription of the call clock, created in initView; it stays null until the first link
     * message.
     */
    private Disposable timeDisposable;
    /**
     * Tick on which the time-tips message starts; it ends five ticks later.
     */
    private long giftTipsTime = 5;

    /**
     * Teardown for close messages: stops the clock, detaches the view, and closes the music view
     * unless useMusicOld is set.
     */
    public void clean() {
        if (null != timeDisposable)
            timeDisposable.dispose();
        removeFromParent();
        if (!ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
            LiveMusicView.getInstance().close();
        }
    }

    @Override
    public void init(String userId, SocketClient socketClient) {
        // Only the two wish-list update callbacks refresh the marquee; the remaining callbacks
        // ignore their data.
        IMUtil.addReceiver(userId, new IMRcvLiveWishSend() {
            @Override
            public void onUserAddWishMsg(List<ApiUsersLiveWish> list) {
                getMarquee(list);
            }

            @Override
            public void onSendWish(List<ApiUsersLiveWish> list) {
                getMarquee(list);
            }

            @Override
            public void onOtherMsg(Object o) {

            }

            @Override
            public void onSendWishUser(List<ApiUsersLiveWish> list) {

            }

            @Override
            public void onUserAddWishMsgUser(List<ApiUsersLiveWish> list) {

            }
        });
    }


    //获取主播相关信息
    private void getAnchorRelatedInfo() {
        // Skipped when the host is the logged-in user; otherwise the follow button is shown only
        // when isAtten is 0, and this method never hides it.
        if (viewModel.oooReturn.get().hostId != HttpClient.getUid()) {
            HttpApiAPPAnchor.getAnchorRelatedInfoVO(viewModel.oooReturn.get().hostId, 0, 0, new HttpApiCallBack<AnchorRelatedInfoVO>() {
                @Override
                public void onHttpRet(int i, String s, AnchorRelatedInfoVO anchorRelatedInfoVO) {
                    if (i == 1) {
                        if (anchorRelatedInfoVO != null) {
                            if (anchorRelatedInfoVO.isAtten == 0) {
                                //没有关注
                                binding.ivAnchorFollow.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }
    }

    //设置关注
    private void setFollow() {
        //关注接口
        HttpApiAppUser.setAtten(1, viewModel.oooReturn.get().hostId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int i, String s, HttpNone httpNone) {
                if (i == 1) {
                    binding.ivAnchorFollow.setVisibility(View.GONE);
                    ToastUtil.show("已关注");
                } else {
                    ToastUtil.show(s);
                }
            }
        });
    }

    // 获取贵族权限 弹幕颜色
    private void getNobleBarrage() {
        // Stores info.nobleBarrage under the "NobleBarrage" preference key when the call returns
        // code 1 with data; any other result leaves the stored value unchanged.
        HttpApiNoble.vipPrivilegeShow(new HttpApiCallBack<VipPrivilegeDto>() {
            @Override
            public void onHttpRet(int code, String msg, VipPrivilegeDto info) {
                if (code == 1) {
                    if (null != info) {
                        SpUtil.getInstance().put("NobleBarrage", info.nobleBarrage);
                    }
                }
            }
        });
    }
}
