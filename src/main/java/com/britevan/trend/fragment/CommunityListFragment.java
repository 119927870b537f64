/*
 * Loads one topic's dynamics into a two-column staggered grid, with SmartRefreshLayout driving the
 * paging. A refresh resets page to 0, and load-more raises it. getDynamicListData replaces the
 * list on page 0 and appends on later pages. The fragment registers on EventBus in initView and
 * unregisters in onDestroy, and in between it removes any dynamic a DeleteTrendItemEvent names. A
 * tap hands the loaded list, the current page and the query values to TrendPlayActivity.
 */
package com.britevan.trend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.trend.R;
import com.britevan.trend.adpater.CommunityAdapter;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.util.utils.CheckDoubleClick;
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
 * The dynamics of one topic in two columns, in pages of 30. A tap opens the full-screen player on
 * the whole loaded list, which goes on paging the same query.
 */
public class CommunityListFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private CommunityAdapter adapter;
    private TextView Community_NoData;
    /**
     * The zero-based page of the latest request. It moves before the request is sent and moves
     * back if that request fails.
     */
    private int page = 0;
    /**
     * These are the query values for getVideoList, given in the constructor; the no-argument
     * constructor leaves them at 0.
     */
    private int type;
    private int hotId;
    private long uid;

    public CommunityListFragment() {
    }

    public CommunityListFragment(int type, int hotId, long uid) {
        this.type = type;
        this.hotId = hotId;
        this.uid = uid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_list;
    }

    @Override
    protected void initView() {
        // Registered here and released in onDestroy, so delete events reach this grid for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        Community_NoData = mParentView.findViewById(R.id.Community_NoData);
        adapter = new CommunityAdapter(getContext());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<ApiUserVideo>() {
            @Override
            public void onItemClick(int position, ApiUserVideo bean) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // videoPage is the page last requested, and TrendPlayFragment asks for videoPage +
                // 1 next. commentLocation is the class name followed by type, for example
                // CommunityListFragment1 for type 1, and the player puts it into the
                // VideoZanEvents it posts.
                ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                        .withInt("videoType", 0)
                        .withInt("position", position)
                        .withInt("itemPosition", position)
                        .withString("commentLocation", CommunityListFragment.class.getSimpleName() + type)
                        .withParcelableArrayList("beans", new ArrayList<>(adapter.getList()))
                        .withInt("videoPage", page)
                        .withInt("communityType", type)
                        .withInt("communityHotId", hotId)
                        .withLong("communityUid", uid)
                        .navigation();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 0, and its result replaces the list.
                page = 0;
                getDynamicListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and a failed load lowers it again.
                page++;
                getDynamicListData();
            }
        });
    }

    @Override
    protected void initData() {
        getDynamicListData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getDynamicListData() {
        // The page size is 30, and the same 30 decides below whether more pages may exist.
        HttpApiVideoController.getVideoList(hotId, page, 30, (int) uid, type, new HttpApiCallBackPageArr<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUserVideo> list) {
                if (code == 1 && list != null) {
                    if (page == 0) {
                        adapter.setList(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(list);
                        refreshLayout.finishLoadMore();
                    }
                    // A full page of 30 keeps load-more on. A shorter page, for example 12 items,
                    // turns load-more off until a later full page turns it back on.
                    refreshLayout.setEnableLoadMore(list.size() == 30);
                } else {
                    // The increment is undone so the next load-more retries the same page; calling
                    // both finish methods stops whichever spinner is running.
                    if (page > 0) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // The empty text appears whenever the adapter has no items after any result,
                // failed ones included.
                Community_NoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                Community_NoData.setText("暂时没有动态\n去其他页面看看吧！");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(DeleteTrendItemEvent event) {
        if (event != null && event.apiUserVideo != null) {
            // deleteItem matches by id, so the dynamic is removed even when its position here
            // differs from its position in the player.
            adapter.deleteItem(event.apiUserVideo.id);
        }
    }
}
