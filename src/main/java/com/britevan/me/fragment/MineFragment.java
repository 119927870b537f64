/*
 * Builds the "mine" profile screen. The header is filled first from the UserInfo model cached in
 * SpUtil, then refreshed on every onResume from the server. That response is kept in
 * mHeadInfoModel, and five of its fields are written back into the cache. A single onClick sends
 * each tappable view to an ARouter route, a dialog or a request. The browse, profit and youth-mode
 * branches read mHeadInfoModel, so they do nothing or fall back until the first successful
 * head-info response. Signature edits leave through startActivityForResult with REQUEST_CODE and
 * return through onActivityResult.
 */
package com.britevan.me.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.config.HttpConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.busshop.httpApi.HttpApiShopOrder;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.fans.dialog.ReadMeRequireDialog;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.libuser.model.ShopOrderNumDTO;
import com.britevan.me.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements OnClickListener itself so initView can register this single instance on every
 * clickable view, with onClick branching on the view id.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private ImageView imgAvatar;
    private LinearLayout layoutSex;//性别
    private TextView tvNickName;//昵称
    private TextView tvSign;//签名
    private ImageView ivGrade;//主播或者用户
    private ImageView ivWealthGrade;
    private View ivSingInView;//是否签到
    private LinearLayout layoutZan;//点赞
    private LinearLayout layoutCollect;
    private TextView ivSignIn;//签到
    private LinearLayout layoutFollow;//关注
    private LinearLayout layFans;//粉丝
    private RelativeLayout layoutBrowse;//浏览
    private ImageView ivNobleGrade;//贵族
    private ImageView ivNobleAvatarFrame;//贵族头像框

    private TextView tvFollowNum;//关注数
    private TextView tvFansNum;//粉丝数
    private TextView tvZanNum;//获赞
    private TextView tvCollectNum;//收藏
    private TextView tvReadNum;//可浏览数量
    private TextView tvEyeRed;//浏览红点
    private TextView tvYoungModel;//青少年模式
    private ProcessResultUtil mProcessResultUtil;
    /**
     * Latest successful head-info response. It stays null until getMyHeadInfo first succeeds, and
     * every click branch that reads it checks for null first.
     */
    private ApiUserInfoMyHead mHeadInfoModel;
    /**
     * Its refresh indicator is stopped at the end of every head-info callback, whether the call
     * succeeded or not.
     */
    private SmartRefreshLayout refreshMe;
    /**
     * Marks results from the signature editor. onActivityResult ignores any result carrying
     * another code.
     */
    private final int REQUEST_CODE = 100;

    public MineFragment(Context context, ViewGroup parent) {
    }

    public MineFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The widgets bound here are written by fillHeadInfo and by the network callbacks, so they
     * must be looked up before either of those runs.
     */
    @Override
    protected void initView() {
        refreshMe = mParentView.findViewById(R.id.refreshMe);
        ivNobleAvatarFrame = mParentView.findViewById(R.id.ivNobleAvatarFrame);
        imgAvatar = mParentView.findViewById(R.id.img_avatar);
        layoutSex = mParentView.findViewById(R.id.layoutSex);
        tvNickName = mParentView.findViewById(R.id.tv_nickname);
        tvSign = mParentView.findViewById(R.id.tv_sign);
        ivGrade = mParentView.findViewById(R.id.ivGrade);
        ivWealthGrade = mParentView.findViewById(R.id.ivWealthGrade);
        ivSingInView = mParentView.findViewById(R.id.ivSingInView);
        layoutZan = mParentView.findViewById(R.id.layoutZan);
        layoutCollect = mParentView.findViewById(R.id.layoutCollect);
        ivSignIn = mParentView.findViewById(R.id.tv_sign_in);
        layoutFollow = mParentView.findViewById(R.id.layoutFollow);
        layFans = mParentView.findViewById(R.id.layFans);
        layoutBrowse = mParentView.findViewById(R.id.layoutBrowse);
        //贵族等级；
        ivNobleGrade = mParentView.findViewById(R.id.ivNobleGrade);
        tvFollowNum = mParentView.findViewById(R.id.tvFollowNum);
        tvFansNum = mParentView.findViewById(R.id.tvFansNum);
        tvZanNum = mParentView.findViewById(R.id.tvZanNum);
        tvCollectNum = mParentView.findViewById(R.id.tvCollectNum);
        tvReadNum = mParentView.findViewById(R.id.tvReadNum);
        tvEyeRed = mParentView.findViewById(R.id.tvEyeRed);
        tvYoungModel = mParentView.findViewById(R.id.tv_young_model);

        ivSignIn.setOnClickListener(this);
        layoutFollow.setOnClickListener(this);
        layFans.setOnClickListener(this);
        layoutBrowse.setOnClickListener(this);
        layoutZan.setOnClickListener(this);
        layoutCollect.setOnClickListener(this);
        tvSign.setOnClickListener(this);

        // These views are only ever clicked, never updated, so no field keeps a reference to them.
        mParentView.findViewById(R.id.cl_me).setOnClickListener(this);
        mParentView.findViewById(R.id.img_setting).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_my_bag).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_invitation).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_guard_center).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_mission_center).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_profit_more).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_noble).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_svip).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_rank).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_power_setting).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_beauty_setting).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_time_line).setOnClickListener(this);
        mParentView.findViewById(R.id.rl_young_model).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_server).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Needed by the beauty-setting branch, which asks for camera permission through it before
        // navigating.
        mProcessResultUtil = new ProcessResultUtil(getActivity());

        // Showing the cached profile first gives the header content straight away, before the
        // server response from onResume replaces it.
        ApiUserInfo userinfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        if (userinfo != null) {
            fillHeadInfo(userinfo);
        }
        // ["未签到","已签到"]
        int userIsSign = (int) SpUtil.getInstance().getSharedPreference("userIsSign", 0);
        if (userIsSign == 0) {
            ivSingInView.setVisibility(View.VISIBLE);
        }

        // Resource booleans switch the likes and collect entries. Likes is hidden when its flag is
        // false. Collect is shown only when its flag is true; otherwise it keeps the visibility
        // set in the layout.
        if (!ConfigUtil.getBool(R.bool.showLayoutZan)) {
            layoutZan.setVisibility(View.GONE);
        }
        if (ConfigUtil.getBool(R.bool.showLayoutCollect)) {
            layoutCollect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent again on every resume, so counts and the browse badge pick up
        // changes made in screens opened from here.
        getMyHeadInfo();
        isVisit();
    }

    /**
     * Called with the cached model in initData and with the server's userInfo after each
     * successful refresh. An empty avatar falls back to the launcher icon. Role 1 shows the anchor
     * grade image and any other role the user grade image. An empty signature shows the
     * mine_signature text, which the tv_sign click branch treats as meaning no signature.
     */
    private void fillHeadInfo(ApiUserInfo model) {
        if (!TextUtils.isEmpty(model.avatar)) {
            ImageLoader.display(model.avatar, imgAvatar);
        } else {
            imgAvatar.setImageResource(R.mipmap.ic_launcher);
        }
        SexUtil.getInstance().setSex(getContext(), layoutSex, model.sex, model.age);
        tvNickName.setText(model.username);
        tvSign.setText(TextUtils.isEmpty(model.signature) ? getString(R.string.mine_signature) : model.signature);
        if (model.role == 1) {
            ImageLoader.display(model.anchorGradeImg, ivGrade);
        } else {
            ImageLoader.display(model.userGradeImg, ivGrade);
        }
        ImageLoader.display(model.wealthGradeImg, ivWealthGrade);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries data is applied. A missing or empty "personal"
        // extra leaves the current text, and the refresh in onResume later rewrites tvSign from
        // the server either way.
        if (REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            String personal = data.getStringExtra("personal");
            if (!TextUtils.isEmpty(personal)) {
                tvSign.setText(personal);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that CheckDoubleClick reports as too fast return here, before any navigation,
        // dialog or request starts.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.cl_me) {
            // Opens the user's own home page, keyed by the current uid.
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", HttpClient.getUid()).navigation();
        } else if (v.getId() == R.id.tv_sign) {
            // The placeholder text means no signature is set, so the editor gets an empty string
            // instead. For example, a user with no signature sees the mine_signature text, and
            // tapping it sends editPersonal "".
            String editPersonal = tvSign.getText().toString().trim();
            if (tvSign.getText().toString().trim().equals(getString(R.string.mine_signature))) {
                editPersonal = "";
            }
            // Started from this fragment, so the result comes back to its onActivityResult.
            Postcard postcard = ARouter.getInstance().build("/KlcHome/PersonalActivity")
                    .withInt("operationType", 0)
                    .withString("editPersonal", editPersonal);
            // completion() resolves the route into the postcard's destination class and extras. It
            // must run before getDestination() and getExtras() are read to build the plain Intent
            // below.
            LogisticsCenter.completion(postcard);
            startActivityForResult(new Intent(getActivity(), postcard.getDestination()).putExtras(postcard.getExtras()), REQUEST_CODE);
        } else if (v.getId() == R.id.layoutFollow) {
            // The same follow activity serves both entries: TYPE 0 for the follow layout, and 1
            // for the fans layout just below.
            ARouter.getInstance().build("/KlcFans/FollowActivity").withInt("TYPE", 0).navigation();
        } else if (v.getId() == R.id.layFans) {
            ARouter.getInstance().build("/KlcFans/FollowActivity").withInt("TYPE", 1).navigation();
        } else if (v.getId() == R.id.layoutZan) {
            //我的点赞
            ARouter.getInstance().build("/KlcMain/ReviewsListActivity").withString("trendTitle", "我的点赞").withInt("trendType", 3).navigation();
        } else if (v.getId() == R.id.layoutCollect) {
            //收藏
            ARouter.getInstance().build("/KlcMain/ReviewsListActivity").withString("trendTitle", "我的收藏").withInt("trendType", 4).navigation();
        } else if (v.getId() == R.id.layoutBrowse) {
            //浏览
            if (mHeadInfoModel == null) {
                // Without a loaded head-info response, access to the browse list cannot be
                // checked, so the tap is ignored.
                return;
            }
            // Access needs either a remaining noble period or isVipSee equal to 1. For example,
            // nobleExpireDay 0 with isVipSee 0 shows ReadMeRequireDialog instead of the list.
            if (mHeadInfoModel.nobleExpireDay > 0 || mHeadInfoModel.isVipSee == 1) {
                ARouter.getInstance().build("/KlcFans/BrowseActivity").navigation();
                // Sent as the browse list opens, and its response is ignored. The tvEyeRed badge
                // changes only through isVisit, which runs again on the next onResume.
                HttpApiAppUser.delVisit(new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {

                    }
                });
            } else {
                //不可查看，弹窗提示
                ReadMeRequireDialog readMeRequireDialog = new ReadMeRequireDialog();
                readMeRequireDialog.show(getActivity().getSupportFragmentManager(), "ReadMeRequireDialog");
            }
        } else if (v.getId() == R.id.tv_sign_in) {
            // The dialog appears only after the sign-info request returns; see showSignInDialog.
            showSignInDialog();
        } else if (v.getId() == R.id.img_setting) {
            ARouter.getInstance().build("/KlcMe/SettingAppActivity").navigation();
        } else if (v.getId() == R.id.tv_my_bag) {
            ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
        } else if (v.getId() == R.id.tv_invitation) {
            ARouter.getInstance().build("/KlcInvitation/InvitationCodeActivity").navigation();
        } else if (v.getId() == R.id.tv_guard_center) {
            ARouter.getInstance().build("/KlcMoney/GuardActivity").navigation();
        } else if (v.getId() == R.id.tv_mission_center) {
            ARouter.getInstance().build("/KlcAnchorCenter/TaskCenterActivity").navigation();
        } else if (v.getId() == R.id.tv_profit_more) {
            // The default of 1 means the profit page opens only for anchors, unless 0 has been
            // stored. With 0, the || short-circuits and isAnchor is never called. With 1 and a
            // non-anchor user, isAnchor shows its dialog and nothing opens.
            int incomeCashAuth = (int) SpUtil.getInstance().getSharedPreference("incomeCashAuth", 1);
            if (incomeCashAuth == 0 || isAnchor()) {
                ARouter.getInstance().build("/KlcMoney/PersonalProfitActivity").navigation();
            }
        } else if (v.getId() == R.id.tv_noble) {
            // uid and token are appended as "_uid_=…&_token_=…" directly after URL_NOBLE, so that
            // constant must end where a query parameter can start.
            ARouter.getInstance().build("/KlcMoney/WebActivity")
                    .withString("weburl", HttpClient.getInstance().getUrl() + HttpConstants.URL_NOBLE +
                            "_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                    .navigation();
        } else if (v.getId() == R.id.tv_svip) {
            ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation();
        } else if (v.getId() == R.id.tv_rank) {
            ARouter.getInstance().build("/KlcRanking/RankListActivity").navigation();
        } else if (v.getId() == R.id.tv_power_setting) {
            ARouter.getInstance().build("/KlcMe/PowerSettingActivity").navigation();
        } else if (v.getId() == R.id.tv_beauty_setting) {
            // The camera permission request comes first. The beauty settings route is passed as
            // the Runnable callback, so it is not opened directly from this tap.
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.CAMERA}, new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/KlcMe/BeautySettingActivity").navigation();
                }
            });
        }else if (v.getId() == R.id.tv_time_line){
            ARouter.getInstance().build("/KlcMe/MyTimeAxisActivity").navigation();
        } else if (v.getId() == R.id.rl_young_model) {
            // Passes the current youth-mode flag so the next screen knows its starting state.
            // Skipped until head info has loaded.
            if (mHeadInfoModel != null) {
                ARouter.getInstance().build("/KlcMe/YoungPatternActivity").withInt("isOpenYoung", mHeadInfoModel.userInfo.isYouthModel).navigation();
            }
        } else if (v.getId() == R.id.tv_server) {
            ARouter.getInstance().build("/KlcMe/CustomerServeActivity").navigation();
        }


    }

    //获取个人中心数据
    private void getMyHeadInfo() {
        // On success this keeps the response for the click handlers and refills the header through
        // fillHeadInfo. It then updates the noble images, counters and youth-mode label, and
        // merges a few fields into the cached UserInfo so the next initData starts from fresher
        // values.
        HttpApiAppUser.getMyHeadInfo(new HttpApiCallBack<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead info) {
                if (code == 1 && info != null) {
                    mHeadInfoModel = info;
                    fillHeadInfo(info.userInfo);
                    // Noble visuals depend only on nobleExpireDay. With none left, the grade image
                    // is GONE and frees its space, while the avatar frame is only INVISIBLE and
                    // keeps its layout space.
                    if (info.nobleExpireDay > 0) {
                        ivNobleGrade.setVisibility(View.VISIBLE);
                        ImageLoader.display(info.userInfo.nobleGradeImg, ivNobleGrade);

                        ivNobleAvatarFrame.setVisibility(View.VISIBLE);
                        ImageLoader.display(info.userInfo.nobleAvatarFrame, ivNobleAvatarFrame);
                    } else {
                        ivNobleGrade.setVisibility(View.GONE);
                        ivNobleAvatarFrame.setVisibility(View.INVISIBLE);
                    }

                    // Joining with "" turns each count into a String. Passing a bare int to
                    // setText would be read as a string resource id instead.
                    tvFollowNum.setText("" + info.followNum);
                    tvFansNum.setText("" + info.fansNum);
                    tvZanNum.setText("" + info.likeNum);
                    tvCollectNum.setText("" + info.collectNum);
                    tvReadNum.setText("" + info.readMeUsersNumber);
                    if (1 == info.userInfo.isYouthModel) {
                        tvYoungModel.setText("已开启");
                    } else {
                        tvYoungModel.setText("未开启");
                    }


                    // The cached model is read back and only avatar, isSvip, role, age and sex are
                    // copied in, so any other cached fields survive the update.
                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                    if (userInfo != null) {
                        userInfo.avatar = info.userInfo.avatar;
                        userInfo.isSvip = info.userInfo.isSvip;
                        userInfo.role = info.userInfo.role;
                        userInfo.age = info.userInfo.age;
                        userInfo.sex = info.userInfo.sex;
                        SpUtil.getInstance().putModel("UserInfo", userInfo);
                    }

                    // isPid is stored as its own preference rather than inside the cached UserInfo
                    // model.
                    SpUtil.getInstance().put("isPid", info.userInfo.isPid);
                }
                // Outside the success check, so the pull-to-refresh indicator stops after failed
                // responses too.
                refreshMe.finishRefresh();
            }
        });
    }

    /**
     * Returns true only when loaded head info has role 1. With head info loaded and any other
     * role, it shows AnchorRequestDialog with the audit status and reason, then returns false.
     * With no head info, it returns false and shows nothing.
     */
    private boolean isAnchor() {
        if (mHeadInfoModel != null) {
            if (mHeadInfoModel.userInfo.role == 1) {
                return true;
            } else {
                AnchorRequestDialog requestDialog = new AnchorRequestDialog();
                requestDialog.setAuditResult(mHeadInfoModel.anchorAuditStatus, mHeadInfoModel.anchorAuditReason);
                requestDialog.show(getActivity().getSupportFragmentManager(), "AnchorRequestDialog");
                return false;
            }
        }
        return false;
    }

    //获取浏览红点数
    private void isVisit() {
        HttpApiAppUser.isVisit(new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1 && info != null) {
                    // The count arrives as text in no_use. "0" hides the badge, and any other
                    // value is shown as it is; for example, "3" shows a badge reading 3. A failed
                    // or empty response leaves the badge as it was.
                    if ("0".equals(info.no_use)) {
                        tvEyeRed.setVisibility(View.GONE);
                    } else {
                        tvEyeRed.setVisibility(View.VISIBLE);
                        tvEyeRed.setText(info.no_use);
                    }
                }
            }
        });
    }

    //显示签到弹窗
    private void showSignInDialog() {
        HttpApiAppUser.getSignInfo(new HttpApiCallBack<ApiSignInDto>() {
            @Override
            public void onHttpRet(int code, String msg, ApiSignInDto dto) {
                if (code == 1 && dto != null) {
                    // The sign status is saved even when no dialog can follow, so a later initData
                    // shows the marker from the latest known state.
                    SpUtil.getInstance().put("userIsSign", dto.isSign);
                }
                // The dialog needs a successful response with a non-empty signList. A failure, a
                // null dto or an empty list all lead to the "not yet open" toast.
                if (code == 1 && dto != null && dto.signList != null && dto.signList.size() > 0) {
                    SignInDialog signInDialog = new SignInDialog();
                    signInDialog.setSignInDto(dto);
                    // Shown through the child fragment manager, while the other dialogs on this
                    // screen use the activity's manager.
                    signInDialog.show(getChildFragmentManager(), "SignInDialog");
                } else {
                    ToastUtil.show("签到功能暂未开启！");
                }
            }
        });
    }
    //商品订单数量
    private void getOrderCount() {
        // Sends two separate order-count requests, with 1 and 2 as the first argument. Their
        // callbacks leave the returned DTOs unhandled.
        HttpApiShopOrder.getOrderNum(1, new HttpApiCallBack<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO hashMaps) {
            }
        });
        HttpApiShopOrder.getOrderNum(2, new HttpApiCallBack<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO hashMaps) {
            }
        });
    }
}
