/*
 * Paged list of the user's cash records, driven by a SmartRefreshLayout. pageIndex is the shared
 * state between the two gestures: pull-to-refresh resets it to 0, and load-more raises it before
 * asking for the next page. Both gestures end in loadRecords. It requests up to 30 records from
 * userCashRecordList and replaces or extends the adapter's list.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.model.CashRecordDTO;
import com.britevan.money.R;
import com.britevan.money.adapter.CashRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.List;

public class CashRecordActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Zero-based index of the page most recently requested; loadRecords reads it when it builds
     * the request.
     */
    private int pageIndex = 0;
    private int pageSize = 30;
    private CashRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cash_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter starts with an empty list until the first response arrives.
        adapter = new CashRecordAdapter(Collections.EMPTY_LIST);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.smartRefresh);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The first load runs as a refresh, so page 0 replaces the empty list.
        loadRecords(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index goes up before the request. For example, after pages 0–2 have loaded,
        // load-more asks for page 3; if that fails, the callback sets the index back to 2.
        pageIndex++;
        loadRecords(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 0, however far load-more has gone.
        pageIndex = 0;
        loadRecords(true);
    }

    private void loadRecords(boolean isFresh) {
        // pageSize 30 is sent with every request. The -1 and 0 arguments stay the same for both
        // refresh and load-more.
        HttpApiAPPFinance.userCashRecordList(pageIndex, pageSize, -1, 0, new HttpApiCallBackPageArr<CashRecordDTO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<CashRecordDTO> dataArray) {
                // A refresh replaces the list with the first page and a load-more appends its page.
                // A failed or empty page changes nothing (a failed load-more steps the index back),
                // but the indicator below is still finished so the spinner always stops.
                if (code == 1 && dataArray != null && dataArray.size() > 0) {
                    if (isFresh) {
                        adapter.setList(dataArray);
                    } else {
                        adapter.addData(dataArray);
                    }
                } else if (code != 1 && !isFresh) {
                    pageIndex--;
                }
                if (isFresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
