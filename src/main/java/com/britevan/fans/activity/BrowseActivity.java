/*
 * Lists browse records that are fetched page by page, with pull-to-refresh and load-more. initData
 * wires up the adapter and both listeners, then starts a first refresh. Each listener adjusts page
 * before calling getBrowseRecord, whose callback ends both loading indicators and either replaces
 * or appends the list.
 */
package com.britevan.fans.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.R;
import com.britevan.fans.adapter.BrowseAdapter;
import com.britevan.fans.databinding.ActivityBrowseBinding;
import com.britevan.fans.viewmodel.BrowseViewModel;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Describe: 谁看了我的
 */
@Route(path = "/KlcFans/BrowseActivity")
public class BrowseActivity extends BaseMVVMActivity<ActivityBrowseBinding, BrowseViewModel> {
    private BrowseAdapter browseAdapter;
    /**
     * Zero-based page index. A refresh resets it to 0, and each load-more increments it before the
     * request and steps it back when the request fails.
     */
    private int page =0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public void initData() {
        setTitle("谁看过我");
        browseAdapter = new BrowseAdapter(this);

        binding.rvBrowse.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvBrowse.setAdapter(browseAdapter);

        binding.smartBrowse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 0 and replaces the list.
                page = 0;
                getBrowseRecord(true);
            }
        });
        binding.smartBrowse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                getBrowseRecord(false);
            }
        });
        getBrowseRecord(true);
    }

    /**
     * isRefresh decides whether a successful result replaces the adapter's list and updates the
     * empty tip, or is appended to it.
     */
    private void getBrowseRecord(boolean isRefresh) {
        // Requests 30 records per page; the page number is read when the call is made, so it must
        // already be set.
        HttpApiAppUser.browseRecord(page, 30, new HttpApiCallBackArr<ApiUserBrowse>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserBrowse> list) {
                // Both indicators are finished whatever the outcome, since this one method serves
                // both refresh and load-more.
                binding.smartBrowse.finishRefresh();
                binding.smartBrowse.finishLoadMore();
                // A null list is treated like a failed code, even when code is 1.
                if (code == 1 && list != null) {
                    if (isRefresh) {
                        browseAdapter.setList(list);
                        // The tip is shown only when a refresh returns an empty list; appends
                        // leave it as it was.
                        if (list.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        browseAdapter.insertList(list);
                    }
                } else {
                    // Undoes the increment from load-more, so a failed request for page 3 returns
                    // page to 2; a successful but empty page is not undone.
                    if (!isRefresh && page > 0) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
