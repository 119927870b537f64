/*
 * Shows the records returned by HttpApiAPPFinance.getMyIncomeRecordList as a paged list with
 * pull-to-refresh and load-more, filtered by a type picked in ProfitTypeDialogFragment. onCreate,
 * onRefresh, onLoadMore and the dialog's selection callback all set the shared pageIndex and
 * selectedType fields and then call loadRecords, which asks for pageSize records of the current
 * page and type. The reply callback reads pageIndex again to choose between replacing and
 * appending rows. It also steps the page back after a failed later page and stops both refresh
 * indicators.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.model.ProfitDetail;
import com.britevan.money.dialog.ProfitTypeDialogFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.money.R;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.module.money.adapter.ProfitDetailAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 收益明细
 */
public class ProfitDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Zero-based page number: onRefresh and a new type reset it to 0 and onLoadMore increments
     * it before the request is sent.
     */
    private int pageIndex = 0;
    /**
     * Sent unchanged as the page size on every request.
     */
    private int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private ProfitDetailAdapter adapter;
    private TextView typeText;
    /**
     * Stays -1 until a type is picked. loadRecords receives it as a decimal string, so the first
     * request sends "-1", and the dialog gets -1 as the current value.
     */
    private int selectedType = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profit_detail;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title) {
            // A tap on the title closes the activity.
            finish();
        } else if(view.getId() == R.id.tv_type){
            // The dialog receives the current type. On selection it stores the new value, shows
            // its name and requests records for that type from page 0.
            ProfitTypeDialogFragment fragment = ProfitTypeDialogFragment.newInstance(selectedType, new ProfitTypeDialogFragment.OnTypeSelectListener() {
                @Override
                public void onTypeSelected(String name, int value) {
                    selectedType = value;
                    pageIndex = 0;
                    typeText.setText(name);
                    loadRecords(""+selectedType);
                }
            });
            fragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Starts empty. The first successful page-0 reply replaces this list through
        // setNewInstance.
        adapter = new ProfitDetailAdapter(Collections.emptyList());
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dp2px(5), DpUtil.dp2px(5)));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.smartRefresh);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        findViewById(R.id.tv_title).setOnClickListener(this);
        typeText = findViewById(R.id.tv_type);
        typeText.setOnClickListener(this);
        // The first request, for page 0 with type -1, is sent before any user action.
        loadRecords(""+selectedType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request so that loadRecords sends the next page.
        // After pages 0 and 1 have loaded, a pull sends 2, and a failure sets it back to 1.
        pageIndex++;
        loadRecords(""+selectedType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset so the reply replaces the rows instead of appending to them.
        pageIndex = 0;
        loadRecords(""+selectedType);
    }

    /**
     * pageIndex and pageSize are read when the request is built, and the callback reads pageIndex
     * again when the reply arrives.
     */
    private void loadRecords(String type) {
        HttpApiAPPFinance.getMyIncomeRecordList(pageIndex, pageSize, type, new HttpApiCallBackArr<ProfitDetail>() {

            @Override
            public void onHttpRet(int code, String msg, List<ProfitDetail> list) {
                // The adapter changes only for code 1 with a non-null list: page 0 replaces the
                // records and a later page appends. Any other response leaves them as they are.
                if (1 == code) {
                    if(null != list)
                    {
                        if (pageIndex == 0) {
                            adapter.setNewInstance(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                } else if (pageIndex > 0) {
                    // A failed later page undoes the increment from onLoadMore, so the next
                    // load-more asks for the same page again.
                    pageIndex--;
                }
                // Both indicators are stopped on every reply, whichever gesture started the
                // request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
