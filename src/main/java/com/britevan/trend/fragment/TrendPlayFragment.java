/*
 * Shows dynamics in a vertical, page-snapping RecyclerView driven by TrendPlayAdapter, and plays
 * the settled page's video with one reused TXVodPlayer. When scrolling goes idle, onPageShown
 * stops the old video, puts the old page's cover back and starts the new one. Near the end of a
 * paged list it also calls loadMore. The adapter callbacks change the ApiUserVideo in place once
 * the server answers, then ask for a payload rebind and post a VideoZanEvent. mCurrentPosition and
 * mPlayingVh track the page whose video is in the player, and they are reset whenever the list
 * shifts.
 */
package com.britevan.trend.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.bean.ShareDialogBean;
import com.britevan.base.dialog.ShareDialog;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libbas.model.HttpNone;
import com.britevan.mob.MobShareUtil;
import com.britevan.trend.R;
import com.britevan.trend.adpater.TrendPlayAdapter;
import com.britevan.trend.dialog.TrendCommentFragmentDialog;
import com.britevan.trend.listener.TrendFinishCallBack;
import com.britevan.util.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen dynamics, one page each, starting at position. The page shown plays its video.
 * videoType -1 is a single dynamic; any other type goes on paging the list it came from
 * (communityHotId, communityUid, communityType) from page on.
 */
public class TrendPlayFragment extends BaseFragment {
    /**
     * These are the launch values from the constructor. itemPosition goes back to finishCallBack
     * on delete, location tags the VideoZanEvents, position is the first page shown, and page is
     * the last page already loaded.
     */
    private int videoType;
    private int itemPosition;
    private String location;
    private int position;
    private List<ApiUserVideo> videos;
    private int page;
    private int communityType;
    private int communityHotId;
    private long communityUid;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TrendPlayAdapter adapter;
    /**
     * One player is reused for every page; onPageShown creates it on first need and onDestroy
     * releases it.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * The holder whose cover the player hid, kept so the cover can be put back when playback moves
     * on.
     */
    private TrendPlayAdapter.Vh mPlayingVh;
    /**
     * The adapter index of the page on screen; -1 means none, so the first real call to
     * onPageShown always runs.
     */
    private int mCurrentPosition = -1;
    /**
     * initData starts the first page only when this is true; otherwise the first playback waits
     * for a scroll to settle.
     */
    private boolean isShowed;
    /**
     * Blocks a second loadMore while one is in flight; hasMore turns false once a short page
     * arrives.
     */
    private boolean isLoading;
    private boolean hasMore = true;
    private TrendFinishCallBack finishCallBack;

    public TrendPlayFragment() {
    }

    public TrendPlayFragment(int videoType, int itemPosition, String location, int position, List<ApiUserVideo> videos,
                             int page, int communityType, int communityHotId, long communityUid) {
        this.videoType = videoType;
        this.itemPosition = itemPosition;
        this.location = location;
        this.position = position;
        this.videos = videos;
        this.page = page;
        this.communityType = communityType;
        this.communityHotId = communityHotId;
        this.communityUid = communityUid;
    }

    public void setFinishCallBack(TrendFinishCallBack finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_play;
    }

    @Override
    protected void initView() {
        recyclerView = mParentView.findViewById(R.id.rvTrendPlay);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Each fling settles on exactly one item, so the first completely visible item is the page
        // on screen.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new TrendPlayAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnTrendPlayListener(new TrendPlayAdapter.OnTrendPlayListener() {
            @Override
            public void onLike(int position, ApiUserVideo item) {
                setLike(position, item);
            }

            @Override
            public void onComment(final int position, final ApiUserVideo item) {
                TrendCommentFragmentDialog dialog = new TrendCommentFragmentDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ActivityBean", item);
                dialog.setArguments(bundle);
                dialog.setOnCommentNumChangeListener(new TrendCommentFragmentDialog.OnCommentNumChangeListener() {
                    @Override
                    public void onChange(int comments) {
                        // The dialog has already counted the new comment. Copying the count here
                        // and rebinding with the "comment" payload refreshes only the numbers.
                        item.comments = comments;
                        adapter.notifyItemChanged(position, "comment");
                        postZanEvent(2, position, item);
                    }
                });
                dialog.show(getChildFragmentManager(), "TrendCommentFragmentDialog");
            }

            @Override
            public void onShare(int position, ApiUserVideo item) {
                showShareDialog(position, item);
            }

            @Override
            public void onFollow(final int position, final ApiUserVideo item) {
                // Sends the opposite of the current follow state (1 to follow, 0 to unfollow) and
                // flips isAtt only after success; the message is toasted either way.
                HttpApiAppUser.setAtten(item.isAtt == 1 ? 0 : 1, item.uid, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            item.isAtt = item.isAtt == 1 ? 0 : 1;
                            adapter.notifyItemChanged(position, "follow");
                        }
                        ToastUtil.show(msg);
                    }
                });
            }

            @Override
            public void onAvatar(ApiUserVideo item) {
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", item.uid)
                        .navigation();
            }

            @Override
            public void onVideoClick(int position, TrendPlayAdapter.Vh vh) {
                // A tap pauses the video shown and a second tap goes on.
                if (mVodPlayer == null || position != mCurrentPosition) {
                    return;
                }
                // A visible play icon marks a paused video, so its visibility serves as the paused
                // flag.
                if (vh.binding.ivVideoPlay.getVisibility() == View.VISIBLE) {
                    mVodPlayer.resume();
                    vh.binding.ivVideoPlay.setVisibility(View.GONE);
                } else {
                    mVodPlayer.pause();
                    vh.binding.ivVideoPlay.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a settled scroll counts. The -1 returned while no item is fully visible
                    // is dropped by onPageShown.
                    onPageShown(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
    }

    @Override
    protected void initData() {
        adapter.setList(videos);
        // Position 0 needs no scroll, and out-of-range values are ignored, leaving the list at its
        // first page.
        if (position > 0 && position < adapter.getItemCount()) {
            layoutManager.scrollToPosition(position);
        }
        if (isShowed) {
            // The call is posted so the scroll and layout finish first, because
            // findViewHolderForAdapterPosition in onPageShown only finds laid-out holders.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    onPageShown(position);
                }
            });
        }
    }

    @Override
    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    @Override
    public void onResumeFragment() {
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    @Override
    public void onPauseFragment() {
        // Pause and resume follow the host's page visibility, and the play icon is left as it is.
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (mVodPlayer != null) {
            // The player is stopped and dropped here, and a later onPageShown would create a new
            // one.
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * The page at index is now the one on screen: its video plays, and near the end of a paged
     * list the next page is asked for.
     */
    private void onPageShown(int index) {
        // An index of -1, an index past the end, or the page already current are all ignored, so
        // repeated idle events do not restart the video.
        if (index < 0 || index >= adapter.getItemCount() || index == mCurrentPosition) {
            return;
        }
        mCurrentPosition = index;
        if (mVodPlayer != null) {
            // The player is stopped but kept, and it is reused below.
            mVodPlayer.stopPlay(true);
        }
        if (mPlayingVh != null) {
            // The previous page gets its cover back and loses the pause icon, so it looks unplayed
            // when the user scrolls back to it.
            mPlayingVh.binding.ivVideoCover.setVisibility(View.VISIBLE);
            mPlayingVh.binding.ivVideoPlay.setVisibility(View.GONE);
            mPlayingVh = null;
        }
        ApiUserVideo item = adapter.getItem(index);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
        // When the item is not a video, or its holder is not laid out yet, the player stays
        // stopped.
        if (item.type == 1 && holder instanceof TrendPlayAdapter.Vh) {
            final TrendPlayAdapter.Vh vh = (TrendPlayAdapter.Vh) holder;
            if (mVodPlayer == null) {
                mVodPlayer = new TXVodPlayer(getContext());
                // Looping is set once, when the player is created, and holds for every later
                // video.
                mVodPlayer.setLoop(true);
            }
            mVodPlayer.setPlayerView(vh.binding.txVideoView);
            // A new listener for each page captures this vh, so the first-frame event hides the
            // cover of the page now playing.
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                    // 2003: the first frame is shown, so the cover goes.
                    if (event == 2003) {
                        vh.binding.ivVideoCover.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                }
            });
            mVodPlayer.startPlay(item.href);
            mPlayingVh = vh;
        }
        // The next page is fetched when the user reaches the last or second-to-last page, for
        // example index 28 of 30 loaded items. A single dynamic (videoType -1) never pages.
        if (videoType != -1 && hasMore && index >= adapter.getItemCount() - 2) {
            loadMore();
        }
    }

    private void loadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Asks for page + 1 with size 30 and the same query as the source list. page moves only on
        // success, so a failure retries the same page next time.
        HttpApiVideoController.getVideoList(communityHotId, page + 1, 30, (int) communityUid, communityType, new HttpApiCallBackPageArr<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUserVideo> list) {
                isLoading = false;
                if (code == 1 && list != null) {
                    page++;
                    adapter.insertList(list);
                    // A page shorter than 30 sets hasMore to false, and nothing in this fragment
                    // sets it back.
                    hasMore = list.size() == 30;
                }
            }
        });
    }

    private void setLike(final int position, final ApiUserVideo item) {
        HttpApiVideoController.videoZan(item.id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    // The local state flips only after the server accepts, so 5 likes not yet
                    // liked becomes 6 liked. A failure shows a toast and leaves the model
                    // unchanged.
                    if (item.isLike == 1) {
                        item.isLike = 0;
                        item.likes = item.likes - 1;
                    } else {
                        item.isLike = 1;
                        item.likes = item.likes + 1;
                    }
                    adapter.notifyItemChanged(position, "like");
                    postZanEvent(1, position, item);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Tells the list the player was opened from (location) the new like (1) or comment (2) count
     * of the dynamic at position.
     */
    private void postZanEvent(int isZanComment, int position, ApiUserVideo item) {
        // Without a location, no event is posted.
        if (!TextUtils.isEmpty(location)) {
            VideoZanEvent event = new VideoZanEvent();
            event.setIsZanComment(isZanComment);
            event.setPosition(position);
            event.setLocation(location);
            event.setZanNumber(item.likes);
            event.setIsLike(item.isLike);
            event.setCommentNumber(item.comments);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * The share sheet: the platforms, and delete for the author's own dynamic or report for
     * anyone else's.
     */
    private void showShareDialog(final int position, final ApiUserVideo item) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        ArrayList<ShareDialogBean> otherBeans = new ArrayList<>();
        ShareDialogBean bean = new ShareDialogBean();
        // A dynamic whose uid equals the uid HttpClient reports gets the delete entry, id 1001;
        // any other dynamic gets report, id 1003.
        if (item.uid == HttpClient.getUid()) {
            bean.id = 1001;
            bean.icon = R.mipmap.icon_share_delete;
            bean.shareContent = "删除";
        } else {
            bean.id = 1003;
            bean.icon = R.mipmap.icon_share_report;
            bean.shareContent = "举报";
        }
        otherBeans.add(bean);
        bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", otherBeans);
        shareDialog.setArguments(bundle);
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
            @Override
            public void onItemClick(long id) {
                // Ids 1 to 4 map to the platform keys passed to MobShareUtil, while 1001 and 1003
                // are the extra entry added above.
                if (id == 3) {
                    MobShareUtil.getInstance().share(0, 1, item.uid, "wx");
                } else if (id == 4) {
                    MobShareUtil.getInstance().share(0, 1, item.uid, "wchat");
                } else if (id == 1) {
                    MobShareUtil.getInstance().share(0, 1, item.uid, "qq");
                } else if (id == 2) {
                    MobShareUtil.getInstance().share(0, 1, item.uid, "qzone");
                } else if (id == 1001) {
                    deleteTrend(position, item);
                } else if (id == 1003) {
                    ARouter.getInstance().build("/KlcHome/ReportActivity").withLong("user_id", item.uid).navigation();
                }
            }
        });
        shareDialog.show(getChildFragmentManager(), "ShareDialog");
    }

    private void deleteTrend(final int position, final ApiUserVideo item) {
        HttpApiVideoController.videoDel(item.id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // The server's message is shown whatever the result.
                ToastUtil.show(msg);
                if (code != 1) {
                    return;
                }
                if (finishCallBack != null) {
                    // The host is told first, with itemPosition, so the source list can drop the
                    // dynamic.
                    finishCallBack.deleteList(item, itemPosition);
                }
                if (position == mCurrentPosition && mVodPlayer != null) {
                    mVodPlayer.stopPlay(true);
                }
                // The list is edited in place and fully redrawn, so every later position shifts.
                // mCurrentPosition and mPlayingVh are reset so onPageShown treats the next page as
                // new.
                adapter.getList().remove(position);
                adapter.notifyDataSetChanged();
                mCurrentPosition = -1;
                mPlayingVh = null;
                // A player left with no pages asks its host to close.
                if (adapter.getItemCount() == 0) {
                    if (finishCallBack != null) {
                        finishCallBack.isFinish();
                    }
                } else {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the page that slid into the removed slot, or the new last
                            // page, so deleting index 4 of 5 shows index 3.
                            onPageShown(Math.min(position, adapter.getItemCount() - 1));
                        }
                    });
                }
            }
        });
    }
}
