/*
 * Shows the users the current user follows in a vertical list, with pull-to-refresh and load-more
 * paging and no row click handling. initData sets up the adapter and the two refresh-layout
 * listeners, then loads page 0. Both listeners adjust the shared page counter and then call
 * getFollowData, whose callback stops the indicators and either replaces or extends the adapter's
 * list, moving the counter back when a load-more fails.
 */
package com.britevan.fans.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FollowAdapter;
import com.britevan.fans.databinding.FragmentFollowBinding;
import com.britevan.fans.viewmodel.FollowFragmentViewModel;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FollowFragment extends BaseMVVMFragment<FragmentFollowBinding, FollowFragmentViewModel> {

    private FollowAdapter followAdapter;
    /**
     * Page index sent to the server, starting at 0, with 30 entries per page.
     */
    private int page = 0;

    public FollowFragment() {
    }

    public FollowFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public void initData() {
        followAdapter = new FollowAdapter(getContext());
        binding.rvFollow.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvFollow.setAdapter(followAdapter);
        binding.smartFollow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again from 0 lets the refresh branch replace the whole list instead of
                // appending to it.
                page = 0;
                getFollowData(true);
            }
        });
        binding.smartFollow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moved forward before the request; a failed reply moves it back.
                page++;
                getFollowData(false);
            }
        });
        getFollowData(true);
    }

    private void getFollowData(final boolean isRefresh) {
        HttpApiAppUser.getAttenList(page, 30, HttpClient.getUid(), new HttpApiCallBackArr<ApiUserAtten>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserAtten> beanList) {
                // Both finish calls run on every reply, so whichever gesture is in progress ends,
                // whether the request succeeded or failed.
                binding.smartFollow.finishRefresh();
                binding.smartFollow.finishLoadMore();
                // A null list, even with code 1, is handled as an error and the server message is
                // shown.
                if (code == 1 && beanList != null) {
                    if (isRefresh) {
                        followAdapter.setList(beanList);
                        // The empty-state tip is updated only on refresh; load-more results are
                        // appended without touching it.
                        if (beanList.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        followAdapter.insertList(beanList);
                    }
                } else {
                    // Undoes the earlier increment so a retry asks for the same page; for example,
                    // a failed page 3 leaves the counter at 2. The page > 0 check keeps it from
                    // going negative.
                    if (!isRefresh && page > 0) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
