/*
 * Shows a user's short videos in a three-column grid backed by apiShortVideoDtos, which owns the
 * rows. Each reply either clears and refills that list (refresh) or extends it, and the same list
 * object goes to the adapter, to the player route and to both EventBus handlers. page and the list
 * stay in step: refresh resets page to 0, load more raises it and steps it back on failure. TAG,
 * built from anchorId, is given to the player as commentLocation, and like and comment events are
 * matched against it. anchorId, enableRefresh and TAG go into the saved state, so a restored page
 * asks for the same user.
 */
package com.britevan.shortvideo.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.adapter.MyViewAdapter;
import com.britevan.shortvideo.event.DeleteShortVideoItemEvent;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A user's short videos (getShortVideoList by anchorId), three a row; a tap opens the player on
 * them. On the profile page (the (Long) constructor) the page does not pull to refresh, as the
 * page around it scrolls; "my videos" (enableRefresh true) does.
 */
public class MyViewFragment extends BaseFragment {

    private long anchorId;
    private boolean enableRefresh;
    /**
     * The constructor appends the anchor id, so anchor 7 gives "MyViewFragment7"; event locations
     * are compared against this string.
     */
    private String TAG = "MyViewFragment";
    private int page = 0;
    private List<ApiShortVideoDto> apiShortVideoDtos = new ArrayList<>();
    private MyViewAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView tvNoData;

    public MyViewFragment() {
    }

    public MyViewFragment(Long anchorId) {
        this(anchorId, false);
    }

    public MyViewFragment(Long anchorId, boolean enableRefresh) {
        this.anchorId = anchorId;
        this.enableRefresh = enableRefresh;
        this.TAG = TAG + anchorId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system restores is built with no arguments: its values come back here.
        if (savedInstanceState != null) {
            // getLong gives 0 and getString null for a missing key, but onSaveInstanceState writes
            // all three keys.
            anchorId = savedInstanceState.getLong("anchorId");
            enableRefresh = savedInstanceState.getBoolean("enableRefresh");
            TAG = savedInstanceState.getString("TAG");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("anchorId", anchorId);
        outState.putBoolean("enableRefresh", enableRefresh);
        outState.putString("TAG", TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_view;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so both handlers receive events from the time
        // the views are set up until the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        tvNoData = mParentView.findViewById(R.id.tvNoData);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new ItemDecoration(getContext(), 0, 2, 2));
        adapter = new MyViewAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setCallback(new OnBeanCallback<ApiShortVideoDto>() {
            @Override
            public void onClick(ApiShortVideoDto bean) {
                // The tapped bean's index in the shared list becomes the player's start position.
                int index = apiShortVideoDtos.indexOf(bean);
                // The player gets the whole loaded list, the current page and TAG as
                // commentLocation; setZanCommentEvent later matches events by that same TAG.
                ARouter.getInstance().build("/KlcShortVideo/VideoPlayActivity")
                        .withInt("videoType", 3)
                        .withLong("anchorId", anchorId)
                        .withInt("position", index)
                        .withParcelableArrayList("beans", (ArrayList<? extends Parcelable>) apiShortVideoDtos)
                        .withInt("videoPage", page)
                        .withString("commentLocation", TAG)
                        .navigation();
            }
        });

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        // The profile-page constructor passes false here; load more stays enabled either way.
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }
        });

        getData(true);
    }

    private void getData(boolean isRefresh) {
        // Asks for 30 videos of this anchor at the current page, the same counter for both
        // gestures.
        HttpApiAppShortVideo.getShortVideoList(anchorId, -1, page, 30, -1, -1, new HttpApiCallBackPageArr<ApiShortVideoDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiShortVideoDto> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1) {
                    if (isRefresh) {
                        // Cleared only on success, so a failed refresh keeps the old rows.
                        apiShortVideoDtos.clear();
                    }
                    if (list != null) {
                        apiShortVideoDtos.addAll(list);
                    }
                    // The adapter gets the same list object after every change; tvNoData shows
                    // only when the list ends up empty, for example a first page with no videos.
                    adapter.setList(apiShortVideoDtos);
                    tvNoData.setVisibility(apiShortVideoDtos.size() > 0 ? View.GONE : View.VISIBLE);
                } else if (!isRefresh) {
                    page--;
                }
            }
        });
    }

    /**
     * A like or comment count changed in the player opened from this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setZanCommentEvent(VideoZanEvent event) {
        // Acts only for this list's TAG, and the size check keeps an index at or past the end from
        // throwing.
        if (TAG.equals(event.getLocation()) && event.getPosition() < apiShortVideoDtos.size()) {
            ApiShortVideoDto bean = apiShortVideoDtos.get(event.getPosition());
            // A value of 1 carries a like change (count and the viewer's like state); any other
            // value carries only the comment count.
            if (event.getIsZanComment() == 1) {
                bean.likes = event.getZanNumber();
                bean.isLike = event.getIsLike();
            } else {
                bean.comments = event.getCommentNumber();
            }
            // Only the changed cell rebinds.
            adapter.notifyItemChanged(event.getPosition());
        }
    }

    /**
     * A short video deleted in the player leaves the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteShortVideoItemEvent(DeleteShortVideoItemEvent event) {
        // Removes at most the first row whose id matches, then hands the whole list back to the
        // adapter.
        for (int i = 0; i < apiShortVideoDtos.size(); i++) {
            if (apiShortVideoDtos.get(i).id == event.appShortVideo.id) {
                apiShortVideoDtos.remove(i);
                adapter.setList(apiShortVideoDtos);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
