/*
 * Shows a pull-to-refresh, paged list of GuardUserVO rows for the user id passed to the
 * constructor, plus a button that opens the guard privilege screen. initData sets up the
 * RecyclerView and adapter, hooks the refresh and load-more listeners, then loads the first page.
 * Each load goes through getGuardTaList, which sends page and userId and whose callback replaces
 * the rows on refresh or appends them on load-more. The page field is shared by the listeners and
 * the callback and is stepped back when a load-more fails.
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
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.adapter.GuardTaListAdapter;
import com.britevan.money.databinding.FragmentGuardTaListBinding;
import com.britevan.money.viewmodel.GuardTaListViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GuardTaListFragment extends BaseMVVMFragment<FragmentGuardTaListBinding, GuardTaListViewModel> {

    private GuardTaListAdapter guardTaListAdapter;
    /**
     * Set only by the long constructor. With either other constructor it stays 0, and that 0 is
     * what every request sends.
     */
    private long userId;
    /**
     * Page index for the next request; it is reset to 0 on refresh, raised on load-more and
     * lowered on a failed load-more.
     */
    private int page = 0;

    public GuardTaListFragment(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public GuardTaListFragment(){}

    public GuardTaListFragment(long userId){
        this.userId = userId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guard_ta_list;
    }

    @Override
    public void initData() {
        // Created before any request, since every request callback writes into it.
        guardTaListAdapter = new GuardTaListAdapter(getContext());

        binding.rvGuardTaList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvGuardTaList.setAdapter(guardTaListAdapter);
        binding.rvGuardTaList.addItemDecoration(new ItemDecoration(getContext(), 0x00000000, 0, 10));

        binding.ivGuardPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A second tap within the CheckDoubleClick window is ignored, so the privilege
                // screen is not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                ARouter.getInstance().build("/KlcMoney/GuardPrivilegeActivity").navigation();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from the first page; the callback then replaces the
                // whole list instead of appending.
                page = 0;
                getGuardTaList(true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request. A failed load steps the index back.
                page ++;
                getGuardTaList(false);
            }
        });

        // When the configuration flag is set, the whole privilege layout is hidden, not just the
        // icon.
        if (ConfigUtil.getBoolValue(R.bool.hideGuardPrivilege)) {
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        // The initial load uses the refresh path at page 0, so it fills the adapter with setList.
        getGuardTaList(true);
    }

    private void getGuardTaList(boolean isRefresh) {
        // userId is read from the field at each call, so it must be set before initData runs.
        HttpApiGuard.getMyGuardList(page, 30, 1, 2, userId, new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> info) {
                // Both indicators are finished on success and on failure, because either gesture
                // may have started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A success code with a null list is handled as a failure. An empty list on
                // refresh empties the adapter; on load-more nothing is appended and page stays
                // advanced.
                if (code == 1 && info != null) {
                    if (isRefresh) {
                        guardTaListAdapter.setList(info);
                    } else {
                        guardTaListAdapter.insertList(info);
                    }
                } else {
                    // Example: from page 3 a failed load-more returns page to 2, so the next
                    // load-more asks for 3 again. A failed refresh leaves page at 0 and the
                    // current rows on screen.
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
