/*
 * Plays a vertical, one-video-per-page feed loaded page by page from the server, using a single
 * LittleVideoView that is moved into whichever RecyclerView item PagerLayoutManager reports as
 * selected. The page callbacks (init complete, release, selected) drive startPlay and onStopPlay.
 * Visibility hints, HiddenStateEvent and the lifecycle methods drive pause and resume. Selecting
 * the last item requests the next page, or starts again at page 0 with a new shuffle string once a
 * later page came back empty. Item buttons start calls, open the comment or share dialog, and a
 * floating call button is animated in six seconds after landing on an online video of another
 * user. initData depends on the list and adapter created in initView.
 */
package com.britevan.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.bean.ShareDialogBean;
import com.britevan.base.dialog.ShareDialog;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.libuser.model.InviteDto;
import com.britevan.main.view.LittleVideoView;
import com.britevan.main.view.PagerLayoutManager;
import com.britevan.message.dialog.MediaDialog;
import com.britevan.trend.dialog.TrendCommentFragmentDialog;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.HttpProxyCacheServerUtils;
import com.britevan.util.utils.ClipboardUtil;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.base.http.HttpClient;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.main.R;
import app.module.main.adapter.LittleVideoAdapter;
import app.module.main.event.HiddenStateEvent;
import app.core.main.event.BottomShowEvent;
import com.britevan.mob.MobShareUtil;
import com.britevan.shared.event.AttentionChangedEvent;
import app.module.circle.event.ShareEvent;
import app.module.common.video.VideoPreloader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoListFragment extends BaseFragment implements PagerLayoutManager.OnPageChangedListener, OnRefreshListener, OnItemChildClickListener, View.OnClickListener {

    /**
     * type, hotId and uid are sent unchanged with every list request, and nothing in this class
     * assigns them after construction.
     */
    private int type = 0;//类型
    private int hotId = 0;
    private long uid = 0;//uid
    /**
     * Zero-based page index. It is reset to 0 by pull-to-refresh and when the feed is exhausted,
     * and incremented when the last item is selected while hasMore is true.
     */
    private int page = 0;//页数
    private int pageSize = 10;//每页数量
    /**
     * Passed to setLooping on the player builder; onAutoComplete advances to the next item only
     * when this is false.
     */
    private boolean isLoopPlay = true;//是否循环播放
    /**
     * Adapter index of the item that owns the player; onClick, showStv and onPrepared all read it.
     */
    private int currentPosition = 0;
    /**
     * Position whose playback was last released, or -1 right after the first page is initialised.
     * It lets onPageSelected restart a position that was released and then selected again.
     */
    private int lastStopPosition = 0;
    /**
     * Cleared in onStop, so the next onReplay restarts the stream with startPlayLogic instead of
     * resuming it.
     */
    private boolean canReplay = true;

    private ImageView imgCall;
    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;
    private RecyclerView recyclerView;

    /**
     * Ten-digit permutation of 0-9 sent with each list request, and regenerated whenever paging
     * restarts at 0.
     */
    private String randStr = "";

    /**
     * The only player instance; it is detached from one item frame and attached to another rather
     * than recreated.
     */
    private LittleVideoView videoView;
    private PagerLayoutManager pagerLayoutManager;//页面管理
    private LittleVideoAdapter littleVideoAdapter;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private List<ApiUserVideo> apiUserVideoList;

    /**
     * Becomes false when a page after the first returns no items, and true again when page 0 is
     * loaded.
     */
    private boolean hasMore = true;

    /**
     * mIsVisibleToUser and mIsHidden are both checked before playback resumes, so the video only
     * runs when the fragment is visible and not hidden.
     */
    private boolean mIsVisibleToUser;
    private boolean mIsHidden;

    /**
     * Created lazily in showStv. onDestroy only touches it when runnable is set, which happens
     * only after the handler exists.
     */
    private Handler handler;
    private Animation animation;

    /**
     * Pending delayed reveal of the call button, kept so a newer page can cancel it.
     */
    private Runnable runnable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    private void initStv() {

    }

    /**
     * The player and builder must exist before the first response triggers onPageInitComplete, and
     * randStr is filled before the first request uses it.
     */
    @Override
    protected void initData() {
        initVideo();
        setRandStr();
        httpVideoList();
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout = mParentView.findViewById(R.id.smartRefresh);
        tvEmpty = mParentView.findViewById(R.id.tv_empty);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        imgCall = mParentView.findViewById(R.id.img_call);
        imgCall.setOnClickListener(this);
        initStv();
        // Built-in load-more is off; further pages are requested from onPageSelected when the last
        // item becomes current.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);


        // The fragment keeps this list and indexes into it by adapter position, so it must stay in
        // step with the adapter data.
        apiUserVideoList = new ArrayList<>();
        pagerLayoutManager = new PagerLayoutManager(requireContext());
        pagerLayoutManager.setOnPageChangedListener(this);
        littleVideoAdapter = new LittleVideoAdapter(apiUserVideoList);
        recyclerView.setLayoutManager(pagerLayoutManager);
        recyclerView.setAdapter(littleVideoAdapter);

        // These are the four child views whose taps reach onItemChildClick.
        littleVideoAdapter.addChildClickViewIds(R.id.tv_audio_call, R.id.tv_video_call, R.id.tv_comment, R.id.tv_share);
        littleVideoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The video current at the tap is used for both the request and the call type, since the
        // list may be replaced before the response arrives. converse 0 starts call type 0; any
        // other value starts type 1.
        if (currentPosition < 0 || currentPosition >= apiUserVideoList.size()) {
            return;
        }
        final ApiUserVideo tappedVideo = apiUserVideoList.get(currentPosition);
        // Loads the uploader's home info only to get the userId and role that the call needs.
        HttpApiAppUser.getUserInfoHome(tappedVideo.uid, new HttpApiCallBack<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoHomeVO userInfoHomeVO) {
                // A code of 1 means success, as in every response handled in this class.
                if (1 == code) {
                    if (tappedVideo.converse == 0) {
                        OOOLiveCallUtils.getInstance().OneToOneCall(requireContext(), userInfoHomeVO.userInfo.userId, userInfoHomeVO.userInfo.role, 0);
                    } else {
                        OOOLiveCallUtils.getInstance().OneToOneCall(requireContext(), userInfoHomeVO.userInfo.userId, userInfoHomeVO.userInfo.role, 1);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * Cancels a pending call-button reveal, releases the player and detaches it from its item
     * before unregistering from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != runnable) {
            handler.removeCallbacks(runnable);
        }
        imgCall.clearAnimation();
        onStopPlay();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-requests with the current page and randStr: on page 0 the list is replaced, on later
     * pages the result is appended.
     */
    @Subscribe
    public void onFollowEvent(AttentionChangedEvent event) {
        httpVideoList();
    }

    @Subscribe
    public void onShareEvent(ShareEvent event) {
        httpVideoList();
    }

    /**
     * Resumes and shows the bottom bar only when the fragment is no longer hidden and is
     * user-visible; every other combination hides the bar and pauses.
     */
    @Subscribe
    public void onHiddenState(HiddenStateEvent event) {
        mIsHidden = event.isHidden();
        if (!event.isHidden() && mIsVisibleToUser) {
            onReplay();
            EventBus.getDefault().post(new BottomShowEvent(true));
        } else {
            EventBus.getDefault().post(new BottomShowEvent(false));
            onPausePlay();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The clicked model is taken from the adapter data at the reported position, and the click
        // handler and comment listener keep this reference.
        final ApiUserVideo apiUserVideo = (ApiUserVideo) adapter.getData().get(position);
        if (view.getId() == R.id.tv_audio_call) {
            OOOLiveCallUtils.getInstance().OneToOneCall(requireContext(), apiUserVideo.uid, apiUserVideo.role, 0);
            // After starting the call, the call panel inside that item's view is hidden.
            pagerLayoutManager.findViewByPosition(position).findViewById(R.id.ll_call).setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_video_call) {
            OOOLiveCallUtils.getInstance().OneToOneCall(requireContext(), apiUserVideo.uid, apiUserVideo.role, 1);
            pagerLayoutManager.findViewByPosition(position).findViewById(R.id.ll_call).setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_comment) {
            TrendCommentFragmentDialog dialog = new TrendCommentFragmentDialog();
            Bundle bundle = new Bundle();
            // The dialog receives the video under the key "ActivityBean". Its count callback
            // updates both the model and the tapped label.
            bundle.putParcelable("ActivityBean", apiUserVideo);
            dialog.setArguments(bundle);
            dialog.setOnCommentNumChangeListener(new TrendCommentFragmentDialog.OnCommentNumChangeListener() {
                @Override
                public void onChange(int comments) {
                    apiUserVideo.comments = comments;
                    ((TextView) view.findViewById(R.id.tv_comment)).setText(comments + "");
                }
            });
            dialog.show(getChildFragmentManager(), "TrendCommentFragmentDialog");
        } else if (view.getId() == R.id.tv_share) {
            // The invite info is requested when the dialog opens. Copy-link does nothing unless a
            // successful response has already been stored.
            getInviteCodeInfo();
            ShareDialog dialog = new ShareDialog();
            ArrayList<ShareDialogBean> otherList = new ArrayList<>();
            ShareDialogBean bean;
            bean = new ShareDialogBean();
            bean.id = 1002L;
            bean.icon = R.mipmap.icon_invitation_url_copy;
            bean.shareContent = "复制链接";
            otherList.add(bean);

            // The delete entry is offered only for the current user's own videos, and choosing it
            // only shows a toast.
            if (apiUserVideo.uid == HttpClient.getUid()) {
                bean = new ShareDialogBean();
                bean.id = 1001L;
                bean.icon = R.mipmap.icon_share_delete;
                bean.shareContent = "删除";
                otherList.add(bean);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", otherList);
            dialog.setArguments(bundle);
            dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                @Override
                public void onItemClick(long btnId) {
                    // Button ids 1 to 4 pick the share target: 3 for "wx", 4 for "wchat", 1 for
                    // "qq" and 2 for "qzone". Each first records the video id with
                    // HttpApiUserInvitation.
                    if (btnId == 3L) {
                        HttpApiUserInvitation.setVideoId(apiUserVideo.id);
                        MobShareUtil.getInstance().share(0, 3, 0, "wx");
                    } else if (btnId == 4L) {
                        HttpApiUserInvitation.setVideoId(apiUserVideo.id);
                        MobShareUtil.getInstance().share(0, 3, 0, "wchat");
                    } else if (btnId == 1L) {
                        HttpApiUserInvitation.setVideoId(apiUserVideo.id);
                        MobShareUtil.getInstance().share(0, 3, 0, "qq");
                    } else if (btnId == 2L) {
                        HttpApiUserInvitation.setVideoId(apiUserVideo.id);
                        MobShareUtil.getInstance().share(0, 3, 0, "qzone");
                    } else if (btnId == 1002L) {
                        if (null != inviteDto) {
                            ClipboardUtil.copy(inviteDto.inviteUrl);
                        }
                    } else if (btnId == 1001L) {
                        ToastUtil.show("请至个人中心删除");
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "ShareDialog");
        }
    }

    //====================================自动播放监听====================================
    @Override//初始化完成
    public void onPageInitComplete() {
        // The result is -1 when no item is fully visible, in which case the previous
        // currentPosition is kept.
        int position = pagerLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position != -1) {
            currentPosition = position;
        }
        startPlay(currentPosition);
        // Setting this to -1 makes onPageSelected ignore a following select for the position that
        // just started playing.
        lastStopPosition = -1;

        showStv();
    }

    @Override//停止
    public void onPageRelease(int position, boolean isNext) {

        // The call button is hidden whenever any page is released, not only the playing one.
        imgCall.clearAnimation();
        imgCall.setVisibility(View.GONE);

        // Only the playing page stops the player. Its cover is shown again so the item shows its
        // thumbnail instead of an empty frame when it next appears.
        if (currentPosition == position) {
            lastStopPosition = position;
            onStopPlay();
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(currentPosition);
            if (holder != null) {
                View imgCover = holder.getView(R.id.img_cover);
                if (imgCover != null) imgCover.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override//播放
    public void onPageSelected(int position, boolean isNext) {
        // For example, with position 3 playing, a second select of 3 is ignored. After 3 has been
        // released, lastStopPosition is 3, so selecting it restarts playback.
        if (currentPosition == position) {
            if (lastStopPosition != position) return;//同一位置且未停止，不重新初始化播放器
        }

        // With 10 items, selecting index 9 either requests page+1 or, after an empty page,
        // reshuffles and reloads from page 0.
        if ((littleVideoAdapter.getData().size() - 1) == position) {
            //播放最后一个视频，加载更多
            if (hasMore) {
                page++;
            } else {
                page = 0;
                setRandStr();
            }
            httpVideoList();
        }
        //=========开始播放=======
        startPlay(position);
        currentPosition = position;

        showStv();
    }

    //初始化播放器
    private void startPlay(int position) {

        // Out-of-range positions, such as 0 on an empty list, are ignored.
        if (position < 0 || position >= littleVideoAdapter.getData().size()) {
            return;
        }
        // Wider-than-tall videos use show type 0 and all others use 4. The setting is global and
        // affects the build that follows.
        if (apiUserVideoList.get(position).height < apiUserVideoList.get(position).width) {
            GSYVideoType.setShowType(0);
        } else {
            GSYVideoType.setShowType(4);
        }

        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        // A View can have only one parent, so the player is removed from the previous item's frame
        // before it is added again.
        ViewParent parent = videoView.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(videoView);
        }

        // If the item has no laid-out holder yet, nothing is attached or played.
        if (holder != null) {
            ((FrameLayout) holder.getView(R.id.fl_content_item)).addView(videoView, 0);
            // Playback uses the proxy URL returned by the HttpProxyCacheServer instance rather
            // than the raw href.
            String url = HttpProxyCacheServerUtils.getInstance().getProxy(ApplicationUtil.getApplication()).getProxyUrl(littleVideoAdapter.getData().get(position).href);
            gsyVideoOptionBuilder.setUrl(url);
            gsyVideoOptionBuilder.build(videoView);
            videoView.startPlayLogic();
        }
    }


    public void onPausePlay() {
        if (videoView != null && videoView.isInPlayingState()) {
            videoView.onVideoPause();
        }
    }

    /**
     * Acts only while the pause cover is showing. After onStop, the stream is restarted from the
     * start logic and canReplay is set again.
     */
    public void onReplay() {
        if (videoView != null && videoView.isShowPauseCover()) {
            if (canReplay) {
                videoView.onVideoResume();
            } else {
                videoView.startPlayLogic();
                canReplay = true;
            }
        }
    }


    /**
     * Releases the stream and then detaches the view, leaving it free for the next startPlay.
     */
    public void onStopPlay() {
        videoView.release();

        final ViewParent parent = videoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(videoView);
        }
    }


    //=======================下拉刷新==========================
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 0 with a new shuffle, and the page-0 response replaces
        // the list.
        page = 0;
        setRandStr();
        httpVideoList();
    }


    //获取视频列表
    private void httpVideoList() {
        // uid is narrowed to int for the request.
        HttpApiVideoController.getHomeVideoList(hotId, page, pageSize, (int) uid, type, randStr, new HttpApiCallBackPageArr<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, final List<ApiUserVideo> list) {
                if (code == 1 && list != null) {
                    // Page 0 replaces the list and resets hasMore, while later pages append to it.
                    if (page == 0) {
                        hasMore = true;
                        apiUserVideoList.clear();
                    }

                    // An empty page after the first marks the feed as exhausted, so the next
                    // last-item select starts over at page 0.
                    if (list.size() <= 0 && page != 0) {
                        hasMore = false;
                        apiUserVideoList.addAll(apiUserVideoList);
                    }

                    apiUserVideoList.addAll(list);

                    // Preloading of the returned videos runs on background threads so the callback
                    // thread is not blocked.
                    for (int i = 0; i < list.size(); i++) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (ApiUserVideo apiUserVideo : list) {
                                    VideoPreloader.getInstance(ApplicationUtil.getApplication())
                                            .preload(apiUserVideo.href, 20);
                                }
                            }
                        }).start();
                    }

                    // The adapter is refreshed with the accumulated list.
                    littleVideoAdapter.setList(apiUserVideoList);
                }
                // The refresh indicator is finished on every response, including failures, and the
                // empty label follows the adapter's item count.
                refreshLayout.finishRefresh();
                if (littleVideoAdapter.getItemCount() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private InviteDto inviteDto;

    /**
     * Only a successful, non-null response replaces inviteDto; otherwise the earlier value is
     * kept.
     */
    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpApiCallBack<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto inviteDto) {
                if (code == 1 && null != inviteDto) {
                    VideoListFragment.this.inviteDto = inviteDto;
                }
            }
        });
    }

    //初始化视频
    private void initVideo() {
        // One view and one builder are reused for every item. startPlay only changes the URL and
        // rebuilds onto the view.
        videoView = new LittleVideoView(requireContext());
        GSYVideoType.setShowType(4);
        IjkPlayerManager.setLogLevel(8);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // The builder turns on looping from isLoopPlay and caching during play, and turns off
        // touch gestures on the player.
        gsyVideoOptionBuilder.setLooping(isLoopPlay).setCacheWithPlay(true).setIsTouchWiget(false).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // When looping is off, the feed advances to the next item only if one exists.
                if (!isLoopPlay && (currentPosition + 1) < littleVideoAdapter.getItemCount()) {
                    recyclerView.smoothScrollToPosition(currentPosition + 1);
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // The cover of the current item is hidden 100 ms after the stream is prepared, and
                // nothing happens if that item has no holder.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(currentPosition);
                if (holder == null) { return; }

                BaseViewHolder viewHolder = (BaseViewHolder) holder;
                if (viewHolder != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ImageView coverView = viewHolder.getView(R.id.img_cover);
                            if (coverView != null)
                                coverView.setVisibility(View.INVISIBLE);
                        }
                    }, 100);
                }
            }
        });
    }

    /**
     * Pauses playback and forces the next replay to restart the stream instead of resuming it.
     */
    @Override
    public void onStop() {
        super.onStop();
        onPausePlay();
        canReplay = false;
    }


    /**
     * Resumes only when the fragment is both user-visible and not hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsVisibleToUser && !mIsHidden) {
            onReplay();
        }
    }

    /**
     * Each visibility change also tells the bottom bar to show or hide, then resumes or pauses
     * playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        EventBus.getDefault().post(new BottomShowEvent(isVisibleToUser));
        if (isVisibleToUser) {
            onReplay();
        } else {
            onPausePlay();
        }
    }

    /**
     * Copies the user's name, coins and role into an ApiUsersLine for the dialog. The video choice
     * starts call type 1 and the voice choice starts type 0.
     */
    private void onRequestChat(final ApiUserInfo apiUserInfo) {
        MediaDialog mediaDialog = new MediaDialog();
        Bundle bundle = new Bundle();
        ApiUsersLine apiUsersLine = new ApiUsersLine();
        apiUsersLine.userName = apiUserInfo.username;
        apiUsersLine.voiceCoin = apiUserInfo.voiceCoin;
        apiUsersLine.videoCoin = apiUserInfo.videoCoin;
        apiUsersLine.role = apiUserInfo.role;
        bundle.putParcelable("info", apiUsersLine);
        mediaDialog.setArguments(bundle);
        mediaDialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
            @Override
            public void onVideo() {
                //视频通话
                OOOLiveCallUtils.getInstance().OneToOneCall(requireContext(), apiUserInfo.userId, apiUserInfo.role, 1);
            }

            @Override
            public void onVoice() {
                //语音通话
                OOOLiveCallUtils.getInstance().OneToOneCall(requireContext(), apiUserInfo.userId, apiUserInfo.role, 0);
            }
        });
        mediaDialog.show(getChildFragmentManager(), "MediaDialog");
    }

    /**
     * Draws the digits 0-9 without replacement. For example, from [0..9] a draw of k=3 appends "3"
     * and leaves nine digits, so the result is a permutation such as "3071958264".
     */
    private void setRandStr() {
        randStr = "";
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(i);
        }

        while (list.size() > 0) {
            // The index is drawn uniformly from the digits that remain.
            int k = new Random().nextInt(list.size());
            randStr += list.get(k);
            list.remove(k);
        }
    }

    /**
     * Schedules the call button only for a video whose onlineStatus is 1 and whose uid is not the
     * current user's. Any earlier timer is cancelled first, so only the latest page can reveal the
     * button after 6 seconds.
     */
    private void showStv() {
        if (apiUserVideoList.get(currentPosition).onlineStatus == 1 && HttpClient.getUid() != apiUserVideoList.get(currentPosition).uid) {
            if (handler == null) {
                handler = new Handler();
            }
            if (null != runnable) {
                handler.removeCallbacks(runnable);
            }
            handler.postDelayed(runnable = new Runnable() {
                @Override
                public void run() {
                    if (imgCall != null) {
                        // The animation is loaded once and reused on later reveals.
                        if (animation == null) {
                            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.call_anim);
                        }
                        imgCall.setVisibility(View.VISIBLE);
                        imgCall.startAnimation(animation);
                    }
                }
            }, 6 * 1000);
        }
    }

}
