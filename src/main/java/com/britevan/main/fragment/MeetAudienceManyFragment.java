/*
 * Runs a timed matching screen. A grid of three randomly chosen candidates is fetched from
 * meetUser and refreshed by a button or automatically when a ten-step countdown animation ends.
 * The user's own tile switches between an avatar and a local camera preview. isShowVideo records
 * whether the preview is wanted, and isMeetUser blocks the automatic refresh while the screen is
 * hidden or paused. setShowed and the resume and pause hooks tear down and restore the preview.
 * They call exitMeetUser on hide and catch up on a countdown that reached zero while hidden.
 * initView must run before the other methods, because they all touch the views it assigns.
 */
package com.britevan.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.livecloud.agora.framework.KlcTiPreprocessor;
import com.britevan.livecloud.config.KlcLiveConfigUtils;
import com.britevan.livecloud.protocol.KlcOtherLiveUtils;
import com.britevan.main.R;
import com.britevan.main.adapter.ManyPeopleVideoAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.RandomUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.util.view.ItemLayout;

import io.agora.capture.video.camera.CameraVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 观众观看-多人视频匹配
 */
public class MeetAudienceManyFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Both arguments are ignored, so this constructor builds the same state as the no-argument
     * one.
     */
    public MeetAudienceManyFragment(Context activityChatRoom, ViewGroup mMeetAnchorContent) {

    }

    public MeetAudienceManyFragment() {
    }

    private RecyclerView recyclerViewMany;
    private ManyPeopleVideoAdapter manyPeopleVideoAdapter;
    private TextView tvCount;
    private TextView tvTips;

    boolean isShowVideo;
    /**
     * Starting value of the countdown. updateManyPeople resets it, and onAnimationRepeat
     * decrements it, reaching 0 after the tenth repeat.
     */
    protected int mCountDownCount = 10;
    private ImageView ivAvatar;
    private ScaleAnimation animation;
    private CardView cardView;
    private ImageView ivUserVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audience_many_meet;
    }

    @Override
    protected void initView() {
        String imgUrl = (String) SpUtil.getInstance().getSharedPreference("oooSpeedDating", "");
        ImageView ivBg = mParentView.findViewById(R.id.ivMeetManyBg);
        ImageLoader.display(imgUrl, ivBg);

        ItemLayout layoutRefresh = mParentView.findViewById(R.id.layoutMeAvatar);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutRefresh.getLayoutParams();
        // Gives the user's own tile one third of the screen width minus 60dp, matching the
        // three-column grid below. For example, if 60dp is 180px on a 1080px screen, the tile is
        // 300px wide.
        int width = (DpUtil.getScreenWidth() - DpUtil.dp2px(60)) / 3;
        params.width = width;
        tvCount = mParentView.findViewById(R.id.tvCount);
        tvTips = mParentView.findViewById(R.id.tvTips);
        ivAvatar = mParentView.findViewById(R.id.ivAvatar);
        cardView = mParentView.findViewById(R.id.cardView);
        ivUserVideo = mParentView.findViewById(R.id.ivUserVideo);
        recyclerViewMany = mParentView.findViewById(R.id.recyclerViewMany);
        recyclerViewMany.setLayoutManager(new GridLayoutManager(getContext(), 3));
        manyPeopleVideoAdapter = new ManyPeopleVideoAdapter(getContext());
        recyclerViewMany.setAdapter(manyPeopleVideoAdapter);
        recyclerViewMany.addItemDecoration(new ItemDecoration(getContext(), 0,18,0));
        mParentView.findViewById(R.id.ivRefresh).setOnClickListener(this);
        ivUserVideo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        if (userInfo != null) {
            ImageLoader.display(userInfo.avatar, ivAvatar,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        } else {
            ImageLoader.display(R.mipmap.ic_launcher, ivAvatar);
        }

        mProcessResultUtil = new ProcessResultUtil(getActivity());
        // Each cycle scales the count text from 3x down to 1x about its centre. With a repeat
        // count of 10, the animation runs 11 times (about 11 seconds) and fires onAnimationRepeat
        // 10 times, which takes mCountDownCount from 10 to 0 before onAnimationEnd.
        animation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);// 设置动画持续时间
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatCount(10);//设置重复次数
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // While hidden or paused, isMeetUser is true and the automatic refresh is skipped.
                // The text is left at "0", which setShowed and onResumeFragment check to refresh
                // later.
                if (!isMeetUser) {
                    updateManyPeople();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mCountDownCount--;
                tvCount.setText(String.valueOf(mCountDownCount));
            }
        });

        // Loads the tip text and renders the response's no_use field as HTML. On failure the tip
        // keeps its layout text.
        HttpApiOOOLive.meetposts(9, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                if (code == 1 && httpNone != null) {
                    tvTips.setText(Html.fromHtml(httpNone.no_use));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Fast repeated taps are dropped for both buttons, so a double tap cannot toggle the
        // preview twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ivRefresh) {
            updateManyPeople();
        } else if (v.getId() == R.id.ivUserVideo) {
            // isShowVideo is flipped only after the branch, so it ends up true exactly when the
            // preview was just started. The button then shows the icon for the opposite action.
            if (isShowVideo) {
                ivAvatar.setVisibility(View.VISIBLE);
                removeLocalVideo();
                ivUserVideo.setImageResource(R.mipmap.bg_video_open);
            } else {
                ivAvatar.setVisibility(View.GONE);
                showLocalVideo();
                ivUserVideo.setImageResource(R.mipmap.bg_video_close);
            }
            isShowVideo = !isShowVideo;
        }
    }

    private SurfaceView surfaceView;

    private void showLocalVideo() {
        // The setup Runnable is handed to ProcessResultUtil together with the storage, camera and
        // microphone permissions it needs.
        mProcessResultUtil.requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                },
                new Runnable() {
                    @Override
                    public void run() {
                        KlcOtherLiveUtils.getInstance().init(getActivity());
                        surfaceView = KlcOtherLiveUtils.getInstance().setupLocalVideo();
                        KlcOtherLiveUtils.getInstance().setClientRole(1);
                        // The surface is layered above other media surfaces. Adding it at index 0
                        // keeps it beneath the card's other children.
                        surfaceView.setZOrderMediaOverlay(true);
                        cardView.addView(surfaceView,0);

                        // Beauty capture through the camera manager is set up only when the config
                        // switch equals 1. Otherwise only the surface returned by setupLocalVideo
                        // is used.
                        boolean beautySwitch = KlcLiveConfigUtils.getInstance().getConfig().getBeautySwitch() == 1;
                        if(beautySwitch){
                            KlcTiPreprocessor.mEnabled = true;
                            mVideoManager = ((BaseApplication) BaseApplication.getInstance()).getCameraVideoManager();
                            if (mVideoManager != null) {
                                mVideoManager.setPictureSize(CAPTURE_WIDTH, CAPTURE_HEIGHT);
                                mVideoManager.setFrameRate(CAPTURE_FRAME_RATE);
                                mVideoManager.setFacing(0);
                                mVideoManager.setLocalPreviewMirror(0);
                                mVideoManager.setLocalPreview(surfaceView);
                                mVideoManager.startCapture();
                            } else {
                                ((BaseApplication) BaseApplication.getInstance()).initVideoCaptureAsync();
                                Handler handler = new Handler();
                                Runnable finishRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoManager = ((BaseApplication) BaseApplication.getInstance()).getCameraVideoManager();
                                        if (mVideoManager == null) {
                                            return;
                                        }
                                        mVideoManager.setPictureSize(CAPTURE_WIDTH, CAPTURE_HEIGHT);
                                        mVideoManager.setFrameRate(CAPTURE_FRAME_RATE);
                                        mVideoManager.setFacing(0);
                                        mVideoManager.setLocalPreviewMirror(0);
                                        mVideoManager.setLocalPreview(surfaceView);
                                        mVideoManager.startCapture();
                                    }
                                };
                                handler.postDelayed(finishRunnable, 500);
                            }
                        }

                    }
                });
    }

    /**
     * Capture size and frame rate used by both the immediate and the delayed setup paths.
     */
    private static final int CAPTURE_WIDTH = 1280;
    private static final int CAPTURE_HEIGHT = 720;
    private static final int CAPTURE_FRAME_RATE = 15;
    private CameraVideoManager mVideoManager;


    /**
     * Capture is stopped and the preprocessor disabled only when a camera manager was obtained.
     * The surface is always removed and dropped, so showLocalVideo creates a new one next time.
     */
    private void removeLocalVideo() {
        cardView.removeView(surfaceView);
        surfaceView = null;
        if(mVideoManager!=null){
            mVideoManager.stopCapture();
            KlcTiPreprocessor.mEnabled = false;
        }
    }

    /**
     * Restarts the countdown and requests a new set of candidates. It is called from the refresh
     * button, the end of the countdown, and the show, resume and first-load hooks.
     */
    private void updateManyPeople() {
        //重置时间
        mCountDownCount = 10;
        tvCount.clearAnimation();
        tvCount.setText(String.valueOf(mCountDownCount));
        // animation is null after clear(), in which case the count is reset but no countdown runs.
        if (animation != null) {
            tvCount.startAnimation(animation);
        }

        // Cancels the request registered under this path before sending a new one, so repeated
        // refreshes do not pile up.
        HttpClient.getInstance().cancel("/api/OOOLive/meetUser");
        // Stored coordinates are used when present; otherwise the fixed defaults given here are
        // used.
        float latitude = (float) SpUtil.getInstance().getSharedPreference("latitude", 30.471287f);
        float longitude = (float) SpUtil.getInstance().getSharedPreference("longitude", 114.421726f);
        HttpApiOOOLive.meetUser(latitude, longitude, new HttpApiCallBackArr<ApiCfgPayCallOneVsOne>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiCfgPayCallOneVsOne> models) {
                if (code == 1 && models != null) {
                    // Keeps three candidates picked by RandomUtil, and the adapter receives a new
                    // ArrayList built from them. On failure the grid keeps its previous
                    // candidates.
                    List<ApiCfgPayCallOneVsOne> newList = RandomUtil.createRandomList(models, 3);
                    newList = new ArrayList<>(newList);
                    manyPeopleVideoAdapter.setList(newList);
                }
            }
        });
    }

    private void exitMeetUser() {

        // The response is ignored, so a failed exit call has no visible effect.
        HttpApiOOOLive.exitMeetUser(new com.britevan.base.http.HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {

            }
        });
    }

    private boolean isMeetUser;//为true时倒计时结束后不刷新
    private ProcessResultUtil mProcessResultUtil;


    /**
     * On hide, the preview is removed without clearing isShowVideo so it returns on the next show.
     * Auto-refresh is also blocked and the server is told the user left. On show, these steps are
     * reversed.
     */
    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);

        if (showed) {
            if (isShowVideo) {
                showLocalVideo();
            }
            isMeetUser = false;
            // The null check covers calls made before initView. A count of "0" means the countdown
            // finished while hidden and its refresh was skipped, so it runs now.
            if (tvCount != null && tvCount.getText().toString().equals("0")) {
                updateManyPeople();
            }
        } else {
            if (isShowVideo) {
                removeLocalVideo();
            }
            isMeetUser = true;
            exitMeetUser();
        }
    }

    /**
     * Only the first load starts the countdown and the candidate request. Later loads rely on the
     * countdown and the show and resume hooks.
     */
    @Override
    public void loadData() {
        super.loadData();

        if (isFirstLoadData()) {
            updateManyPeople();
        }
    }

    /**
     * Mirrors the show branch of setShowed: restores the preview, re-allows auto-refresh and
     * catches up on a finished countdown.
     */
    @Override
    public void onResumeFragment() {
        super.onResumeFragment();


        if (isShowVideo) {
            showLocalVideo();
        }

        isMeetUser = false;
        if (tvCount != null && tvCount.getText().toString().equals("0")) {
            updateManyPeople();
        }
    }

    /**
     * Mirrors the hide branch of setShowed: removes the preview, blocks auto-refresh and calls
     * exitMeetUser.
     */
    @Override
    public void onPauseFragment() {
        super.onPauseFragment();

        if (isShowVideo) {
            removeLocalVideo();
        }

        isMeetUser = true;
        exitMeetUser();
    }

    /**
     * Stops the countdown and drops the animation, so later calls to updateManyPeople reset the
     * count but no longer animate or auto-refresh. Requires initView to have run, since tvCount is
     * used without a null check.
     */
    public void clear(){
        tvCount.clearAnimation();
        animation = null;
    }
}
