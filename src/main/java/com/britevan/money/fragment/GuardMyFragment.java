/*
 * Shows a pull-to-refresh, paged list of GuardUserVO rows for the current account
 * (HttpClient.getUid()), plus a button that opens the guard privilege screen. initData sets up the
 * RecyclerView and adapter, hooks the refresh and load-more listeners, then makes the first
 * request. Every request goes through getGuardMyList, whose callback stops both indicators and
 * then either replaces or appends rows. The page field is shared by the listeners and the
 * callback: refresh resets it to 0, load-more raises it, and a failed load-more lowers it again.
 */
package com.britevan.money.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.adapter.GuardMyAdapter;
import com.britevan.money.databinding.FragmentGuardMyBinding;
import com.britevan.money.viewmodel.GuardMyViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GuardMyFragment extends BaseMVVMFragment<FragmentGuardMyBinding, GuardMyViewModel> {

    /**
     * Created in initData before the first request, because the request callback writes into it.
     */
    private GuardMyAdapter guardMyAdapter;
    /**
     * Page index sent as the first argument of every request; only the two listeners and the
     * failure branch of the callback change it.
     */
    private int page = 0;

    public GuardMyFragment(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public GuardMyFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guard_my;
    }

    @Override
    public void initData() {
        guardMyAdapter = new GuardMyAdapter(getContext());
        binding.rvGuardMy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvGuardMy.setAdapter(guardMyAdapter);
        binding.rvGuardMy.addItemDecoration(new ItemDecoration(getContext(), 0x00000000, 0, 10));

        binding.ivGuardPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap that CheckDoubleClick reports as too soon after the last is dropped, so
                // one burst of taps opens the screen once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                ARouter.getInstance().build("/KlcMoney/GuardPrivilegeActivity").navigation();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getGuardMyList(true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the call. A failed load steps the index back.
                page ++;
                getGuardMyList(false);
            }
        });

        // When the configuration flag is set, the whole privilege layout is hidden, not just the
        // icon inside it.
        if (ConfigUtil.getBoolValue(R.bool.hideGuardPrivilege)) {
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        // The first load takes the refresh path with page still 0, so the adapter list is replaced
        // rather than appended.
        getGuardMyList(true);
    }

    private void getGuardMyList(boolean isRefresh) {
        HttpApiGuard.getMyGuardList(page, 30, 0, 2, HttpClient.getUid(), new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> info) {
                // Both indicators are finished on every outcome because the callback does not know
                // which gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A success code with a null list counts as a failure. An empty list on refresh
                // clears the adapter; on load-more it appends nothing but keeps the advanced page.
                if (code == 1 && info != null) {
                    if (isRefresh) {
                        guardMyAdapter.setList(info);
                    } else {
                        guardMyAdapter.insertList(info);
                    }
                } else {
                    // Example: after two load-mores page is 2; if that request fails it drops back
                    // to 1, so the next load-more asks for 2 again. A failed refresh leaves page
                    // at 0 and keeps the old rows.
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
