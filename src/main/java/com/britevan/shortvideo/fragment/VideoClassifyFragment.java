/*
 * Shows one video category as a two-column grid with pull-to-refresh and paged load-more,
 * requesting 30 videos per page for the held category id and sort. The fragment keeps its own list
 * of loaded videos next to the adapter: a refresh clears and refills it, load-more appends to it,
 * and tapping an item hands that whole list, the current page and the category to the player
 * screen. When load-more returns nothing, it either posts a no-more-data event or, if enabled,
 * fetches the next category and restarts at page 0 with that id. EventBus subscriptions,
 * registered in initView and removed in onDestroy, keep items in step with deletions, likes and
 * free-watch changes posted elsewhere.
 */
package com.britevan.shortvideo.fragment;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.event.VideoClassifyNameEvent;
import com.britevan.base.event.VideoClassifyNoMoreDataEvent;
import com.britevan.base.event.VideoFreeWatchEvent;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.adapter.VideoClassifyAdapter;
import com.britevan.shortvideo.event.DeleteShortVideoItemEvent;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoClassifyFragment extends BaseFragment {
    /**
     * Sent to the player as commentLocation and compared against each like event's location, so
     * only events tagged for this instance update its adapter; it stays null when the no-argument
     * constructor is used.
     */
    private String TAG;

    private RecyclerView recyclerView;
    private VideoClassifyAdapter videoClassifyAdapter;
    private RefreshLayout refreshLayout;
    /**
     * Zero-based page index read by getData; refresh sets it to 0, load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int page = 0;
    private TextView tvNoData;
    /**
     * When true, an empty load-more page posts VideoClassifyNoMoreDataEvent and does not move on
     * to another category.
     */
    private boolean postNoDate;
    private boolean showTitle;
    /**
     * Allows an empty load-more page to switch to the next category, but only if the
     * goNextVideoClassify config flag is also true and postNoDate is false.
     */
    private boolean goNext;

    public VideoClassifyFragment() {

    }

    /**
     * getNextHighlights replaces this id, while TAG keeps the id given at construction.
     */
    private long classifyId; //分类id
    public VideoClassifyFragment(long classifyId, int sort) {
        this.classifyId = classifyId;
        this.sort = sort;
        TAG = "VideoClassifyFragment" + classifyId;
    }

    public VideoClassifyFragment(long classifyId, int sort, boolean showTitle) {
        this.classifyId = classifyId;
        this.sort = sort;
        this.showTitle = showTitle;
        TAG = "VideoClassifyFragment" + classifyId;
    }

    public VideoClassifyFragment(long classifyId, int sort, boolean showTitle, boolean postNoDate, boolean goNext) {
        this.classifyId = classifyId;
        this.sort = sort;
        this.showTitle = showTitle;
        this.postNoDate = postNoDate;
        this.goNext = goNext;
        TAG = "VideoClassifyFragment" + classifyId;
    }

    /**
     * Sent to the list request and also to the player as videoSort, widened to a long there.
     */
    private int sort;
    /**
     * Holds every video loaded so far for the current category; item positions sent to the player
     * are indexes into this list.
     */
    private List<ApiShortVideoDto> apiShortVideoDtos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_classify;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so subscriptions last from view setup until the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
        if (showTitle) {
            mParentView.findViewById(R.id.layoutVideoClassifyTitle).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        tvNoData = mParentView.findViewById(R.id.tvNoData);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoClassifyAdapter = new VideoClassifyAdapter();
        recyclerView.setAdapter(videoClassifyAdapter);
        recyclerView.addItemDecoration(new ItemDecoration(getContext(), 0, 4f, 4f));
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page must be set before getData, because the request reads the field rather than
                // taking a page argument.
                page = 0;
                getData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getData(false);
            }
        });

        // The first load runs as a refresh, so it replaces the list and sets the empty-state text.
        getData(true);

        videoClassifyAdapter.setOnItemClickListener(new OnBeanCallback<ApiShortVideoDto>() {
            @Override
            public void onClick(ApiShortVideoDto appShortVideo) {
                // 跳转到视频播放页面
                int indexOf = apiShortVideoDtos.indexOf(appShortVideo);
                // The cast holds because the list field is created as an ArrayList.
                ARouter.getInstance()
                        .build("/KlcShortVideo/VideoPlayActivity")
                        .withInt("videoType", 2)
                        .withInt("position", indexOf)
                        .withParcelableArrayList("beans", (ArrayList<? extends Parcelable>) apiShortVideoDtos)
                        .withInt("videoPage",page)
                        .withLong("classifyId",classifyId)
                        .withLong("videoSort",sort)
                        .withInt("itemPosition",indexOf)
                        .withString("commentLocation", TAG)
                        .navigation();
            }
        });

    }

    private void getData(boolean isRefresh) {
        HttpApiAppShortVideo.getShortVideoList(-1, classifyId, page, 30, sort, -1, new HttpApiCallBackPageArr<ApiShortVideoDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiShortVideoDto> appShortVideos) {
                // Both indicators are stopped first so neither keeps spinning, whatever the result
                // code.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1) {
                    if (isRefresh) {
                        apiShortVideoDtos.clear();
                        // A null or empty first page leaves the list empty, and tvNoData is shown
                        // below.
                        if (appShortVideos != null && appShortVideos.size() > 0) {
                            apiShortVideoDtos.addAll(appShortVideos);
                        }
                        videoClassifyAdapter.setData(apiShortVideoDtos);

                        if (apiShortVideoDtos.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(appShortVideos != null && appShortVideos.size() > 0){
                            apiShortVideoDtos.addAll(appShortVideos);
                            videoClassifyAdapter.addData(appShortVideos);
                        }
                        else {
                            // Empty load-more handling is chosen in order: no-more-data event
                            // first, then the category switch, otherwise nothing happens.
                            if (postNoDate) {
                                EventBus.getDefault().post(new VideoClassifyNoMoreDataEvent());
                            } else if (goNext && ConfigUtil.getBoolValue(R.bool.goNextVideoClassify)) {
                                // An id of -1 never triggers the switch.
                                if (classifyId != -1) {
                                    getNextHighlights();
                                }
                            }
                        }
                    }
                } else if (!isRefresh) {
                    // Rolling back lets the next load-more retry the same page, e.g. page 2 fails,
                    // page returns to 1, and the next pull asks for 2 again; a failed refresh
                    // leaves the current list as it is.
                    page--;
                }
            }
        });
    }

    private void getNextHighlights() {
        HttpApiAppShortVideo.getNextHighlights(classifyId, new HttpApiCallBack<AppHotSort>() {
            @Override
            public void onHttpRet(int code, String msg, AppHotSort appHotSort) {
                if (code == 1 && appHotSort != null) {
                    // The new name is posted before the id changes, then the list is refreshed
                    // from page 0 of the new category, and later load-more calls page through it.
                    EventBus.getDefault().post(new VideoClassifyNameEvent(appHotSort.name));
                    classifyId = appHotSort.id;
                    page = 0;
                    getData(true);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteShortVideoItemEvent(DeleteShortVideoItemEvent deleteShortVideoItemEvent) {
        // An id of 0 stands for no usable item, so a null event or null video skips the removal.
        long id = 0;
        if (deleteShortVideoItemEvent != null && deleteShortVideoItemEvent.appShortVideo != null) {
            id = deleteShortVideoItemEvent.appShortVideo.id;
        }

        // The check on the adapter covers events that arrive before initData has created it.
        if (videoClassifyAdapter != null && id != 0) {
            int index = -1;
            // The loop does not stop at a match, so if an id appears twice the last occurrence is
            // removed.
            for (int i = 0; i < videoClassifyAdapter.getData().size(); i++) {
                if (videoClassifyAdapter.getData().get(i).id == id) {
                    index = i;
                }
            }

            if (index != -1) {
                // Removes from the adapter's own data list and redraws the whole grid.
                videoClassifyAdapter.getData().remove(index);
                videoClassifyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅
    public void setZanCommentEvent(VideoZanEvent zanEvent) {
        // Catches the NullPointerException thrown when an event has a null location, along with
        // any failure inside the adapter update.
        try {
            if (zanEvent != null && zanEvent.getLocation().equals(TAG)) {
                videoClassifyAdapter.setZanComment(zanEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅
    public void onVideoFreeWatchEvent(VideoFreeWatchEvent event) {
        // Clears isPrivate on every video loaded so far; it changes only the objects in this
        // fragment's list.
        for (int i = 0; i < apiShortVideoDtos.size(); i++) {
            apiShortVideoDtos.get(i).isPrivate = 0;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
