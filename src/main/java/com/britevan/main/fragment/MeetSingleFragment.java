/*
 * Shows one user card at a time: avatar, nickname, city and distance, an online dot, per-minute
 * voice and video prices, interest tags, and either a looping video or a poster image. If no user
 * was injected before initData, it fetches a list for the stored latitude and longitude and cycles
 * through it. It advances index when a ten-second countdown animation ends or when the refresh
 * layout is tapped, and mIsNext makes the next countdown end skip its own advance after a manual
 * switch. With an injected user it shows only that user and hides the countdown and refresh
 * controls. Click handlers act on the list entry at index, or fall back to the injected user.
 * clear() leaves the meet session, releases the player and drops the animation.
 */
package com.britevan.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.main.adapter.LiveChannelAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.view.ItemDecoration;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives its own clicks; initView registers the refresh, info, video, voice and avatar views
 * with this listener.
 */
public class MeetSingleFragment extends BaseFragment implements View.OnClickListener {

    ImageView ivAvatar;
    TextView  tvCount;
    TextView tvNickname;
    TextView tvAddress;
    TextView tvVoicePrice;
    TextView tvVideoPrice;
    ImageView ivLiveState;
    RecyclerView recyclerView;

    private ImageView ivPoster;
    private TXCloudVideoView txVideoView;
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig config;
    private LinearLayout layoutAddress;
    private LinearLayout layoutInterest;

    /**
     * Injected single user. When non-null, initData skips the fetch, and click handlers use it
     * whenever the list is null or empty.
     */
    private ApiCfgPayCallOneVsOne          mApiCfgPayCallOneVsOne;
    /**
     * Null until meetUser returns code 1 with a non-empty list; index always points into it.
     */
    List<ApiCfgPayCallOneVsOne>            apiCfgPayCallOneVsOneList;
    private LiveChannelAdapter liveChannelAdapter;

    /**
     * Each one-second cycle of this animation counts as one countdown second.
     */
    private ScaleAnimation animation;
    protected int          mCountDownCount = 10;//倒计时时间，秒
    private   boolean      mIsNext;             //已手动切换，倒计时结束时不再自动切换
    /**
     * Position of the shown entry in apiCfgPayCallOneVsOneList; it wraps to 0 after the last
     * entry.
     */
    int index = 0;


    /**
     * Takes effect only if called before initData, since that is the only place the mode is
     * chosen.
     */
    public void setApiCfgPayCallOneVsOne(ApiCfgPayCallOneVsOne apiCfgPayCallOneVsOne) {
        mApiCfgPayCallOneVsOne = apiCfgPayCallOneVsOne;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single;
    }

    @Override
    public void initView() {
        ivPoster = mParentView.findViewById(R.id.ivPoster);
        tvCount = mParentView.findViewById(R.id.tvCount);
        tvNickname = mParentView.findViewById(R.id.tvNickname);
        layoutAddress = mParentView.findViewById(R.id.layoutAddress);
        tvAddress = mParentView.findViewById(R.id.tvAddress);
        tvVideoPrice = mParentView.findViewById(R.id.tvVideoPrice);
        tvVoicePrice = mParentView.findViewById(R.id.tvVoicePrice);
        ivAvatar = mParentView.findViewById(R.id.ivAvatar);
        txVideoView = mParentView.findViewById(R.id.txVideoView);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        ivLiveState = mParentView.findViewById(R.id.ivLiveState);
        layoutInterest = mParentView.findViewById(R.id.layoutInterest);

        // Interest tags scroll in one horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mParentView.findViewById(R.id.layoutRefresh).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutInfo).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutVideo).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutVoice).setOnClickListener(this);
        ivAvatar.setOnClickListener(this);

        // Shared by the player that initPlayer creates lazily; cached videos go to the app cache
        // directory, keeping at most 15 items.
        config = new TXVodPlayConfig();
        config.setCacheFolderPath(getContext().getCacheDir().getAbsolutePath());
        config.setMaxCacheItems(15);

    }

    @Override
    public void initData() {
        // Scales the count text from 3x down to normal size around its centre. With a repeat count
        // of 10 there are 11 passes: the text starts at 10 and drops by one per repeat, down to 0,
        // and the end callback fires about 11 seconds after the start.
        animation = new ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatCount(10);

        if (mApiCfgPayCallOneVsOne == null) {
            // The float constants are only used when no location has been stored.
            HttpApiOOOLive.meetUser(
                    (float) SpUtil.getInstance().getSharedPreference("latitude", 30.471287f),
                    (float) SpUtil.getInstance().getSharedPreference("longitude", 114.421730f),
                    new HttpApiCallBackArr<ApiCfgPayCallOneVsOne>() {
                        @Override
                        public void onHttpRet(int code, String msg, List<ApiCfgPayCallOneVsOne> data) {
                            // On failure or an empty list nothing is shown, and with no injected
                            // user every click handler returns early.
                            if (code == 1 && data != null && !data.isEmpty()) {
                                apiCfgPayCallOneVsOneList = data;
                                showUserInfo(data.get(0), true);
                            }
                        }
                    });
        } else {
            // Single mode shows the video view up front; initPlayer hides it again if this user
            // has no video.
            txVideoView.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.GONE);
            mParentView.findViewById(R.id.layoutRefresh).setVisibility(View.GONE);
            showUserInfo(mApiCfgPayCallOneVsOne, false);
        }
    }

    @Override
    public void onClick(View v) {
        if(CheckDoubleClick.isFastDoubleClick()){//不能快速多次点击
            return;
        }
        if (v.getId() == R.id.layoutRefresh) {
            if (apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0) {
                return;
            }
            // Tells the running countdown's end callback not to advance a second time.
            mIsNext = true;
            // Wraps around: with 3 entries and index 2, the next index is 0.
            if (index < apiCfgPayCallOneVsOneList.size() - 1) {
                index++;
            } else {
                index = 0;
            }

            showUserInfo(apiCfgPayCallOneVsOneList.get(index), true);
        } else if (v.getId() == R.id.layoutVideo) {
            if (apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0) {
                if (mApiCfgPayCallOneVsOne != null)
                    OOOLiveCallUtils.getInstance().OneToOneCall(getContext(), mApiCfgPayCallOneVsOne.userId, 1);
                return;
            }
            OOOLiveCallUtils.getInstance().OneToOneCall(getContext(), apiCfgPayCallOneVsOneList.get(index).userId, 1);
        } else if (v.getId() == R.id.layoutVoice) {
            if (apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0) {
                if (mApiCfgPayCallOneVsOne != null)
                    OOOLiveCallUtils.getInstance().OneToOneCall(getContext(), mApiCfgPayCallOneVsOne.userId, 0);
                return;
            }
            OOOLiveCallUtils.getInstance().OneToOneCall(getContext(), apiCfgPayCallOneVsOneList.get(index).userId, 0);
        } else if (v.getId() == R.id.ivAvatar || v.getId() == R.id.layoutInfo) {
            if (apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0) {
                if (mApiCfgPayCallOneVsOne != null)
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mApiCfgPayCallOneVsOne.userId).navigation();
                return;
            }
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", apiCfgPayCallOneVsOneList.get(index).userId).navigation();
        }
    }

    /**
     * Fills every view from item. isAppoint is true for list entries and restarts the countdown;
     * it is false for the injected user, so no auto-advance runs.
     */
    private void showUserInfo(ApiCfgPayCallOneVsOne item, boolean isAppoint) {

        // tabIdList is comma-separated, so "a,b" becomes two tag items. The adapter is built once
        // and refilled for later users.
        if (item.tabIdList != null && !TextUtils.isEmpty(item.tabIdList)) {
            List<AppLiveChannel> cList = new ArrayList<>();
            List<String> stringList = Arrays.asList(item.tabIdList.split(","));
            for (String str : stringList) {
                AppLiveChannel channel = new AppLiveChannel();
                channel.title = str;
                cList.add(channel);
            }
            if (liveChannelAdapter == null) {
                liveChannelAdapter = new LiveChannelAdapter(cList);
                liveChannelAdapter.setEnable(false);
                recyclerView.setAdapter(liveChannelAdapter);
                // The spacing decoration is added only when the adapter is created, so showing
                // more users does not stack extra spacing.
                ItemDecoration decoration = new ItemDecoration(getContext(), 0, 12, 0);
                recyclerView.addItemDecoration(decoration);
            } else {
                liveChannelAdapter.setData(cList);
            }
            layoutInterest.setVisibility(View.VISIBLE);
        } else {
            // Clears old tags so a user without tags leaves no stale entries behind the hidden
            // row.
            layoutInterest.setVisibility(View.GONE);
            if (liveChannelAdapter != null) {
                liveChannelAdapter.clearData();
            }
        }

        // Avatar and nickname are only overwritten when the new value is non-empty; otherwise the
        // previous user's value stays on screen.
        if (item.liveThumb != null && !TextUtils.isEmpty(item.liveThumb)) {
            ImageLoader.display(item.liveThumb, ivAvatar);
        }
        if (item.userName != null && !TextUtils.isEmpty(item.userName)) {
            tvNickname.setText(item.userName);
        }

        // Example: city "X" and distance 3.5 give "X,3.5 km". If the address is hidden, only "3.5
        // km" is shown. If both flags hide their part, the string stays empty and the whole
        // address row is hidden.
        String address = "";
        if (!ConfigUtil.getBoolValue(R.bool.appHideAddress) && item.city != null && !TextUtils.isEmpty(item.city)) {
            address += item.city;
        }
        if (!ConfigUtil.getBoolValue(R.bool.appHideDistance)) {
            if (TextUtils.isEmpty(address)) {
                address += item.distance + " km";
            } else {
                address += "," + item.distance + " km";
            }
        }
        tvAddress.setText(address);
        if (!TextUtils.isEmpty(address)) {
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.GONE);
        }

        // openState 0 shows the grey dot; any other value shows green.
        if (item.openState == 0) {
            ivLiveState.setImageResource(R.drawable.lightgrey_oval);
        } else {
            ivLiveState.setImageResource(R.drawable.green_oval);
        }

        // The int cast truncates, so 12.9 coins is shown as 12, followed by the coin unit and a
        // per-minute suffix.
        tvVoicePrice.setText((int) item.voiceCoin + SpUtil.getInstance().getCoinUnit() + "/分钟");
        tvVideoPrice.setText((int) item.videoCoin + SpUtil.getInstance().getCoinUnit() + "/分钟");

        if (isAppoint) {
            startCountDown();
        }
        // A poster is shown only when there is no video, using the first comma-separated entry.
        if (TextUtils.isEmpty(item.video) && !TextUtils.isEmpty(item.poster)) {
            List<String> pList = new ArrayList<>();
            pList.addAll(Arrays.asList(item.poster.split(",")));
            if (pList.size() > 0) {
                ivPoster.setVisibility(View.VISIBLE);
                ImageLoader.display(pList.get(0), ivPoster);
            } else {
                ivPoster.setVisibility(View.GONE);
            }
        } else {
            ivPoster.setVisibility(View.GONE);
        }
        // Always called, so a user without a video stops any stream still playing from the
        // previous user.
        initPlayer(item.video);
    }

    private void initPlayer(String url) {

        // No URL: stop the current stream without clearing the last frame, and hide the view.
        if (TextUtils.isEmpty(url)) {
            if (mVodPlayer != null)
                mVodPlayer.stopPlay(false);
            txVideoView.setVisibility(View.GONE);
            return;
        }
        txVideoView.setVisibility(View.VISIBLE);

        // Built once with the application context and then reused. For later users, the old stream
        // is stopped before the new URL starts.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(BaseApplication.getInstance());
            mVodPlayer.setConfig(config);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setLoop(true);
            mVodPlayer.setPlayerView(txVideoView);
            // Starts in mode 0, fill and crop; the resolution event below can switch it.
            mVodPlayer.setRenderMode(0);
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                    switch (event) {
                        case 2003://第一个视频数据包
                            // Hides the poster as soon as video arrives, so the poster only covers
                            // loading time.
                            ivPoster.setVisibility(View.GONE);
                            break;
                        case 2009://视频分辨率改变
                            // 渲染模式, 0： 图像铺满屏幕，超出显示区域的部分将被截掉，1：图像适应屏幕，保持画面完整，但如果图像宽高比不合适，会留有黑边
                            if (ConfigUtil.getBoolValue(com.britevan.trend.R.bool.videoPlayCut)) {
                                int width = bundle.getInt("EVT_PARAM1", 0);
                                int height = bundle.getInt("EVT_PARAM2", 0);
                                // Portrait video fills and crops, while landscape or square video
                                // fits with bars: 720x1280 gives mode 0, and 1280x720 or 720x720
                                // gives mode 1.
                                if (width < height) {
                                    if (mVodPlayer != null) {
                                        mVodPlayer.setRenderMode(0);
                                    }
                                } else {
                                    if (mVodPlayer != null) {
                                        mVodPlayer.setRenderMode(1);
                                    }
                                }
                            } else {
                                {
                                    if (mVodPlayer != null) {
                                        mVodPlayer.setRenderMode(1);
                                    }
                                }
                            }
                            break;
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                }
            });
        } else {
            mVodPlayer.stopPlay(false);
        }
        mVodPlayer.startPlay(url);
    }

    /**
     * Resets to 10 and restarts the animation. A new listener is attached each time on the same
     * animation object, replacing the previous one. Does nothing once clear() has set animation to
     * null.
     */
    protected void startCountDown() {
        tvCount.clearAnimation();
        mCountDownCount = 10;
        tvCount.setText(String.valueOf(mCountDownCount));
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A manual switch consumes one end event here instead of advancing twice.
                    // Without a list, as in single mode, nothing happens.
                    if (mIsNext) {
                        mIsNext = false;
                    } else if (apiCfgPayCallOneVsOneList != null && apiCfgPayCallOneVsOneList.size() != 0) {
                        if (index < apiCfgPayCallOneVsOneList.size() - 1) {
                            index++;
                        } else {
                            index = 0;
                        }
                        showUserInfo(apiCfgPayCallOneVsOneList.get(index), true);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Called once per repeat, so 10 repeats take the display from 10 to 0.
                    mCountDownCount--;
                    tvCount.setText(String.valueOf(mCountDownCount));
                }
            });
            tvCount.startAnimation(animation);
        }
    }

    /**
     * Tells the server the user is leaving the meet session; the response is ignored.
     */
    private void exitMeetUser() {
        HttpApiOOOLive.exitMeetUser(new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone data) {

            }
        });
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Ties playback to fragment visibility; before any video has played there is no player and
        // nothing happens.
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    /**
     * Meant for the host when leaving the screen. Because the player is set to null, a later
     * initPlayer would build a fresh one.
     */
    public void clear() {
        exitMeetUser();
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
        tvCount.clearAnimation();
        animation = null;
    }

}
