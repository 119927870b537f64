/*
 * Shows the anchor's call records in pages of PAGE_SIZE from HttpApiOOOLive.callRecordList.
 * pageIndex is shared by both listeners and by getCallRecord: refresh resets it to 1 and replaces
 * the list, load-more advances it first and appends, and a failed load-more steps it back so the
 * same page is asked for again. initView must run before initData, which wires the list and makes
 * the first request.
 */
package com.britevan.anchorcenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.CallRecordAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.libuser.model.CallRecordDto;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 通话记录: the 1v1 calls, 20 a page; pulling down reloads the first page, pulling up adds the next.
 */
public class CallRecordFragment extends BaseFragment {
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvCallRecord;
    private CallRecordAdapter adapter;
    /**
     * The 1-based number of the last page asked for.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_record;
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        rvCallRecord = mParentView.findViewById(R.id.rvCallRecord);
    }

    @Override
    protected void initData() {
        rvCallRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CallRecordAdapter(getContext());
        rvCallRecord.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Page 1 with isRefresh true makes the reply replace the adapter's data.
                getCallRecord(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so after pages 1 and 2 the next pull asks for page
                // 3.
                pageIndex++;
                getCallRecord(false);
            }
        });
        getCallRecord(true);
    }

    private void getCallRecord(final boolean isRefresh) {
        HttpApiOOOLive.callRecordList(pageIndex, PAGE_SIZE, new HttpApiCallBackArr<CallRecordDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<CallRecordDto> list) {
                // Both spinners are stopped on every reply, whichever gesture started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Success needs code 1 and a non-null list; an empty list still counts as success
                // and is passed on.
                if (code == 1 && list != null) {
                    if (isRefresh) {
                        adapter.setRefreshData(list);
                    } else {
                        adapter.setLoadData(list);
                    }
                } else {
                    if (!isRefresh) {
                        // Undoes the advance made in onLoadMore, so a failure on page 3 leaves
                        // pageIndex at 2 and the next pull retries page 3; a failed refresh keeps
                        // pageIndex at 1 and the old rows.
                        pageIndex--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
