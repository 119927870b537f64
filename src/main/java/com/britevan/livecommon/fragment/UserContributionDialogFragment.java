/*
 * Shows a paged, pull-to-refresh list of contribution ranks for one show. initData sets up a
 * vertical list, item clicks and refresh and load-more listeners, then fetches page 0. Each fetch
 * sends the current page and showId to contributionList, and its callback either replaces the rows
 * (page 0) or appends them. The page counter is shared between the listeners and the callback:
 * refresh resets it, load-more advances it before the request, and a failed request rolls it back.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.model.RanksDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.UserContributionAdapter;
import com.britevan.livecommon.databinding.UserContributionBinding;
import com.britevan.livecommon.viewmodel.UserContributionViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 用户贡献榜
 */
public class UserContributionDialogFragment extends BaseMVVMFragment<UserContributionBinding, UserContributionViewModel> {

    /**
     * Show whose ranks are fetched; it is sent with every request and written to the saved state
     * bundle.
     */
    private String showId;

    public UserContributionDialogFragment() {
    }

    public UserContributionDialogFragment(String showId) {
        this.showId = showId ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system restores is built with no arguments: its values come back here.
        if (savedInstanceState != null) {
            showId = savedInstanceState.getString("showId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("showId", showId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_contribution;
    }

    private UserContributionAdapter adapter;

    /**
     * Zero-based page index, read by getData both when building the request and again inside its
     * callback.
     */
    private int page = 0;

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.contributionRecy.setLayoutManager(layoutManager);
        //设置适配器
        adapter = new UserContributionAdapter(getContext());
        binding.contributionRecy.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<RanksDto>() {
            @Override
            public void onItemClick(int position, RanksDto item) {
                // Sends the clicked user's id under LiveConstants.Information through LiveBundle.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information,  item.userId);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0 ;
                getData() ;
            }
        }) ;

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++page ;
                getData() ;
            }
        }) ;
        getData();
    }

    public void getData() {
        // Asks for 30 rows per page for the current anchor id and showId; the 4 and 0 arguments
        // are passed as they stand.
        HttpApiAPPFinance.contributionList(LiveConstants.sAnchorId, 4, page, 30, showId, 0, new HttpApiCallBackArr<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> list) {
                // Both spinners are stopped before the result is checked, so neither keeps running
                // after a failure or a null list.
                binding.refreshLayout.finishRefresh() ;
                binding.refreshLayout.finishLoadMore() ;
                // Code 1 counts as success; a null list leaves the rows and the page counter
                // unchanged.
                if (code == 1) {
                    if(list==null){
                        return;
                    }
                    // Page 0 replaces all rows, as after a refresh; later pages append, so page 2
                    // adds rows 61 to 90 below the first 60.
                    if(page == 0) {
                        adapter.setList(list);
                    }else {
                        adapter.insertList(list);
                    }
                } else if (page > 0) {
                    // Undoes the load-more increment so the next attempt asks for the same page;
                    // for example, page goes 1 to 2, the request fails, and page returns to 1.
                    --page ;
                }
            }
        });
    }
}
