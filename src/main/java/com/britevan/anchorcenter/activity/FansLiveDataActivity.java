/*
 * Lists the anchor's recent live sessions in pages through a refresh layout. Refresh resets page
 * to 1 and replaces the list, load-more advances page and appends, and a failure shows the
 * server's message. Each row is a data-bound item whose bean is one session record. Unlike the fan
 * group screen, paging here is one-based.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ItemLiveDataBinding;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.buslivebas.model.AppUsersLiveDataVO;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 直播数据: the anchor's lives of the last 30 days, 20 a page, each with its viewers, earnings,
 * new followers and new fan-group members.
 */
@Route(path = "/KlcAnchorCenter/FansLiveDataActivity")
public class FansLiveDataActivity extends BaseActivity {
    /**
     * Sent as the day span of every request, so the list covers 30 days.
     */
    private static final int BEFORE_DAY = 30;
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private LiveDataAdapter adapter;
    /**
     * One-based: the first request asks for page 1, and refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans_live_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("直播数据");
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView rvLiveData = findViewById(R.id.rvLiveData);
        rvLiveData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveDataAdapter();
        rvLiveData.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getLiveData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, which reads page when it is built; a failure undoes
                // this.
                page++;
                getLiveData(false);
            }
        });
        getLiveData(true);
    }

    private void getLiveData(final boolean isRefresh) {
        HttpApiPublicLive.getLiveData(BEFORE_DAY, page, PAGE_SIZE, new HttpApiCallBackPageArr<AppUsersLiveDataVO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppUsersLiveDataVO> list) {
                // Stops whichever indicator is showing before the result is checked, so neither
                // stays spinning after an error.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Success needs code 1 and a non-null list; an empty list still replaces or
                // appends, which leaves the view empty after a refresh.
                if (code == 1 && list != null) {
                    if (isRefresh) {
                        adapter.setList(list);
                    } else {
                        adapter.insertList(list);
                    }
                } else {
                    if (!isRefresh) {
                        // Undoes the advance, so a failed page 3 leaves page at 2 and the next
                        // load-more asks for 3 again.
                        page--;
                    }
                    // Shows the server's message for any failure, whether from a refresh or a
                    // load-more.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Inner rather than static, so its constructor can pass the activity to BaseAdapter as
     * context.
     */
    private class LiveDataAdapter extends BaseAdapter<AppUsersLiveDataVO> {

        LiveDataAdapter() {
            super(FansLiveDataActivity.this);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            ItemLiveDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_data, parent, false);
            return new Vh(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Vh vh = (Vh) holder;
            vh.binding.setBean(mList.get(position));
            // Binds at once rather than on the next frame, so a recycled row never shows the
            // previous bean.
            vh.binding.executePendingBindings();
        }
    }

    /**
     * Static and holding only the row's binding, so it keeps no reference to the activity.
     */
    static class Vh extends RecyclerView.ViewHolder {
        ItemLiveDataBinding binding;

        Vh(ItemLiveDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
