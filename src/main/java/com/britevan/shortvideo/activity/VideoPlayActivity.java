/*
 * Plays a snap-paged list of short videos with one shared TXVodPlayer. A page counts as selected
 * when scrolling goes idle; onPageSelected then plays or stops it by its lock state and, on the
 * last page, asks getData for the next page of 30. onData appends the results, ends paging on an
 * empty page or rolls videoPage back on failure. Adapter callbacks drive gifts, sharing and
 * deletion, and the pay button starts an ads countdown, after which every video is marked free and
 * the current one replays.
 */
package com.britevan.shortvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.bean.ShareDialogBean;
import com.britevan.base.dialog.ShareDialog;
import com.britevan.base.event.VideoFreeWatchEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.mob.MobShareUtil;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.adapter.VideoPlayAdapter;
import com.britevan.shortvideo.apicontroller.httpApi.HttpApiShortVideoAdsController;
import com.britevan.shortvideo.entity.ShortVideoAdsVO;
import com.britevan.shortvideo.event.DeleteShortVideoItemEvent;
import com.britevan.shortvideo.modelvo.ShortVideoWatchAds;
import com.britevan.shortvideo.view.ShortVideoAdsView;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.Rx2Timer;
import com.britevan.util.utils.ToastUtil;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The short-video player: the videos handed over ("beans", from "position"), one a page, swiped
 * up and down. The page in view plays (a locked one, private and not paid, does not); at the end
 * of the list the next page of the same list is fetched, by videoType: 2 a short-video category
 * (classifyId, videoSort), 3 a user's videos (anchorId), 4 my works of a kind (videoWorksType,
 * opened from a push with no videos), 5 a long-video sub-category (classifyId, videoSort).
 * Watching the ads unlocks every video for free (VideoFreeWatchEvent).
 */
@Route(path = "/KlcShortVideo/VideoPlayActivity")
public class VideoPlayActivity extends BaseActivity implements VideoPlayAdapter.OnItemVideoPlayListener {

    /** the kind of ads watched to see locked videos for free */
    private static final int WATCH_ADS_TYPE = 1;

    /**
     * Chooses the request in getData: 2, 3 and 4 use getShortVideoList, 5 uses getLongVideoList,
     * and any other value fetches nothing.
     */
    private int videoType;
    /**
     * Page last asked for; when opened from a list it starts at that list's page, so the next
     * fetch continues it.
     */
    private int videoPage;
    private long classifyId;
    private long videoSort;
    private long anchorId;
    private int videoWorksType;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private VideoPlayAdapter adapter;
    private TXVodPlayer mVodPlayer;
    /**
     * -1 means no page is selected yet; it is also reset to -1 so the same index can be chosen
     * again.
     */
    private int mCurrentPosition = -1;
    /**
     * Set while a request is out, so reaching the end twice sends only one request.
     */
    private boolean loading;
    /**
     * Set when a page comes back empty and never cleared, which ends paging for this screen.
     */
    private boolean noMoreData;
    private Rx2Timer watchAdsTimer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base view is turned off above, so the layout is set here before any findViewById.
        setContentView(initContentView(savedInstanceState));

        Intent intent = getIntent();
        // Missing extras fall back to 0 or -1; videoType 0 makes getData send nothing.
        videoType = intent.getIntExtra("videoType", 0);
        videoPage = intent.getIntExtra("videoPage", 0);
        classifyId = intent.getLongExtra("classifyId", -1);
        videoSort = intent.getLongExtra("videoSort", -1);
        anchorId = intent.getLongExtra("anchorId", -1);
        videoWorksType = intent.getIntExtra("videoWorksType", -1);

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(findViewById(R.id.videoView));
        // Looping makes the page in view replay until the user swipes.
        mVodPlayer.setLoop(true);

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping leaves one page at rest at a time, so the first completely visible item is the
        // selected page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new VideoPlayAdapter(this);
        // Passed on to the adapter; MyViewFragment compares its TAG with the location carried by
        // VideoZanEvent.
        adapter.setLocation(intent.getStringExtra("commentLocation"));
        adapter.setOnItemVideoPlayListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This may be -1 while no item is fully visible; onPageSelected ignores that
                    // value.
                    onPageSelected(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });

        ArrayList<ApiShortVideoDto> beans = intent.getParcelableArrayListExtra("beans");
        if (beans != null && beans.size() > 0) {
            int position = intent.getIntExtra("position", 0);
            adapter.setData(beans);
            // The jump is followed by a direct call, so the start video plays without a swipe.
            recyclerView.scrollToPosition(position);
            onPageSelected(position);
        } else {
            // Without handed-over videos the first page is fetched, and onData selects page 0 when
            // it arrives.
            getData();
        }
    }

    /**
     * The page in view changed: it plays, and at the last one the next page of videos is fetched.
     */
    private void onPageSelected(int position) {
        // Repeated idle events on the same page do nothing, so the video is not restarted.
        if (position < 0 || position == mCurrentPosition) {
            return;
        }
        mCurrentPosition = position;
        // An ads countdown belongs to the page that started it and is cancelled on leaving that
        // page.
        stopWatchAds();
        play(position);
        // E.g. with 30 items, reaching index 29 bumps videoPage and fetches the next page, unless
        // paging has ended or a request is out.
        if (position >= adapter.getItemCount() - 1 && !noMoreData && !loading) {
            videoPage++;
            getData();
        }
    }

    private void play(int position) {
        ApiShortVideoDto bean = adapter.getItem(position);
        // Plays only type 1 videos that are not both private and unpaid: isPrivate 1 with isPay 0
        // stops the player, while isPrivate 1 with isPay 1 plays.
        if (bean.type == 1 && !(bean.isPrivate == 1 && bean.isPay == 0)) {
            mVodPlayer.startPlay(bean.videoUrl);
        } else {
            mVodPlayer.stopPlay(true);
        }
    }

    private void getData() {
        if (loading) {
            return;
        }
        if (videoType == 5) {
            loading = true;
            HttpApiAppShortVideo.getLongVideoList(-1L, classifyId, videoPage, 30, videoSort, new HttpApiCallBackArr<ApiShortVideoDto>() {
                @Override
                public void onHttpRet(int code, String msg, List<ApiShortVideoDto> list) {
                    onData(code, list);
                }
            });
        } else if (videoType == 2 || videoType == 3 || videoType == 4) {
            loading = true;
            // E.g. videoType 3 sends anchorId with every other filter -1, videoType 4 sends the
            // logged-in uid and videoWorksType, and videoType 2 sends classifyId and videoSort.
            long anchor = videoType == 3 ? anchorId : videoType == 4 ? HttpClient.getUid() : -1;
            long classify = videoType == 2 ? classifyId : -1;
            // videoSort is read as a long and narrowed to int for this call.
            int sort = videoType == 2 ? (int) videoSort : -1;
            int type = videoType == 4 ? videoWorksType : -1;
            HttpApiAppShortVideo.getShortVideoList(anchor, classify, videoPage, 30, sort, type, new HttpApiCallBackPageArr<ApiShortVideoDto>() {
                @Override
                public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiShortVideoDto> list) {
                    onData(code, list);
                }
            });
        }
    }

    private void onData(int code, List<ApiShortVideoDto> list) {
        // Cleared first, so any reply, good or bad, allows the next fetch.
        loading = false;
        if (code == 1) {
            if (list != null && list.size() > 0) {
                boolean first = adapter.getItemCount() == 0;
                adapter.loadData(list);
                // On a first load nothing is selected yet (mCurrentPosition is -1), so page 0 is
                // selected here.
                if (first) {
                    onPageSelected(0);
                }
            } else {
                noMoreData = true;
            }
        } else if (adapter.getItemCount() > 0) {
            videoPage--;
        }
    }

    @Override
    public void onShop(View view, long productId) {
        // No goods screen is in the app.
    }

    @Override
    public void onGift(ApiShortVideoDto bean) {
        // The single recipient is the video's author, with their avatar and the video id; the
        // remaining fields get fixed values.
        List<SendGiftPeopleBean> sendGiftList = new ArrayList<>();
        SendGiftPeopleBean peopleBean = new SendGiftPeopleBean();
        peopleBean.taggerUserId = bean.userId;
        peopleBean.headImage = bean.avatar;
        peopleBean.shortVideoId = bean.id;
        peopleBean.type = 10;
        peopleBean.roomId = -1;
        peopleBean.showId = "-1";
        peopleBean.anchorId = -1;
        sendGiftList.add(peopleBean);

        SendGiftDialogFragment giftDialog = new SendGiftDialogFragment();
        Bundle bundle = new Bundle();
        // The list is an ArrayList, so the cast holds.
        bundle.putParcelableArrayList("SendList", (ArrayList<? extends Parcelable>) sendGiftList);
        giftDialog.setArguments(bundle);
        giftDialog.show(getSupportFragmentManager(), "SendGiftDialogFragment");
    }

    /**
     * 看广告免费观看: the ads turn above the locked video while the timer counts down, then every
     * video is free to watch.
     */
    @Override
    public void onPay(ApiShortVideoDto bean, int position) {
        HttpApiShortVideoAdsController.getShortVideoWatchAdsVO(WATCH_ADS_TYPE, new HttpApiCallBackArr<ShortVideoWatchAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<ShortVideoWatchAds> list) {
                // An error or an empty ad list shows a toast and leaves the video locked.
                if (code == 1 && list != null && list.size() > 0) {
                    watchAds(position, list);
                } else {
                    ToastUtil.show(R.string.short_video_no_watch_ads);
                }
            }
        });
    }

    private void watchAds(int position, List<ShortVideoWatchAds> ads) {
        // If the page is no longer laid out, no holder exists and nothing starts.
        VideoPlayAdapter.ViewHolder holder = (VideoPlayAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        List<ShortVideoAdsVO> banners = new ArrayList<>();
        for (ShortVideoWatchAds ad : ads) {
            ShortVideoAdsVO vo = new ShortVideoAdsVO();
            vo.adsBannerUrl = ad.adsIcon;
            vo.adsUrl = ad.adsUrl;
            banners.add(vo);
        }
        // The banner and timer take the place of the pay icon on that page.
        holder.binding.layoutAdsBanner.setVisibility(View.VISIBLE);
        ShortVideoAdsView.initBanner(holder.binding.convenientBanner, banners, this);
        holder.binding.ivPay.setVisibility(View.GONE);
        holder.binding.layoutTimer.setVisibility(View.VISIBLE);

        // The countdown length comes from the shortVideoWatchAdsTime config value.
        int seconds = ConfigUtil.getIntValue(R.integer.shortVideoWatchAdsTime);
        // Only one countdown runs; any earlier one is cancelled first.
        stopWatchAds();
        watchAdsTimer = Rx2Timer.builder().take(seconds)
                .onEmit(value -> holder.binding.tvTimer.setText(getString(R.string.short_video_watch_ads_timer, seconds - value)))
                .onComplete(() -> {
                    holder.binding.layoutTimer.setVisibility(View.GONE);
                    // On completion every video is marked free, the list redraws, the free-watch
                    // event goes out, and the page now in view is played again.
                    adapter.updateFreeAll();
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new VideoFreeWatchEvent());
                    play(mCurrentPosition);
                })
                .build();
        watchAdsTimer.start();
    }

    private void stopWatchAds() {
        // Nulling the field makes later calls, such as those from onPageSelected and onDestroy, do
        // nothing.
        if (watchAdsTimer != null) {
            watchAdsTimer.stop();
            watchAdsTimer = null;
        }
    }

    /**
     * The share sheet: to a platform (the WeChat callback then counts the share for the video), or
     * on one's own video, delete it.
     */
    @Override
    public void onShare(ApiShortVideoDto bean, int position) {
        ShareDialog shareDialog = new ShareDialog();
        ArrayList<ShareDialogBean> otherBeans = new ArrayList<>();
        // Only the author's own videos get the delete entry, id 1001.
        if (bean.userId == HttpClient.getUid()) {
            ShareDialogBean delete = new ShareDialogBean();
            delete.id = 1001L;
            delete.icon = R.mipmap.icon_short_video_delete;
            delete.shareContent = getString(R.string.short_video_delete);
            otherBeans.add(delete);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", otherBeans);
        shareDialog.setArguments(bundle);
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
            @Override
            public void onItemClick(long id) {
                // The delete entry skips sharing.
                if (id == 1001L) {
                    deleteVideo(bean);
                    return;
                }
                // Stores the video id before sharing; ids 3, 4, 1 and 2 pick a platform string,
                // and other ids share nothing.
                HttpApiUserInvitation.setVideoId(bean.id);
                if (id == 3) {
                    MobShareUtil.getInstance().share(0, 1, bean.userId, "wx");
                } else if (id == 4) {
                    MobShareUtil.getInstance().share(0, 1, bean.userId, "wchat");
                } else if (id == 1) {
                    MobShareUtil.getInstance().share(0, 1, bean.userId, "qq");
                } else if (id == 2) {
                    MobShareUtil.getInstance().share(0, 1, bean.userId, "qzone");
                }
            }
        });
        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    private void deleteVideo(ApiShortVideoDto bean) {
        HttpApiAppShortVideo.delShortVideo(bean.id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                ToastUtil.show(msg);
                if (code == 1) {
                    // The event lets MyViewFragment drop the same video from its grid.
                    EventBus.getDefault().post(new DeleteShortVideoItemEvent(bean));
                    int index = adapter.getList().indexOf(bean);
                    adapter.getList().remove(index);
                    adapter.notifyDataSetChanged();
                    // With no videos left, the screen closes.
                    if (adapter.getItemCount() == 0) {
                        finish();
                    } else {
                        // E.g. deleting index 4 of 10 selects index 4 again, which now holds the
                        // next video, and deleting the last one, index 9, selects 8; the reset
                        // lets the guard pass for the same index.
                        mCurrentPosition = -1;
                        onPageSelected(Math.min(index, adapter.getItemCount() - 1));
                    }
                }
            }
        });
    }

    @Override
    public void onComment(ApiShortVideoDto bean, int position) {
        // No short-video comment list or API is in the app.
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player follows the activity, resuming in onResume and pausing in onPause.
        mVodPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled and playback stopped before the activity goes away.
        stopWatchAds();
        mVodPlayer.stopPlay(true);
        super.onDestroy();
    }
}
