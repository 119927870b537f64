/*
 * Shows one user's comment list in pages of 30, newest page appended on load-more. initView sets
 * up the list and requests page 0 directly. A load-more advances page before its request and steps
 * it back if the request fails, so a retry asks for the same page again. The refresh path resets
 * page to 0 and replaces the list instead of appending. userId is saved with the instance state
 * and restored in onCreate.
 */
package com.britevan.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.AnchorCommentVO;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.home.R;
import com.britevan.home.adapter.EvaluateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EvaluateFragment extends BaseFragment {
    private long userId;
    private SmartRefreshLayout refreshEvaluate;
    private RecyclerView rvEvaluate;
    private EvaluateAdapter evaluateAdapter;
    /**
     * This is the zero-based page index sent with each request. It always names the last page
     * requested, or the last one that succeeded after a rollback.
     */
    private int page = 0;

    public EvaluateFragment() {

    }

    public EvaluateFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system restores is built with no arguments: its values come back here.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getLong("userId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putLong("userId", userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
        refreshEvaluate = mParentView.findViewById(R.id.refreshEvaluate);
        // With pull-to-refresh turned off, the pull gesture cannot reach the listener below. The
        // first page comes from the direct call at the end of initView.
        refreshEvaluate.setEnableRefresh(false);
        refreshEvaluate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getAnchorCommentList(true);
            }
        });
        refreshEvaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so after page 0 loads, a load-more
                // asks for page 1.
                page++;
                getAnchorCommentList(false);
            }
        });
        rvEvaluate = mParentView.findViewById(R.id.rvEvaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEvaluate.setHasFixedSize(true);
        rvEvaluate.setNestedScrollingEnabled(false);
        evaluateAdapter = new EvaluateAdapter(getContext());
        rvEvaluate.setAdapter(evaluateAdapter);
        // This is the only initial load, since initData is empty.
        getAnchorCommentList(true);
    }

    @Override
    protected void initData() {

    }

    private void getAnchorCommentList(boolean isRefresh) {
        HttpApiOOOLive.anchorCommentList(userId, page, 30, new HttpApiCallBackArr<AnchorCommentVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AnchorCommentVO> data) {
                // Both indicators are finished on every result, so whichever gesture started the
                // request stops spinning.
                refreshEvaluate.finishRefresh();
                refreshEvaluate.finishLoadMore();
                if (code == 1 && data != null) {
                    // A refresh replaces the adapter's list, and a load-more appends to it. A
                    // successful empty page appends nothing, and page stays advanced.
                    if (isRefresh) {
                        evaluateAdapter.setList(data);
                    } else {
                        evaluateAdapter.insertList(data);
                    }
                } else if (!isRefresh) {
                    // Only a failed load-more rolls back: page 1 goes back to 0, so the next
                    // load-more asks for page 1 again. A failed refresh keeps page at 0 and leaves
                    // the current list on screen.
                    page--;
                }
            }
        });
    }
}
