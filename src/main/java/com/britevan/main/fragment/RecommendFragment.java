/*
 * Shows a two-column staggered grid of home items, with an ad banner above it that is shown only
 * when ads are returned. initView sets up the list, its spacing and the pull-to-refresh and
 * load-more listeners, and initData then requests the first page and the ads. Refresh and
 * load-more both go through getRecommendData, which reads the shared pageIndex when it builds the
 * request. Each listener therefore sets pageIndex before calling it. Refresh results go to
 * adapter.RefreshData, and load-more results go to adapter.loadData.
 */
package com.britevan.main.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.view.AdsView;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.MainRecommendAdapter;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.view.ItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RecommendFragment extends BaseFragment {

    private ItemLayout layoutBanner;
    private ConvenientBanner convenientBanner;
    private MainRecommendAdapter adapter;
    private RefreshLayout refreshLayout;
    /**
     * Zero-based page counter. Refresh resets it to 0, load-more increments it before requesting,
     * and a failed load-more decrements it again.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        RecyclerView view = mParentView.findViewById(R.id.recyclerView);
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);
        // Two columns that fill vertically, so every item's span index is either 0 or 1.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        ((DefaultItemAnimator) view.getItemAnimator())
                .setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)view.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, updated items redraw in place
        // without flashing.
        view.getItemAnimator().setChangeDuration(0);
        view.setHasFixedSize(true);
        view.setLayoutManager(manager);
        adapter = new MainRecommendAdapter(getActivity());
        view.setAdapter(adapter);
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Gives every item an 8dp bottom gap. The 4dp side insets below add up to an 8dp
                // gutter between the columns, and the outer edges get no inset.
                int spanIndex = params.getSpanIndex(); //item的位置 根据位置去设置margin
                outRect.bottom = DpUtil.dp2px(8);
                // Span 0 is the left column, so it takes only a 4dp inset on its right. The right
                // column takes 4dp on its left.
                if (spanIndex == 0) {
                    outRect.left = 0;
                    outRect.right =  DpUtil.dp2px(4);
                } else {
                    outRect.left =  DpUtil.dp2px(4);
                    outRect.right = 0;
                }
            }
        });
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Must run before the request, because getRecommendData reads pageIndex
                // immediately.
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first so the request asks for the next page. For example, after page
                // 0 is loaded, load-more requests page 1.
                pageIndex ++;
                getRecommendData(false);
            }
        });
    }

    @Override
    protected void initData() {
        getRecommendData(true);
        getAdsList();
    }

    private void getAdsList(){
        HttpApiAppLogin.adslist(3, 12, new HttpApiCallBackArr<AppAds>() {

            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppAds> info) {
                // The banner appears only on success with a non-empty list. A failure or an empty
                // result hides the whole banner container.
                if (retCode == 1 && info != null && info.size() > 0) {
                    AdsView.initBanner(convenientBanner, info, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }

        });
    }

    public void getRecommendData(boolean isRefresh) {
        HttpApiHome.getHomeDataList("",
                -1, -1,
                -1, 1,
                -1, -1,
                pageIndex, 30, 0,
                "", new HttpApiCallBackArr<AppHomeHallDTO>() {


                    @Override
                    public void onHttpRet(int retCode, String retMsg, List<AppHomeHallDTO> info) {
                        // Both indicators are stopped whichever one started, so the spinner ends
                        // on success and on failure alike.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (retCode == 1) {
                            // isRefresh decides whether the result goes to RefreshData or
                            // loadData.
                            if (isRefresh) {
                                adapter.RefreshData(info);
                            } else {
                                adapter.loadData(info);
                            }
                        } else if (!isRefresh) {
                            // Rolls back the failed page so the next load-more asks for it again.
                            // For example, 2 becomes 3, the request fails, 3 goes back to 2, and
                            // the retry requests 3 again.
                            pageIndex--;
                        }
                    }
                });
    }

}
