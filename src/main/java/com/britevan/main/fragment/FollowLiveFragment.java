/*
 * Shows a banner of ads above a two-column grid of followed live rooms, with pull-to-refresh and
 * load-more. initData and pull-to-refresh fetch both the ads and the first page of rooms, while
 * load-more fetches only the next page of rooms. The shared pageIndex counter is changed before
 * each room request and read inside getRecommendData, so it must be set before that call.
 */
package com.britevan.main.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.view.AdsView;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.MainRecommendAdapter;
import com.britevan.util.view.ItemDecoration;
import com.britevan.util.view.ItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FollowLiveFragment extends BaseFragment {
    private RefreshLayout refreshLayout;
    private ConvenientBanner convenientBanner;
    /**
     * Zero-based page of the followed-room list; reset to 0 on refresh, incremented on load-more,
     * and stepped back if that load-more fails.
     */
    private int pageIndex = 0;
    private MainRecommendAdapter adapter;
    private ItemLayout layoutBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_live;
    }

    @Override
    protected void initView() {
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);

        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Turning off nested scrolling stops the grid from dispatching nested scroll events to its
        // parents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MainRecommendAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(getActivity(), 0, 8, 8));

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching, because getRecommendData reads pageIndex when it builds
                // the request.
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the call; the failure branch in getRecommendData undoes this
                // step.
                pageIndex++;
                getRecommendData(false);
            }
        });
    }

    @Override
    protected void initData() {

        getAdsList();
        pageIndex = 0;
        getRecommendData(true);
    }

    /**
     * Requests ads with both arguments set to 31. On code 1 with at least one ad, the banner is
     * filled and shown; otherwise the whole banner section is hidden, including when a refresh
     * returns no ads.
     */
    private void getAdsList() {
        //轮播图
        HttpApiAppLogin.adslist(31, 31, new HttpApiCallBackArr<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> data) {
                if (code == 1 && data != null && data.size() > 0) {
                    //设置轮播图
                    AdsView.initBanner(convenientBanner, data, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                }else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests 30 rooms for page pageIndex, and isRefresh chooses whether the adapter replaces its
     * list or appends to it. For example, after two load-mores pageIndex is 2, so the third page
     * is requested.
     */
    public void getRecommendData(boolean isRefresh) {
        //直播间
        HttpApiHome.lobbyAttention(-1, pageIndex, 30, new HttpApiCallBackPageArr<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppHomeHallDTO> data) {
                // Both indicators are stopped on every response, whichever action started it, so
                // neither stays running after a failure.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed code or null data leaves the list unchanged; a failed load-more steps
                // the page back so it is asked for again.
                if (code == 1) {
                    if (data != null) {
                        if (isRefresh)
                            adapter.RefreshData(data);
                        else
                            adapter.loadData(data);
                    }
                } else if (!isRefresh) {
                    pageIndex--;
                }
            }
        });
    }
}
