/*
 * Shows the fan group of the uid that HttpClient holds. On create it asks once for the group's
 * name and size and once for the first page of members. The two requests run independently, and
 * each fills its own views from its callback. After that, the refresh layout drives paging through
 * the shared page counter: refresh resets the counter and replaces the list, while load-more
 * advances it and appends.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.commonview.adapter.FansGroupListAdapter;
import com.britevan.libuser.model.FansInfoDto;
import com.britevan.libuser.model.RanksDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 粉丝群: the anchor's own fan group, its name and size, and its members by intimacy, 30 a page.
 */
@Route(path = "/KlcAnchorCenter/FansGroupActivity")
public class FansGroupActivity extends BaseActivity {
    private TextView tvFansName;
    private TextView tvPersonNumb;
    private SmartRefreshLayout refreshLayout;
    private FansGroupListAdapter adapter;
    /**
     * Zero-based page number sent with each member request; the field starts at 0, so the first
     * load asks for page 0.
     */
    private int page;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("粉丝群");
        tvFansName = findViewById(R.id.tvFansName);
        tvPersonNumb = findViewById(R.id.tvPersonNumb);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView rvFans = findViewById(R.id.rvFans);
        rvFans.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansGroupListAdapter(this);
        rvFans.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, because getFansData reads page when it builds the
                // call.
                page = 0;
                getFansData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the call so that the request asks for the next page, for example
                // from 0 to 1.
                page++;
                getFansData(false);
            }
        });
        getFansInfo();
        getFansData(true);
    }

    private void getFansInfo() {
        HttpApiAPPAnchor.liveFansTeamInfo(HttpClient.getUid(), new HttpApiCallBack<FansInfoDto>() {
            @Override
            public void onHttpRet(int code, String msg, FansInfoDto info) {
                // Only a result code of 1 with a body fills the header; otherwise the views keep
                // the text they had.
                if (code == 1 && info != null) {
                    tvFansName.setText(info.fansTeamName);
                    // fansNum is joined to 人 as text, so 12 shows as 12人.
                    tvPersonNumb.setText(info.fansNum + "人");
                }
            }
        });
    }

    private void getFansData(final boolean isRefresh) {
        HttpApiAPPAnchor.getFansTeamRank(HttpClient.getUid(), page, 30, new HttpApiCallBackArr<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> list) {
                // Both finish calls cover whichever gesture started the request, so the indicator
                // stops on success and on failure.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (isRefresh) {
                    adapter.setList(list);
                } else {
                    // A failed load-more steps page back, so the next attempt asks for the same
                    // page again: page 2 fails, page returns to 1, and the next load asks for 2.
                    if (code != 1) {
                        page--;
                    }
                    adapter.insertList(list);
                }
            }
        });
    }
}
