/*
 * Shows a bottom-anchored, paged list of fan team ranks for one anchor. The anchor id and team
 * summary come from the arguments passed by the fan team dialog. Pull-to-refresh resets the page
 * to 0 and replaces the list. Load-more advances the page and appends. Both go through
 * getFansData, which asks for 30 entries per page.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.commonview.R;
import com.britevan.commonview.adapter.FansGroupListAdapter;
import com.britevan.libuser.model.FansInfoDto;
import com.britevan.libuser.model.RanksDto;
import com.britevan.util.utils.CheckDoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 粉丝列表
 */

public class UserFansGroupListDialogFragment extends BaseDialogFragment {

    private FansInfoDto fansInfoDto;
    private EasyRecyclerView rvFans;
    private FansGroupListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page index used by the next request. Refresh resets it and load-more increments
     * it before fetching.
     */
    private int page = 0;
    private long anchorId;//直播间房主id

    @Override
    protected int getLayoutId() {
        return R.layout.user_fans_group_list;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rvFans = mRootView.findViewById(R.id.rvFans);
        TextView tvPersonNumb = mRootView.findViewById(R.id.tvPersonNumb);
        TextView tvFansName = mRootView.findViewById(R.id.tvFans);
        refreshLayout = mRootView.findViewById(R.id.refreshLayout);
        rvFans.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FansGroupListAdapter(mContext);
        rvFans.setAdapter(adapter);
        // 返回按钮
        mRootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                dismiss();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, so a refresh always fetches the first page again.
                page = 0;
                getFansData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so after two load-mores the request is for page 2,
                // entries 60 to 89.
                page++;
                getFansData(false);
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            anchorId = bundle.getLong("anchorId", 0);
            fansInfoDto = bundle.getParcelable("FansInfoDto");
        }

        // Without team data the header keeps its layout text, but the list is still fetched.
        if (fansInfoDto != null) {
            tvFansName.setText(fansInfoDto.fansTeamName);
            tvPersonNumb.setText(fansInfoDto.fansNum + "人");
        }
        // The first load runs as a refresh with page 0, which replaces whatever the adapter holds.
        getFansData(true);
    }

    private void getFansData(boolean isRefresh) {
        // The callback does not check status, so whatever list comes back is used.
        HttpApiAPPAnchor.getFansTeamRank(anchorId, page, 30, new HttpApiCallBackArr<RanksDto>() {
            @Override
            public void onHttpRet(int status, String msg, List<RanksDto> list) {
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // isRefresh is the parameter captured by this callback. It decides between
                // replacing the list (refresh) and appending to it (load-more).
                if (isRefresh) {
                    adapter.setList(list);
                } else {
                    adapter.insertList(list);
                }
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
