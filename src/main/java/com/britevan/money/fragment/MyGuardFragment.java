/*
 * Shows a pull-to-refresh, paged list of GuardUserVO rows for the current account, plus a button
 * that opens the guard privilege screen. initData registers the fragment on the default EventBus,
 * sets up the list and listeners, then loads the first page through getMyGuardList. The callback
 * of getMyGuardList replaces rows on refresh and appends them on load-more. A GuardBuySuccessEvent
 * starts an automatic refresh, which reloads from page 0 through the same refresh listener. The
 * fragment stays registered until onDestroy.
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
import com.britevan.base.event.GuardBuySuccessEvent;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.adapter.MyGuardAdapter;
import com.britevan.money.databinding.FragmentMyGuardBinding;
import com.britevan.money.viewmodel.MyGuardViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGuardFragment extends BaseMVVMFragment<FragmentMyGuardBinding, MyGuardViewModel> {

    /**
     * Created in initData before the first request, since the request callback writes into it.
     */
    private MyGuardAdapter myGuardAdapter;
    /**
     * Page index shared by the refresh and load-more listeners and the request callback.
     */
    private int page = 0;

    public MyGuardFragment(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public MyGuardFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_guard;
    }

    @Override
    public void initData() {
        // Registration must happen before a purchase event can reach onGuardBuySuccessEvent;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        myGuardAdapter = new MyGuardAdapter(getContext());
        binding.rvMyGuard.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvMyGuard.setAdapter(myGuardAdapter);
        binding.rvMyGuard.addItemDecoration(new ItemDecoration(getContext(), 0x00000000, 0, 10));

        binding.ivGuardPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap within the CheckDoubleClick window of the previous one is dropped, so the
                // privilege screen opens once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                ARouter.getInstance().build("/KlcMoney/GuardPrivilegeActivity").navigation();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from the first page, and the callback then replaces the list
                // with setList.
                page = 0;
                getMyGuardList(true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request, and getMyGuardList steps it back if the
                // load fails.
                page ++;
                getMyGuardList(false);
            }
        });

        // When the configuration flag is set, the whole privilege layout is hidden, not only the
        // icon.
        if (ConfigUtil.getBoolValue(R.bool.hideGuardPrivilege)) {
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        // The initial load takes the refresh path at page 0, so the adapter is filled with
        // setList.
        getMyGuardList(true);
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown so no later event reaches this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getMyGuardList(boolean isRefresh) {
        HttpApiGuard.getMyGuardList(page, 30, 0, 1, HttpClient.getUid(), new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> info) {
                // Both indicators are finished whatever the result, since either gesture or an
                // auto refresh may have started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A success code with a null list counts as a failure. An empty list on refresh
                // clears the adapter; on load-more it adds nothing and keeps the advanced page.
                if (code == 1 && info != null) {
                    if (isRefresh) {
                        myGuardAdapter.setList(info);
                    } else {
                        myGuardAdapter.insertList(info);
                    }
                } else {
                    // Example: after load-mores page is 2; if that load fails it returns to 1, so
                    // the next load-more requests 2 again. A failed refresh keeps page at 0 and
                    // the current rows.
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Runs on the main thread, so the refresh layout can be touched directly. autoRefresh fires
     * the OnRefreshListener set in initData, which resets page to 0 and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardBuySuccessEvent(GuardBuySuccessEvent guardBuySuccessEvent) {
        if (guardBuySuccessEvent != null) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
