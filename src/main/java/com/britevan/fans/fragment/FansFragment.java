/*
 * Lists the current user's fans in a vertical list with pull-to-refresh and load-more paging, and
 * lets a tap on a row toggle following that user. initData builds the adapter and listeners and
 * makes the first request; each listener moves the page counter before calling getFansData, whose
 * callback either replaces or extends the adapter's list. The page counter is the only state
 * shared between the listeners and the callback, and a failed load-more request moves it back.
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
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FansAdapter;
import com.britevan.fans.databinding.FragmentFansBinding;
import com.britevan.fans.viewmodel.FansFragmentViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FansFragment extends BaseMVVMFragment<FragmentFansBinding, FansFragmentViewModel> {

    private FansAdapter fansAdapter;
    /**
     * Page index sent to the server, starting at 0, with 30 entries requested per page.
     */
    private int         page = 0;

    public FansFragment() {
    }

    public FansFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }

    @Override
    public void initData() {
        fansAdapter = new FansAdapter(getContext());
        binding.rvFans.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvFans.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener(new OnItemClickListener<ApiUserAtten>() {
            @Override
            public void onItemClick(int position, final ApiUserAtten bean) {
                // Sends the opposite of the bean's current status: 1 becomes 0, and any other
                // value becomes 1.
                HttpApiAppUser.setAtten(bean.status == 1 ? 0 : 1, bean.uid, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone result) {
                        // The bean is flipped only when the server returns code 1, so the row
                        // matches what was sent; on any other code the bean stays as it was and
                        // the server message is shown.
                        if (code == 1) {
                            bean.status = bean.status == 1 ? 0 : 1;
                            // Redraws the whole list, not just the tapped position.
                            fansAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });
        binding.smartFans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 0, so the refresh branch of getFansData can
                // replace the list outright.
                page = 0;
                getFansData(true);
            }
        });
        binding.smartFans.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is sent; getFansData steps it back if the request
                // fails.
                page++;
                getFansData(false);
            }
        });
        getFansData(true);
    }

    private void getFansData(final boolean isRefresh) {
        HttpApiAppUser.getFansList(page, 30, HttpClient.getUid(), new HttpApiCallBackArr<ApiUserAtten>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserAtten> beanList) {
                // Both indicators are stopped whichever gesture started the request, so neither
                // stays spinning after a reply of any kind.
                binding.smartFans.finishRefresh();
                binding.smartFans.finishLoadMore();
                // A success code with a null list counts as a failure and goes to the error
                // branch.
                if (code == 1 && beanList != null) {
                    if (isRefresh) {
                        fansAdapter.setList(beanList);
                        // The tip shows only when a refresh returns an empty list; an empty
                        // load-more leaves both the tip and the list as they were.
                        if (beanList.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fansAdapter.insertList(beanList);
                    }
                } else {
                    // For example, if loading page 2 fails the counter returns to 1, so the next
                    // load-more asks for page 2 again; the page > 0 check keeps it from going
                    // below zero.
                    if (!isRefresh && page > 0) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
