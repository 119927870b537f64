/*
 * Shows one long-video classification page: a four-column grid of sub-categories on top and a
 * two-column grid of videos below, fetched from the server 30 per page. A sub-category chosen by
 * click or by loadData is kept in appLongVideoClassifyDTO, its banner is shown or hidden, page is
 * reset to 0 and the videos are fetched again; pull-to-refresh and load-more call getData with
 * that same selection. The fetched videos, the page and the selection are handed to the player
 * screen on click, and EventBus handlers update the list after deletes, likes and unlocks.
 * loadData, the listeners and the handlers all use views and adapters created in initData.
 */
package com.britevan.shortvideo.fragment;

import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.event.VideoFreeWatchEvent;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.commonview.view.AdsView;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.libuser.model.AppAds;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.adapter.LongVideoClassifyAdapter;
import com.britevan.shortvideo.adapter.VideoClassifyAdapter;
import com.britevan.shortvideo.event.DeleteShortVideoItemEvent;
import com.britevan.shortvideo.modeldo.AppLongVideoClassifyDTO;
import com.britevan.shortvideo.modelvo.AppLongVideoClassifyVO;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongVideoListFragment extends BaseFragment {

    /**
     * Every video fetched for the current selection, across all loaded pages; the whole list goes
     * to the player together with the clicked index.
     */
    private List<ApiShortVideoDto> apiShortVideoDtos = new ArrayList<>();
    private LongVideoContainFragment.OnLongVideoRefreshListener onLongVideoRefreshListener;
    private LongVideoClassifyAdapter longVideoClassifyAdapter;
    /**
     * The selected sub-category. While it is null, getData sends no request and only ends the
     * refresh animations.
     */
    private AppLongVideoClassifyDTO appLongVideoClassifyDTO;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private TextView tvNoData;
    private VideoClassifyAdapter videoClassifyAdapter;
    /**
     * Zero-based page index. Load-more raises it before the request, a failed load-more lowers it
     * again, and refresh or a new selection sets it to 0.
     */
    private int page = 0;
    private AppLongVideoClassifyVO appLongVideoClassifyVO;
    /**
     * Built from classifyId in the two-argument constructor. It is sent to the player as
     * commentLocation and compared with each VideoZanEvent location, so only like events from this
     * page reach its adapter.
     */
    private String TAG;

    /**
     * Leaves appLongVideoClassifyVO, TAG and the listener unset.
     */
    public LongVideoListFragment() {
    }

    public LongVideoListFragment(AppLongVideoClassifyVO appLongVideoClassifyVO, LongVideoContainFragment.OnLongVideoRefreshListener onLongVideoRefreshListener) {
        this.onLongVideoRefreshListener = onLongVideoRefreshListener;
        this.appLongVideoClassifyVO = appLongVideoClassifyVO;
        this.TAG = "LongVideoListFragment" + appLongVideoClassifyVO.classifyId;
    }

    /**
     * Replaces the data and refills the sub-category grid only; the current selection and video
     * list stay as they are. initData must have created longVideoClassifyAdapter first.
     */
    public void refreshClassifyData(AppLongVideoClassifyVO data) {
        this.appLongVideoClassifyVO = data;
        this.longVideoClassifyAdapter.setList(data.appLongVideoClassifyDTOList);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_video_list;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; all three subscribers run on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        RecyclerView rvClassify = mParentView.findViewById(R.id.rvClassify);
        longVideoClassifyAdapter = new LongVideoClassifyAdapter(getContext());
        rvClassify.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvClassify.setAdapter(longVideoClassifyAdapter);
        ItemDecoration itemDecoration = new ItemDecoration(getContext(), 0, 4, 4);
        rvClassify.addItemDecoration(itemDecoration);


        // The top grid starts from the sub-categories held by the classification passed in.
        longVideoClassifyAdapter.setList(appLongVideoClassifyVO.appLongVideoClassifyDTOList);


        tvNoData = mParentView.findViewById(R.id.tvNoData);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoClassifyAdapter = new VideoClassifyAdapter();
        recyclerView.setAdapter(videoClassifyAdapter);
        // The video list gets its own decoration instance instead of sharing the one above.
        itemDecoration = new ItemDecoration(getContext(), 0, 4, 4);
        recyclerView.addItemDecoration(itemDecoration);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);

        initListener();

    }

    private void initListener() {
        longVideoClassifyAdapter.setOnItemClickListener(new OnItemClickListener<AppLongVideoClassifyDTO>() {
            @Override
            public void onItemClick(int pos, AppLongVideoClassifyDTO obj) {
                // Storing the clicked entry first matters, because onItemSelect reads its banner
                // fields and getData reads its ids.
                appLongVideoClassifyDTO = obj;
                onItemSelect();
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The parent is told which classification is refreshing before this page reloads
                // its own videos.
                if (onLongVideoRefreshListener != null) {
                    onLongVideoRefreshListener.onRefresh(appLongVideoClassifyVO.classifyId);
                }

                LongVideoListFragment.this.page = 0;
                getData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; getData rolls it back if the server reports
                // failure.
                page++;
                getData(false);
            }
        });

        videoClassifyAdapter.setOnItemClickListener(new OnBeanCallback<ApiShortVideoDto>() {
            @Override
            public void onClick(ApiShortVideoDto obj) {

                // Clicks are ignored until a sub-category is selected, since the player needs its
                // superiorId and id.
                if (appLongVideoClassifyDTO != null) {
                    // indexOf compares with equals and returns -1 when the item is not in the
                    // list; the same index is sent as both position and itemPosition.
                    int index = apiShortVideoDtos.indexOf(obj);
                    ARouter.getInstance().build("/KlcShortVideo/VideoPlayActivity")
                            .withInt("videoType", 5)
                            .withInt("position", index)
                            .withParcelableArrayList("beans", (ArrayList<? extends Parcelable>) apiShortVideoDtos)
                            .withInt("videoPage", page)
                            .withLong("classifyId", appLongVideoClassifyDTO.superiorId)
                            .withLong("videoSort", appLongVideoClassifyDTO.id)
                            .withInt("itemPosition", index)
                            .withString("commentLocation", TAG)
                            .navigation();
                }
            }
        });


    }

    /**
     * A non-empty carouselImageUrl becomes a one-item banner whose link is carouselImageAdsUrl;
     * otherwise the banner area is hidden. Either way the video list is reloaded from page 0.
     */
    private void onItemSelect() {
        if (!TextUtils.isEmpty(appLongVideoClassifyDTO.carouselImageUrl)) {
            mParentView.findViewById(R.id.layoutImages).setVisibility(View.VISIBLE);
            List<AppAds> bannerList = new ArrayList<>();
            AppAds appAds = new AppAds();
            appAds.thumb = appLongVideoClassifyDTO.carouselImageUrl;
            appAds.url = appLongVideoClassifyDTO.carouselImageAdsUrl;
            bannerList.add(appAds);
            AdsView.initBanner(mParentView.findViewById(R.id.convenientBanner), bannerList, getContext());
        } else {
            mParentView.findViewById(R.id.layoutImages).setVisibility(View.GONE);
        }
        page = 0;
        getData(true);
    }


    /**
     * On the first load, the first entry is selected only if it is not an ad (isAds == 0). Later
     * loads look for the previous selection again in the current data.
     */
    @Override
    public void loadData() {
        super.loadData();
        if (isFirstLoadData()) {
            if (appLongVideoClassifyVO.appLongVideoClassifyDTOList.size() > 0) {
                if (appLongVideoClassifyVO.appLongVideoClassifyDTOList.get(0).isAds == 0) {
                    appLongVideoClassifyDTO = appLongVideoClassifyVO.appLongVideoClassifyDTOList.get(0);
                    onItemSelect();
                }
            }
        } else {

            // The loop keeps the last non-ad entry with the same id and swaps in that fresh
            // object, so later requests use its current fields.
            int selectIndex = -1;
            if (null != appLongVideoClassifyDTO) {
                for (int i = 0; i < appLongVideoClassifyVO.appLongVideoClassifyDTOList.size(); i++) {
                    if (appLongVideoClassifyVO.appLongVideoClassifyDTOList.get(i).id == appLongVideoClassifyDTO.id
                            && appLongVideoClassifyVO.appLongVideoClassifyDTOList.get(i).isAds == 0) {
                        appLongVideoClassifyDTO = appLongVideoClassifyVO.appLongVideoClassifyDTOList.get(i);
                        selectIndex = i;
                    }
                }
            }
            // Example: if the earlier selection had id 7 and no non-ad entry with id 7 remains,
            // the first entry is selected when it is not an ad; otherwise the banner is hidden and
            // the videos are cleared.
            if (selectIndex == -1) {
                appLongVideoClassifyDTO = null;
                if (appLongVideoClassifyVO.appLongVideoClassifyDTOList.size() > 0
                        && appLongVideoClassifyVO.appLongVideoClassifyDTOList.get(0).isAds == 0) {
                    appLongVideoClassifyDTO = appLongVideoClassifyVO.appLongVideoClassifyDTOList.get(0);
                    onItemSelect();
                } else {
                    mParentView.findViewById(R.id.layoutImages).setVisibility(View.GONE);
                    // The clearing is posted 300 ms later on a Handler tied to the calling
                    // thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoClassifyAdapter.clearData();
                        }
                    }, 300L);
                }
            } else {
                // Highlights the matched entry in the top grid before reloading its videos.
                longVideoClassifyAdapter.setSelectIndex(selectIndex);
                onItemSelect();
            }

        }
    }

    private void getData(boolean isRefresh) {
        if (null != appLongVideoClassifyDTO) {
            // Asks for page number page with 30 items, filtered by the selection's superiorId and
            // id; the first argument is always -1L.
            HttpApiAppShortVideo.getLongVideoList(-1L, appLongVideoClassifyDTO.superiorId, page, 30, appLongVideoClassifyDTO.id, new HttpApiCallBackArr<ApiShortVideoDto>() {
                @Override
                public void onHttpRet(int code, String msg, List<ApiShortVideoDto> dataArr) {
                    // Both animations are ended on every reply, whatever the mode or result.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Example: a load-more moving page from 2 to 3 fails, so page goes back to 2
                    // and the next load-more asks for page 3 again.
                    if (code != 1 && !isRefresh) {
                        page--;
                    }
                    if (code == 1) {
                        // A refresh empties the list in place, refills it and passes the same list
                        // object to the adapter. The no-data label is shown only when the result
                        // is empty.
                        if (isRefresh) {
                            apiShortVideoDtos.clear();
                            if (dataArr != null && dataArr.size() > 0) {
                                apiShortVideoDtos.addAll(dataArr);
                            }
                            videoClassifyAdapter.setData(apiShortVideoDtos);
                            if (apiShortVideoDtos.size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // New items are appended to both the field and the adapter; an empty
                            // page adds nothing but leaves page advanced.
                            if (dataArr != null && dataArr.size() > 0) {
                                apiShortVideoDtos.addAll(dataArr);
                                videoClassifyAdapter.addData(dataArr);
                            }
                        }
                    }
                }
            });
        } else {
            // With nothing selected, the pull or load gesture is still finished, 300 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }, 300);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteShortVideoItemEvent(DeleteShortVideoItemEvent deleteShortVideoItemEvent) {
        // An id of 0 stands for no item, so a null event or video is skipped.
        long id = 0;
        if (null != deleteShortVideoItemEvent && null != deleteShortVideoItemEvent.appShortVideo) {
            id = deleteShortVideoItemEvent.appShortVideo.id;
        }
        if (null != videoClassifyAdapter && id != 0) {
            int itemPosition = -1;
            // The last position with a matching id wins; the item is removed from the adapter's
            // own data list.
            for (int i = 0; i < videoClassifyAdapter.getData().size(); i++) {
                if (videoClassifyAdapter.getData().get(i).id == id) {
                    itemPosition = i;
                }
            }

            if (itemPosition != -1) {
                videoClassifyAdapter.getData().remove(itemPosition);
                videoClassifyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setZanCommentEvent(VideoZanEvent zanCommentEvent) {
        try {
            // Events from other locations are skipped; any exception, including a null location,
            // is printed and swallowed.
            if (zanCommentEvent != null && zanCommentEvent.getLocation().equals(TAG)) {
                videoClassifyAdapter.setZanComment(zanCommentEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消锁定视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoFreeWatchEvent(VideoFreeWatchEvent event) {

        // Every fetched video has isPrivate cleared, whatever the event carries.
        for (ApiShortVideoDto videoDto : apiShortVideoDtos) {
            videoDto.isPrivate = 0;
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, so no more events reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
