/*
 * Builds the anchor center screen: a header filled from the user's head info, an earnings figure
 * reloaded on every resume, and a menu list built from parallel config arrays of names and icons,
 * with some entries dropped by boolean flags. Menu taps are identified by icon resource id, so
 * each icon also acts as the action key. Most actions first pass through isAnchor, which depends
 * on mHeadInfoModel loaded by getHeadInfo; until that request succeeds, those taps do nothing. The
 * price and status dialogs post changes to the server and, on success, call getSetting again so
 * the adapter shows the new one-to-one settings.
 */
package com.britevan.anchorcenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.AnchorCenterConfig;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.MeAnchorCenterAdapter;
import com.britevan.anchorcenter.databinding.ActivityAnchorCenterBinding;
import com.britevan.anchorcenter.dialog.AnchorCenterTipDialog;
import com.britevan.anchorcenter.dialog.AnchorContactInfoDialog;
import com.britevan.anchorcenter.dialog.ChangeLiveStateDialog;
import com.britevan.anchorcenter.dialog.SelectVideoPriceDialog;
import com.britevan.anchorcenter.dialog.SelectVoicePriceDialog;
import com.britevan.anchorcenter.viewmodel.MeAnchorCenterViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.dialog.WishBillAddDialogFragment;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AnchorVotesDTO;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心
 */
public class AnchorCenterActivity extends BaseMVVMActivity<ActivityAnchorCenterBinding, MeAnchorCenterViewModel> {

    /**
     * Menu adapter created in initView; getSetting checks it for null before pushing the live
     * state and prices into it.
     */
    private MeAnchorCenterAdapter adapter;
    /**
     * Last successful head-info response. It stays null until getHeadInfo succeeds, and while it
     * is null isAnchor returns false without showing any dialog.
     */
    private ApiUserInfoMyHead mHeadInfoModel;
    /**
     * One-to-one call config cached by getSetting; the voice and video price dialogs open only
     * once it is non-null and read the current coin value and price list from it.
     */
    private PayCallOneVsOneVO mPayModel;
    /**
     * Created in initData and used only to request runtime permissions before the call cover
     * screen opens.
     */
    private ProcessResultUtil mProcessResultUtil;//动态权限

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_center;
    }

    @Override
    public void initData() {
        setTitle("主播中心");
        // Moves the back button down by the status bar height; the cast requires the button's
        // parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivAnchorCenterBack.getLayoutParams();
        params.setMargins(0, DpUtil.getStatusHeight(), 0, 0);
        binding.ivAnchorCenterBack.setLayoutParams(params);
        mProcessResultUtil = new ProcessResultUtil(this);
        // Views and the adapter are set up before the network calls start, so their callbacks have
        // targets to fill.
        initView();
        initListener();
        getHeadInfo();
        // Settings are fetched only when the containOne2One flag is set; otherwise mPayModel stays
        // null and the price dialogs never open.
        if(ConfigUtil.getBoolValue(R.bool.containOne2One)){
            getSetting();
        }
        if (ConfigUtil.getBoolValue(R.bool.hideAnchorWish)) {// 是否显示 许愿单
            binding.layoutAnchorWish.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Earnings reload on every resume, so the figure reflects changes made on screens opened
        // from here.
        getEarnings();
    }

    private void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new MeAnchorCenterAdapter(mContext);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int position, SimpleImageUrlTextBean simpleImageUrlTextBean) {
                // Passes the icon resource id instead of the position, because items may be
                // filtered out and positions then no longer match the config arrays.
                onAdapterItemClick(simpleImageUrlTextBean.src);
            }
        });
        List<SimpleImageUrlTextBean> list = new ArrayList<>();
        // Names and icon ids are read by the same index. The loop runs to names.length, so the
        // icon array must be at least as long.
        String[] names = AnchorCenterConfig.getAnchorCenterNames();
        TypedArray res = AnchorCenterConfig.getAnchorCenterIds();
        for (int i = 0; i < names.length; i++) {
            // For example, with five configured entries where the fourth icon is the voice icon
            // and hideOneVoice is true, the list ends up with four items. A missing icon index
            // gives id 0, which matches no special case and falls into the generic branch.
            if (res.getResourceId(i, 0) == R.mipmap.icon_anchor_center_voice) {// 是否删除 "语音通话设置"
                if (!ConfigUtil.getBoolValue(R.bool.hideOneVoice)) {
                    list.add(new SimpleImageUrlTextBean(res.getResourceId(i, 0), names[i]));
                }
            } else if (res.getResourceId(i, 0) == R.mipmap.drawicon_anchor_center_fans) { // 是否删除 "粉丝群"
                if (!ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(res.getResourceId(i, 0), names[i]));
                }
            } else {// 其他
                list.add(new SimpleImageUrlTextBean(res.getResourceId(i, 0), names[i]));
            }
        }
        adapter.setData(list);
    }

    private void initListener() {
        //许愿单
        binding.layoutAnchorWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // When the user is not an anchor, isAnchor has already shown the application tip
                // dialog, so a false result needs no further handling here.
                if (isAnchor()) {
                    initWishBillDialog();
                }
            }
        });
        //收益明细
        binding.layoutAnchorIncomeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Entry is open to everyone when the stored incomeCashAuth flag is 0; with any
                // other value, including the default 1, only anchors get in. Because of
                // short-circuiting, isAnchor and its tip dialog are skipped when the flag is 0.
                if ((int) SpUtil.getInstance().getSharedPreference("incomeCashAuth", 1) == 0 || isAnchor()) {
                    // The web page receives uid and token as query parameters after the hash,
                    // appended to the current HttpClient base URL.
                    ARouter.getInstance()
                            .build("/KlcMoney/WebActivity")
                            .withString("weburl", HttpClient.getInstance().getUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                            .navigation();
                }
            }
        });
        //提现
        binding.layoutAnchorWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Uses the same gate and the same revenue page as the income details entry.
                if ((int) SpUtil.getInstance().getSharedPreference("incomeCashAuth", 1) == 0 || isAnchor()) {
                    ARouter.getInstance()
                            .build("/KlcMoney/WebActivity")
                            .withString("weburl", HttpClient.getInstance().getUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                            .navigation();
                }
            }
        });
    }

    /**
     * 获取头部信息
     */
    private void getHeadInfo() {
        HttpApiAppUser.getMyHeadInfo(new HttpApiCallBack<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead model) {
                // Only code 1 with a non-null model counts. On failure the previous header and
                // mHeadInfoModel stay unchanged.
                if (code == 1 && model != null) {
                    mHeadInfoModel = model;
                    binding.tvNickname.setText(model.userInfo.username);
                    // Role 1 is the same anchor test that isAnchor uses, so anchors get the anchor
                    // grade image and everyone else the user grade image.
                    if (model.userInfo.role == 1) {
                        ImageLoader.display(model.userInfo.anchorGradeImg, binding.ivGrade);
                    } else {
                        ImageLoader.display(model.userInfo.userGradeImg, binding.ivGrade);
                    }
                    // A null or empty avatar falls back to the launcher icon, which is also passed
                    // as the placeholder and error image for the remote load.
                    if (model.userInfo.avatar != null && !TextUtils.isEmpty(model.userInfo.avatar)) {
                        ImageLoader.display(model.userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    } else {
                        binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
                    }
                }
            }
        });
    }

    /**
     * 获取收益
     */
    private void getEarnings() {
        HttpApiAPPFinance.anchorVotes(new HttpApiCallBack<AnchorVotesDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorVotesDTO model) {
                if (code == 1 && model != null) {
                    // Zero and negative earnings are both shown as toTwo(0), so the text never
                    // shows a negative amount.
                    if (model.anchorVotes > 0) {
                        binding.tvMoney.setText("" + StringUtil.toTwo(model.anchorVotes));
                    } else {
                        binding.tvMoney.setText("" + StringUtil.toTwo(0d));
                    }
                    if (ConfigUtil.getBoolValue(R.bool.anchorCenterHideScale)) { // 是否删除 比例
                        binding.tvScale.setVisibility(View.GONE);
                    } else {
                        binding.tvScale.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取一对一设置
     */
    private void getSetting() {
        HttpApiOOOLive.getPayCallOneVsOneCfg(new HttpApiCallBack<PayCallOneVsOneVO>() {
            @Override
            public void onHttpRet(int code, String msg, PayCallOneVsOneVO model) {
                // On success the model is cached for the price dialogs, and its live state and
                // voice and video prices go to the adapter. On failure the server message is
                // toasted and the previous cached model is kept.
                if (code == 1 && model != null) {
                    mPayModel = model;
                    if (adapter != null) {
                        adapter.setStatusAdapter(model.liveState, model.voiceCoin, model.videoCoin);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 添加愿望单
     */
    private void initWishBillDialog() {
        WishBillAddDialogFragment wishBillDialogFragment = new WishBillAddDialogFragment();
        Bundle bundle = new Bundle();
        // Both ids are set to -1 rather than a real room or user, because the dialog is opened
        // outside any room.
        bundle.putLong("RoomID", -1);
        bundle.putLong("UserID", -1);
        wishBillDialogFragment.setArguments(bundle);
        wishBillDialogFragment.show(getSupportFragmentManager(), "WishBillAddDialogFragment");
    }

    /**
     * 设置语音通话价格
     */
    private void showVoicePriceDialog() {
        // Does nothing until getSetting has succeeded at least once.
        if (mPayModel != null) {
            SelectVoicePriceDialog dialog = new SelectVoicePriceDialog();
            dialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
                @Override
                public void onConfirm(long voiceCoin, double voiceActualCoin) {
                    // Type 2 is sent for voice, against 1 for video in showVideoPriceDialog. Only
                    // the coin value goes to the server.
                    HttpApiOOOLive.setPayCallOneVsOnePrice(voiceCoin, 2, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone model) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                // Refetching after a successful change refreshes mPayModel and the
                                // adapter, so the list and the next dialog show the new price.
                                getSetting();
                            }
                        }
                    });
                }
            });
            Bundle bundle = new Bundle();
            bundle.putDouble("voiceCoin", mPayModel.voiceCoin);
            // The cast requires the stored list to be an ArrayList of Parcelable items, because
            // putParcelableArrayList accepts only that type.
            bundle.putParcelableArrayList("voicePriceList", (ArrayList<? extends Parcelable>) mPayModel.voicePriceList);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
        }
    }

    /**
     * 设置视频通话价格
     */
    private void showVideoPriceDialog() {
        if (mPayModel != null) {
            SelectVideoPriceDialog dialog = new SelectVideoPriceDialog();
            dialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
                @Override
                public void onConfirm(long videoCoin, double videoActualCoin) {
                    // Type 1 marks the video price, as opposed to 2 for voice.
                    HttpApiOOOLive.setPayCallOneVsOnePrice(videoCoin, 1, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone model) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                getSetting();
                            }
                        }
                    });
                }
            });
            Bundle bundle = new Bundle();
            bundle.putDouble("videoCoin", mPayModel.videoCoin);
            bundle.putParcelableArrayList("videoPriceList", (ArrayList<? extends Parcelable>) mPayModel.videoPriceList);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
        }
    }

    /**
     * 一对一状态
     */
    private void showLiveStateDialog() {
        // Unlike the price dialogs, this one needs no cached settings and gets no arguments.
        ChangeLiveStateDialog dialog = new ChangeLiveStateDialog();
        dialog.setOnChangeLiveStateListener(new ChangeLiveStateDialog.OnChangeLiveStateListener() {
            @Override
            public void onChange(int liveState) {
                HttpApiOOOLive.setPayCallOneVsOneStatus(liveState, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone model) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            // A successful status change reloads the settings, so the adapter
                            // shows the new live state.
                            getSetting();
                        }
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager(), "ChangeLiveStateDialog");
    }

    /**
     * 是否是主播id;
     */
    private boolean isAnchor() {
        // Returns true only for role 1. For any other role it shows the tip dialog with the audit
        // status and reason and returns false. With no head info yet it returns false silently.
        if (mHeadInfoModel != null) {
            if (mHeadInfoModel.userInfo.role == 1) {
                return true;
            } else {
                AnchorCenterTipDialog dialog = new AnchorCenterTipDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("anchorAuditStatus", mHeadInfoModel.anchorAuditStatus);
                bundle.putString("anchorAuditReason", mHeadInfoModel.anchorAuditReason);
                dialog.setArguments(bundle);
                dialog.setOnAnchorCenterTipListener(new AnchorCenterTipDialog.OnAnchorCenterTipListener() {
                    @Override
                    public void onConfirm() {
                        // When the stored auth_is_sex flag is 0, only users whose cached UserInfo
                        // has sex 2 may open the application, and everyone else gets a notice. Any
                        // other value, including the default 1, lets everyone through.
                        if ((int) SpUtil.getInstance().getSharedPreference("auth_is_sex", 1) == 0) {
                            ApiUserInfo model = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                            if (model != null && model.sex == 2) {
                                // Request code 3003 links this launch to onActivityResult, which
                                // reloads the head info when the application screen returns OK.
                                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation(AnchorCenterActivity.this, 3003);
                            } else {
                                DialogKnowUtil.showKnowDialog(mContext, "暂时只支持小姐姐认证哦~", null);
                            }
                        } else {
                            ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation(AnchorCenterActivity.this, 3003);
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "AnchorCenterTipDialog");
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * adapter item点击
     */
    private void onAdapterItemClick(int id) {
        // Every menu item is gated on anchor status, so non-anchors only ever see the tip dialog.
        if (!isAnchor()) {
            return;
        }
        // Ids are compared against icon resources, so changing an icon in the config arrays
        // changes which branch handles that item.
        if (id == R.mipmap.drawicon_anchor_center_fans) {
            ARouter.getInstance().build("/KlcAnchorCenter/FansGroupActivity").navigation();
        } else if (id == R.mipmap.icon_anchor_center_leaderboard) {
            ARouter.getInstance().build("/KlcRanking/FansContributionActivity").navigation();
        } else if (id == R.mipmap.icon_me_live_data) {
            ARouter.getInstance().build("/KlcAnchorCenter/FansLiveDataActivity").navigation();
        } else if (id == R.mipmap.drawicon_anchor_center_settings) {
            ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
        } else if (id == R.mipmap.icon_anchor_center_cover) {
            // This branch acts only on API 23 and up. The Runnable opens the call cover screen
            // once ProcessResultUtil has handled the storage, camera and microphone request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mProcessResultUtil.requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO}
                    , new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation();
                        }
                    }
                );
            }
        } else if (id == R.mipmap.icon_anchor_center_status) {
            showLiveStateDialog();
        } else if (id == R.mipmap.icon_anchor_center_video) {
            showVideoPriceDialog();
        } else if (id == R.mipmap.icon_anchor_center_voice) {
            showVoicePriceDialog();
        } else if (id == R.mipmap.icon_anchor_center_call_log) {
            ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallRecordActivity").navigation();
        } else if (id == R.mipmap.icon_anchor_contact_info) {
            new AnchorContactInfoDialog().show(getSupportFragmentManager(), "AnchorContactInfoDialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 3003 triggers a reload, so a changed role or audit status
        // reaches both the header and isAnchor.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3003) {
                getHeadInfo();
            }
        }
    }
}
