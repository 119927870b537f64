/*
 * Shows the profile page of the user whose id arrives in the "anchor_id" extra, with a collapsing
 * header, a photo banner, tab pages and a bottom action bar. initData builds the tab labels and
 * page fragments from build config flags and then starts getPersonCenter. That request's callback
 * stores userInfoHome and mUserInfo and fills the header and bottom bar. The click handlers, the
 * tip timer and the gift and call flows read those two fields, so most actions only work once a
 * load has succeeded. EventBus is registered in initData and unregistered in onDestroy; remark
 * events reload the profile and trend events switch tabs.
 */
package com.britevan.homepage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.bean.ShareDialogBean;
import com.britevan.base.dialog.ShareDialog;
import com.britevan.base.event.HomePageGoTrendEvent;
import com.britevan.base.event.HomePageRefreshEvent;
import com.britevan.base.event.RemarkModifyEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.home.fragment.BasicInfoFragment;
import com.britevan.home.fragment.EvaluateFragment;
import com.britevan.homepage.R;
import com.britevan.homepage.adapter.HomePageIndicatorAdapter;
import com.britevan.homepage.databinding.ActivityHomePageBinding;
import com.britevan.homepage.fragment.HomeTipDialogFragment;
import com.britevan.homepage.viewmodel.HomePageViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.message.dialog.MediaDialog;
import com.britevan.message.jguangIm.ImMessageUtil;
import com.britevan.mob.MobShareUtil;
import com.britevan.shortvideo.activity.MyViewFragment;
import com.britevan.trend.fragment.TrendListFragment;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter route for this screen; callers navigate here with a long "anchor_id" extra, which is
 * injected into AnchorID.
 */
@Route(path = "/KlcHomePage/HomePageActivity")
public class HomePageActivity extends BaseMVVMActivity<ActivityHomePageBinding, HomePageViewModel> implements View.OnClickListener {

    /**
     * Last successful profile response, null until the first getPersonCenter callback succeeds;
     * its isAttentionUser flag is the local follow state that setAttention flips.
     */
    UserInfoHomeVO userInfoHome;
    /**
     * Id of the profile being viewed, injected from the "anchor_id" extra; it is passed to the
     * fragment constructors, the profile and follow requests, and the report, guard and gift
     * flows.
     */
    @Autowired(name = "anchor_id")
    public long AnchorID;
    /**
     * Holds the tab labels in page order; onHomePageGoTrendEvent also searches its list to find
     * the index of a tab.
     */
    private HomePageIndicatorAdapter homePageIndicatorAdapter;

    /**
     * Status bar height in pixels, subtracted from the collapse threshold so the title bar turns
     * opaque before the header slides under the status bar.
     */
    private int mStatusHeight;
    //状态栏是否白色
    private boolean mStatusWhite = true;
    /**
     * Interval subscription for the visitor tip dialog; it is disposed by itself at tick 5 or in
     * onDestroy, whichever comes first.
     */
    private Disposable timeDisposable;
    /**
     * userInfo part of the last successful profile response, null until then; several click paths
     * check it for null before use.
     */
    private ApiUserInfo mUserInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_page;
    }

    /**
     * Setup order matters: the indicator adapter must exist before initListener attaches its click
     * listener, and the tab pages are built before the profile request starts.
     */
    @Override
    public void initData() {

        // Pairs with unregister in onDestroy; the two @Subscribe methods below receive events on
        // the main thread.
        EventBus.getDefault().register(this);

        mStatusHeight = DpUtil.getStatusHeight();

        homePageIndicatorAdapter = new HomePageIndicatorAdapter(this);
        // Horizontal list of tab labels; selecting an item moves the pager, and paging moves the
        // highlight (see initListener).
        binding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(homePageIndicatorAdapter);
        // Labels and fragment classes are kept as parallel lists, so label i names page i.
        List<String> stringIndicator = new ArrayList<>();

        List<Class> mFragment = new ArrayList<>();
        // Example: with isVideo false, containShortVideo false and containOne2One true, the tabs
        // are "资料", "动态", "评价", giving three pages with TrendListFragment at index 1.
        if (ConfigUtil.getBoolValue(R.bool.isVideo)) {
            stringIndicator.add("资料");
            stringIndicator.add("视频");
            mFragment.add(BasicInfoFragment.class);
            mFragment.add(MyViewFragment.class);
        } else {
            stringIndicator.add("资料");
            mFragment.add(BasicInfoFragment.class);
            if (ConfigUtil.getBoolValue(R.bool.containShortVideo)) {
                stringIndicator.add("视频");
                mFragment.add(MyViewFragment.class);
            }
            stringIndicator.add("动态");
            mFragment.add(TrendListFragment.class);
            if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                stringIndicator.add("评价");
                mFragment.add(EvaluateFragment.class);
            }
        }
        homePageIndicatorAdapter.setList(stringIndicator);

        List<Fragment> mFragmentList = new ArrayList<>();
        // Each class is built through a public constructor that takes a Long, with AnchorID
        // autoboxed as the argument; if that fails, the exception is logged and the class is left
        // out of the page list.
        for (int i = 0; i < mFragment.size(); i++) {
            Class cls = mFragment.get(i);
            try {
                // getConstructor(Long.class) matches only a public constructor whose parameter is
                // the boxed Long type, not the primitive long.
                Constructor cst = cls.getConstructor(Long.class);
                Object object = cst.newInstance(AnchorID);
                Fragment mFragment1 = (Fragment) object;
                mFragmentList.add(mFragment1);

            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }

        BaseFragmentAdapter mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        binding.viewPager.setAdapter(mFragmentAdapter);
        // At most four tabs can be built (basic info, video, trend, evaluate), so a limit of four
        // keeps every page alive and none is recreated when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);

        // With hideOneVoice the bottom call button offers video only; onClick then places a video
        // call directly instead of opening the voice/video chooser.
        if (ConfigUtil.getBoolValue(R.bool.hideOneVoice)) {
            binding.tvBottomVoiceVideo.setText("视频通话");
            TextViewUtil.setDrawableLeft(binding.tvBottomVoiceVideo, R.mipmap.icon_home_page_video_only);
        }

        // The guard entry is hidden; its click handler in onClick is then never reached.
        if (ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
            binding.ivBottomGuard.setVisibility(View.GONE);
        }

        // Must run after homePageIndicatorAdapter is assigned above, because initListener
        // registers a listener on it.
        initListener();

        // Asynchronous; mUserInfo and userInfoHome stay null until its callback succeeds.
        getPersonCenter();//获取用户信息

        if (AnchorID != HttpClient.getUid()) {
            // Observable.interval first emits 0 after one second, so aLong == 2 arrives about
            // three seconds after the page opens. The tip dialog is shown only once, and only if
            // the profile request has already set mUserInfo by then and the page has not saved its
            // state (gone to the background), where showing it would throw. Visitors get this
            // timer; the owner viewing their own page (AnchorID equal to HttpClient.getUid()) does
            // not.
            timeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (aLong == 2) {
                        if (mUserInfo != null && !getSupportFragmentManager().isStateSaved()) {
                            HomeTipDialogFragment fragment = new HomeTipDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("avatar", mUserInfo.avatar);
                            fragment.setArguments(bundle);
                            fragment.show(getSupportFragmentManager(), "HomeTipDialogFragment");
                        }
                    }

                    // Ticks 3 and 4 do nothing; at tick 5, about six seconds after start, the
                    // subscription disposes itself, so the interval does not keep running for the
                    // page's whole life.
                    if (aLong >= 5) {
                        if (timeDisposable != null) {
                            timeDisposable.dispose();
                        }
                    }
                }
            });
        }

    }

    /**
     * Wires the collapsing header restyle, the two-way sync between tab list and pager, and every
     * clickable view to onClick.
     */
    private void initListener() {

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the AppBarLayout offset, 0 when fully expanded and negative while
                // collapsing. Example: if dp2px(265) gives 795 px and the status bar is 72 px, the
                // threshold is 723, so the bar turns opaque once -i exceeds 723 and clear again at
                // 723 or less.
                if ((-i) > (DpUtil.dp2px(265) - mStatusHeight)) {
                    // Switches to dark icons on a white bar and shows the small avatar; the
                    // live-state badge is hidden because it would sit on a white background.
                    if (mStatusWhite) {
                        mStatusWhite = false;
                        setStatusBarWhite(false);

                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back);
                        binding.tvOther.setTextColor(Color.parseColor("#666666"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more);
                        binding.layoutAvatar.setVisibility(View.VISIBLE);
                        binding.layoutName.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.layoutLiveState.setVisibility(View.GONE);
                    }
                } else {
                    // Restores the transparent bar with white icons over the banner.
                    if (!mStatusWhite) {
                        mStatusWhite = true;
                        setStatusBarWhite(true);

                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvOther.setTextColor(Color.parseColor("#ffffff"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more_white);
                        binding.layoutAvatar.setVisibility(View.GONE);
                        binding.layoutName.setBackgroundResource(R.drawable.bg_white_top);
                        // layoutLiveState2 is visible for every showStatus except 0 (see
                        // getPersonCenter), so the badge is brought back only when the user is not
                        // offline.
                        if (binding.layoutLiveState2.getVisibility() == View.VISIBLE) {
                            binding.layoutLiveState.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Tab click moves the pager, and onPageSelected moves the highlight, so both paths keep
        // the indicator and pager in step.
        homePageIndicatorAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String s) {
                binding.viewPager.setCurrentItem(position);
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                homePageIndicatorAdapter.setSelectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Back only finishes this activity; every other control goes through the shared onClick.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvOther.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);
        binding.ivBottomFollow.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.ivBottomGuard.setOnClickListener(this);
        binding.ivBottomGift.setOnClickListener(this);
        binding.tvBottomVoiceVideo.setOnClickListener(this);
        binding.tvBottomLetterTa.setOnClickListener(this);
        binding.voiceOrLiveIv.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped for every control handled here, which keeps dialogs and
        // navigation from opening twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // tvOther is made visible only on the viewer's own page; request code 2001 is matched in
        // onActivityResult to reload after editing.
        if (view.getId() == R.id.tvOther) {
            ARouter.getInstance().build("/KlcHome/EditInformationActivity")
                    .withParcelable("UserInfoDto", mUserInfo)
                    .navigation(HomePageActivity.this, 2001);
        } else if (view.getId() == R.id.ivRight) {
            // The more menu always has report (1001) and remark (1003), and has unfollow (1002)
            // only while userInfoHome says the user is followed.
            List<ShareDialogBean> beans = new ArrayList<ShareDialogBean>();

            ShareDialogBean shareDialogBean3 = new ShareDialogBean();//举报
            shareDialogBean3.id = 1001L;
            shareDialogBean3.icon = R.mipmap.icon_home_report;
            shareDialogBean3.shareContent = "举报";
            beans.add(shareDialogBean3);

            // Reads the follow flag from the last loaded profile.
            if (userInfoHome.isAttentionUser == 1) {
                ShareDialogBean shareDialogBean4 = new ShareDialogBean();//取关
                shareDialogBean4.id = 1002L;
                shareDialogBean4.icon = R.mipmap.icon_home_un_follow;
                shareDialogBean4.shareContent = "取消关注";
                beans.add(shareDialogBean4);
            }

            ShareDialogBean shareDialogBean5 = new ShareDialogBean();//备注
            shareDialogBean5.id = 1003L;
            shareDialogBean5.icon = R.mipmap.icon_home_remarks;
            shareDialogBean5.shareContent = "备注";
            beans.add(shareDialogBean5);

            ShareDialog mShareDialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", (ArrayList<? extends Parcelable>) beans);
            mShareDialog.setArguments(bundle);
            mShareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                @Override
                public void onItemClick(long id) {
                    // Ids 1001 to 1003 match the beans built above; ids 1 to 4 are routed to
                    // MobShareUtil as share targets with a platform key string.
                    if (id == 1001) {
                        ARouter.getInstance().build("/KlcHome/ReportActivity")
                                .withLong("user_id", AnchorID)
                                .navigation();
                    } else if (id == 1002) {
                        // setAttention sends the opposite of the current flag, so with
                        // isAttentionUser equal to 1 this unfollows.
                        setAttention();
                    } else if (id == 1003) {
                        // Remark uses the loaded user's id and name, so it does nothing before the
                        // profile has loaded.
                        if (mUserInfo != null) {
                            ARouter.getInstance().build("/KlcHome/RemarksActivity")
                                    .withLong("userId", mUserInfo.userId)
                                    .withString("Name", mUserInfo.username)
                                    .navigation();
                        }
                    } else if (id == 3) {//微信
                        MobShareUtil.getInstance().share(0, 3, 0, "wx");
                    } else if (id == 4) {//朋友圈
                        MobShareUtil.getInstance().share(0, 3, 0, "wchat");
                    } else if (id == 1) {//qq
                        MobShareUtil.getInstance().share(0, 3, 0, "qq");
                    } else if (id == 2) {//qq空间
                        MobShareUtil.getInstance().share(0, 3, 0, "qzone");
                    }
                }
            });
            mShareDialog.show(getSupportFragmentManager(), "ShareDialog");
        } else if (view.getId() == R.id.ivTopFollow || view.getId() == R.id.ivBottomFollow) {
            if (userInfoHome.isAttentionUser == 1) {
                UserFansGroupDialogFragment fragment = new UserFansGroupDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("anchorId", AnchorID);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "UserFansGroupDialogFragment");
            } else {
                setAttention();
            }
        } else if (view.getId() == R.id.ivBottomLetter || view.getId() == R.id.tvBottomLetterTa) {
            if (mUserInfo != null) {
                ChatUtils.goChatActivity(mUserInfo.userId, mUserInfo.username, true);
            }
        } else if (view.getId() == R.id.ivBottomGuard) {
            // guardTaActivityStyle 1 opens the first guard screen; any other value opens the
            // second. Both receive AnchorID as "guardId".
            if (ConfigUtil.getIntValue(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", AnchorID).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", AnchorID).navigation();
            }
        } else if (view.getId() == R.id.ivBottomGift) {
            showGiftDialog();
        } else if (view.getId() == R.id.tvBottomVoiceVideo) {
            // The last argument of OneToOneCall is 1 for video here and 0 for voice in onVoice
            // below.
            if (ConfigUtil.getBoolValue(R.bool.hideOneVoice)) {
                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mUserInfo.userId, mUserInfo.role, 1);
            } else {
                MediaDialog dialog = new MediaDialog();
                Bundle bundle = new Bundle();

                // 主播信息
                ApiUsersLine usersLine = new ApiUsersLine();
                usersLine.userName = mUserInfo.username;
                usersLine.voiceCoin = mUserInfo.voiceCoin;
                usersLine.videoCoin = mUserInfo.videoCoin;
                usersLine.role = mUserInfo.role;
                bundle.putParcelable("info", usersLine);

                dialog.setArguments(bundle);
                dialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
                    @Override
                    public void onVideo() {
                        OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mUserInfo.userId, mUserInfo.role, 1);
                    }

                    @Override
                    public void onVoice() {
                        OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mUserInfo.userId, mUserInfo.role, 0);
                    }
                });
                dialog.show(getSupportFragmentManager(), "MediaDialog");
            }

        } else if (view.getId() == R.id.voiceOrLiveIv) {
            // Enters the user's room only when roomId is positive, the same test getPersonCenter
            // uses to show this button.
            if (mUserInfo != null && mUserInfo.roomId > 0) {
                AppHomeHallDTO appHomeHallDTO = new AppHomeHallDTO();
                appHomeHallDTO.liveType = mUserInfo.liveType;
                appHomeHallDTO.roomId = mUserInfo.roomId;
                LookRoomUtils.getInstance().getData(appHomeHallDTO, mContext);
            }
        }
    }

    /**
     * Only a RESULT_OK return from the edit screen (request 2001) triggers a reload; the
     * HomePageRefreshEvent lets other subscribers refresh their lists too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {
                getPersonCenter();//编辑资料
                EventBus.getDefault().post(new HomePageRefreshEvent(0));//编辑资料回来刷新列表
            }
        }
    }

    /**
     * Loads the profile for AnchorID and renders it. Success means code 1 with a non-null body;
     * anything else only shows msg as a toast. It runs at start, after editing returns and on
     * remark events, and each success replaces userInfoHome and mUserInfo.
     */
    private void getPersonCenter() {
        HttpApiAppUser.getUserInfoHome(AnchorID, new HttpApiCallBack<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoHomeVO userInfoHomeVO) {
                if (code == 1 && userInfoHomeVO != null) {
                    userInfoHome = userInfoHomeVO;
                    mUserInfo = userInfoHomeVO.userInfo;
                    // Own page versus visitor is decided by comparing the cached "UserInfo"
                    // model's userId with AnchorID: the owner gets only the edit link, and
                    // visitors get the more menu and bottom bar.
                    ApiUserInfo info = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                    if (info != null && info.userId == AnchorID) {
                        binding.tvOther.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivRight.setVisibility(View.VISIBLE);
                        binding.viewPlaceholder.setVisibility(View.VISIBLE);
                        binding.layoutBottom.setVisibility(View.VISIBLE);

                        // With one-to-one enabled, follow sits in the top area. Otherwise it moves
                        // to the bottom bar, and the letter and call buttons give way to
                        // tvBottomLetterTa.
                        if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                            binding.layoutTopFollow.setVisibility(View.VISIBLE);

                            // When already following, hideFanGroup keeps the top icon's space but
                            // hides it and shows the follow tip; without that flag the icon
                            // becomes the fan group entry.
                            if (userInfoHomeVO.isAttentionUser == 1) {
                                if (ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                                    binding.ivTopFollow.setVisibility(View.INVISIBLE);
                                    binding.tvTopFollowInfo.setVisibility(View.GONE);
                                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                                    binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            if (userInfoHomeVO.isAttentionUser == 1) {
                                binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                            }

                            binding.ivBottomLetter.setVisibility(View.GONE);
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);

                            binding.tvBottomLetterTa.setVisibility(View.VISIBLE);
                        }

                        // The room entry shows only for a positive roomId, which onClick also
                        // requires.
                        if (mUserInfo.roomId > 0) {
                            binding.voiceOrLiveIv.setVisibility(View.VISIBLE);
                        } else {
                            binding.voiceOrLiveIv.setVisibility(View.GONE);
                        }

                    }

                    // The banner uses the comma-separated portrait list when present and falls
                    // back to the avatar URL.
                    if (!TextUtils.isEmpty(mUserInfo.portrait)) {
                        initBanner(mUserInfo.portrait);
                    } else {
                        initBanner(mUserInfo.avatar);
                    }

                    // Uses the launcher icon as both placeholder and error image for the avatar.
                    ImageLoader.display(mUserInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    if(!TextUtils.isEmpty(mUserInfo.nobleAvatarFrame)){
                        ImageLoader.display(mUserInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    }

                    binding.tvName.setText(mUserInfo.username);

                    binding.ivSex.setImageResource(SexUtil.getInstance().getSexResource(mUserInfo.sex));
                    binding.tvAge.setText("" + mUserInfo.age);

                    // role 1 marks an anchor, which gets stars and the anchor grade image; any
                    // other role gets the user grade image.
                    if (mUserInfo.role == 1) {// 是否是主播 不为1 是用户
                        // Stars are shown cumulatively: starGrade 3 makes ivStar0, ivStar1 and
                        // ivStar2 visible, and values above 4 show all five.
                        binding.layoutStar.setVisibility(View.VISIBLE);
                        // 主播等级颗数
                        if (userInfoHomeVO.starGrade > 0) {
                            binding.ivStar0.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHomeVO.starGrade > 1) {
                            binding.ivStar1.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHomeVO.starGrade > 2) {
                            binding.ivStar2.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHomeVO.starGrade > 3) {
                            binding.ivStar3.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHomeVO.starGrade > 4) {
                            binding.ivStar4.setVisibility(View.VISIBLE);
                        }
                        // 主播等级
                        ImageLoader.display(mUserInfo.anchorGradeImg, binding.ivGrade);
                    } else {
                        // 用户等级
                        ImageLoader.display(mUserInfo.userGradeImg, binding.ivGrade);
                    }
                    // 财富等级
                    ImageLoader.display(mUserInfo.wealthGradeImg, binding.ivWealthGrade);
                    // 是否开通贵族
                    if (userInfoHomeVO.nobleExpireDay > 0) {
                        // The noble badge shows only while nobleExpireDay is positive.
                        binding.ivNobleGrade.setVisibility(View.VISIBLE);
                        ImageLoader.display(mUserInfo.nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        binding.ivNobleGrade.setVisibility(View.GONE);
                    }
                    // 签名
                    binding.tvSign.setText(!TextUtils.isEmpty(mUserInfo.signature) ? mUserInfo.signature : "这个家伙很懒,什么也没说...");
                    // Call prices show only for anchors when one-to-one is enabled. Each line
                    // joins a pink label with a grey "<coins> <coin unit>/分钟" part, so voiceCoin
                    // 20 gives "20 <unit>/分钟" after the label.
                    if (mUserInfo.role == 1 && ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                        binding.layoutOne2One.setVisibility(View.VISIBLE);
                        binding.tvVoiceMoney.setText(WordUtil.strToSpanned(
                                WordUtil.strAddColor("语音通话    ", "#FFFF5EC6") + WordUtil.strAddColor(mUserInfo.voiceCoin + " " + SpUtil.getInstance().getCoinUnit() + "/分钟", "#999999")));
                        binding.tvVideoMoney.setText(WordUtil.strToSpanned(
                                WordUtil.strAddColor("视频通话    ", "#FFFF5EC6") + WordUtil.strAddColor(mUserInfo.videoCoin + " " + SpUtil.getInstance().getCoinUnit() + "/分钟", "#999999")));

                        // Voice pricing is hidden when voice calls are hidden, leaving only the
                        // video line.
                        if (ConfigUtil.getBoolValue(R.bool.hideOneVoice)) {
                            binding.tvVoiceMoney.setVisibility(View.GONE);
                        }
                    }

                    // Either hide flag removes the location. Type 0 shows the city; any other type
                    // shows distance for anchors and city for others, e.g. distance 3.5 gives
                    // "距离你3.5km".
                    if (ConfigUtil.getBoolValue(R.bool.appHideAddress) || ConfigUtil.getBoolValue(R.bool.HomePageHideAddress)) {
                        binding.tvCity.setVisibility(View.GONE);
                    } else if (ConfigUtil.getIntValue(R.integer.HomePageAddressType) == 0) {
                        binding.tvCity.setText(mUserInfo.city);
                    } else {
                        if (mUserInfo.role == 1) {
                            binding.tvCity.setText("距离你" + userInfoHomeVO.distance + "km");
                        } else {
                            binding.tvCity.setText(mUserInfo.city);
                        }
                    }

                    // Whatever branch ran, a blank result hides the location view, so an empty
                    // city leaves no gap.
                    if (TextUtils.isEmpty(binding.tvCity.getText().toString().trim())) {
                        binding.tvCity.setVisibility(View.GONE);
                    }
                    // 直播状态
                    if (userInfoHomeVO.showStatus == 0) {
                        // Status 0 (offline) hides both badges. Statuses 1 to 7 each set their own
                        // dot colour and label and show both badges, and any unknown value is
                        // shown like 1.
                        binding.layoutLiveState.setVisibility(View.GONE);
                        binding.ivLiveState.setImageResource(R.drawable.darkgrey_oval);
                        binding.tvLiveState.setText("离线");

                        binding.layoutLiveState2.setVisibility(View.GONE);
                    } else if (userInfoHomeVO.showStatus == 1) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    } else if (userInfoHomeVO.showStatus == 2) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.green_oval);
                        binding.tvLiveState.setText("在线");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.green_oval);
                    } else if (userInfoHomeVO.showStatus == 3) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                        binding.tvLiveState.setText("通话中");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.blue_oval);
                    } else if (userInfoHomeVO.showStatus == 4) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.white_oval);
                        binding.tvLiveState.setText("看直播");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.white_oval);
                    } else if (userInfoHomeVO.showStatus == 5) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.white_oval);
                        binding.tvLiveState.setText("匹配中");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.white_oval);
                    } else if (userInfoHomeVO.showStatus == 6) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.white_oval);
                        binding.tvLiveState.setText("直播中");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.white_oval);
                    } else if (userInfoHomeVO.showStatus == 7) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.lightgrey_oval);
                        binding.tvLiveState.setText("离开");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.lightgrey_oval);
                    } else {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");

                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    }

                } else {
                    // A failed load keeps the previous fields and views untouched.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 关注主播
     */
    private void setAttention() {
        // Sends the opposite of the current follow flag (1 becomes 0, 0 becomes 1). The local flag
        // and the icons change only after the server returns code 1, so a failed request leaves
        // the page unchanged and shows msg.
        int isAtten = userInfoHome.isAttentionUser == 1 ? 0 : 1;
        HttpApiAppUser.setAtten(isAtten, AnchorID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                if (code == 1) {
                    // Unfollow resets the top and bottom icons to the follow image and hides the
                    // fan group text and tip.
                    if (userInfoHome.isAttentionUser == 1) {
                        userInfoHome.isAttentionUser = 0;

                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        binding.tvTopFollowInfo.setVisibility(View.GONE);
                        binding.tvFollowTip.setVisibility(View.GONE);

                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_follow);
                    } else {
                        userInfoHome.isAttentionUser = 1;
                        // Follow mirrors the layout getPersonCenter uses for a followed user, so a
                        // reload shows the same state.
                        if (ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                            binding.ivTopFollow.setVisibility(View.INVISIBLE);
                            binding.tvTopFollowInfo.setVisibility(View.GONE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                            binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                        }

                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Opens the gift dialog with a single recipient, the viewed user. The short video, room, show
     * and anchor ids are fixed at -1, and type is 10.
     */
    private void showGiftDialog() {

        List<SendGiftPeopleBean> sendGiftList = new ArrayList<>();
        SendGiftPeopleBean bean = new SendGiftPeopleBean();
        bean.taggerUserId = AnchorID;
        bean.name = mUserInfo.username;
        bean.headImage = mUserInfo.avatar;
        bean.shortVideoId = -1;
        bean.type = 10;
        bean.roomId = -1;
        bean.showId = "-1";
        bean.anchorId = -1;

        sendGiftList.add(bean);
        SendGiftDialogFragment mGiftDialog = new SendGiftDialogFragment();
        mGiftDialog.setSendGiftSuccessCallBack(new SendGiftDialogFragment.SendGiftSuccessCallBack() {
            @Override
            public void onSuccess(NobLiveGift anchor, int selectNum, SendGiftPeopleBean bean) {
                // After a successful gift, an IM gift message goes from the current user (uid and
                // cached avatar) to the recipient, with the gift icon, count and name.
                ApiUserInfo info = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                ImMessageUtil.getInstance().sendGiftMsg(
                        bean.taggerUserId, bean.headImage,
                        HttpClient.getUid(), info.avatar,
                        anchor.gifticon, selectNum, anchor.giftname);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SendList", (ArrayList<? extends Parcelable>) sendGiftList);
        mGiftDialog.setArguments(bundle);
        mGiftDialog.show(getSupportFragmentManager(), "SendGiftDialogFragment");
    }

    @Override
    protected void onDestroy() {
        // Stops the tip timer if it is still running and unregisters from EventBus, undoing the
        // setup in initData.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Each comma-separated URL becomes one banner page, e.g. "a.jpg,b.jpg" gives two pages. Each
     * call re-sets the pages and listener, which happens on every successful reload.
     */
    private void initBanner(String portrait) {
        List<String> portraitList = Arrays.asList(portrait.split(","));
        binding.convenientBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, portraitList);

        // The preview reads mUserInfo at click time and opens the same source list the banner
        // used, starting at the tapped page.
        binding.convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 防止快速点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(mUserInfo.portrait)) {
                    ImagePreview.getInstance()
                            .setContext(HomePageActivity.this)
                            .setIndex(position)
                            .setImageList(Arrays.asList(mUserInfo.portrait.split(",")))
                            .setShowDownButton(false)
                            .start();
                } else {
                    ImagePreview.getInstance()
                            .setContext(HomePageActivity.this)
                            .setIndex(position)
                            .setImageList(Arrays.asList(mUserInfo.avatar.split(",")))
                            .setShowDownButton(false)
                            .start();
                }
            }
        });
        //调整界面
        ViewGroup viewGroup = binding.convenientBanner.findViewById(R.id.loPageTurningPoint);
        // Pads the indicator container, found by id inside the banner's own layout, so the dots
        // sit 8 dp from the right and 13 dp from the bottom.
        viewGroup.setPadding(0, 0, DpUtil.dp2px(8), DpUtil.dp2px(13));
        binding.convenientBanner.setPageIndicator(new int[]{com.britevan.trend.R.drawable.banner_indicator_white, com.britevan.trend.R.drawable.banner_indicator_red});
        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Auto-advances every 3000 ms while still letting the user swipe.
        binding.convenientBanner.startTurning(3000);
        binding.convenientBanner.setManualPageable(true);

        // Turning off clipping on the banner pager and its parent lets neighbouring pages draw
        // outside the pager bounds. The parent cast sits in a try so that a non-RelativeLayout
        // parent only logs a stack trace.
        if (null != binding.convenientBanner.getViewPager()) {
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout)binding.convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps three pages on each side alive so neighbours drawn outside the bounds are
            // already laid out.
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * Banner page holder: createView inflates the page and keeps its ImageView, and UpdateUI loads
     * the URL for the position into that view.
     */
    public class ImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<String> {

        private ImageView ivHomePagePortrait;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_page_portrait, null);
            ivHomePagePortrait = view.findViewById(R.id.ivHomePagePortrait);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // A fixed query suffix is appended to each banner URL before loading, so the URLs in
            // the list must not already carry a query string.
            ImageLoader.display(data + "?imageView2/5/w/600/h/600/q/90", ivHomePagePortrait);
        }
    }

    /**
     * 修改备注
     *
     * @param remarkModifyEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent remarkModifyEvent) {
        // Any RemarkModifyEvent triggers a full profile reload, so mUserInfo and the header views
        // pick up the change.
        getPersonCenter();
    }

    /**
     * 去动态
     *
     * @param goTrendEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(HomePageGoTrendEvent goTrendEvent) {
        // The 动态 page's index depends on which tabs this build has.
        binding.viewPager.setCurrentItem(homePageIndicatorAdapter.getList().indexOf("动态"));
    }

}
