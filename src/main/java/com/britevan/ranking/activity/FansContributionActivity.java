/*
 * Shows a paged contribution ranking for the current user. The first three entries of a refreshed
 * page fill three fixed podium slots, the rest go to a RecyclerView adapter, and load-more pages
 * are appended only to the adapter. initData sizes the status-bar spacer, sets up the list,
 * registers listeners and starts the first fetch. getFansData is the single network path, and its
 * isRefresh flag decides whether the podium and list are replaced or the list is extended.
 * pageIndex and mListTop are shared between the listeners and the callback: the page counter is
 * advanced before a load-more request and rolled back if that request fails.
 */
package com.britevan.ranking.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.britevan.ranking.adpater.FansGroupContributionAdapter;
import com.britevan.ranking.databinding.ActivityFansContributionBinding;
import com.britevan.ranking.viewmodel.FansContributionViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcRanking/FansContributionActivity")
public class FansContributionActivity extends BaseMVVMActivity<ActivityFansContributionBinding, FansContributionViewModel> {

    /**
     * Zero-based page number sent with each request; it starts at 0, the refresh listener resets
     * it and the load-more listener increments it before fetching.
     */
    private int pageIndex;

    /**
     * Holds at most three entries, the ones shown in the podium slots; it is rebuilt only by a
     * successful refresh and read by the three slot click listeners.
     */
    private List<RanksDto> mListTop = new ArrayList<>();
    /**
     * Receives every entry after the first three of page zero and every entry of later pages.
     */
    private FansGroupContributionAdapter fansGroupRankAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans_contribution;
    }

    @Override
    public void initData() {

        // The spacer is resized to the status bar height only when its layout params are
        // LinearLayout params; otherwise its height is left as laid out.
        if (binding.viewStatusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
            layoutParams.height = DpUtil.getStatusHeight();
            binding.viewStatusBar.setLayoutParams(layoutParams);
        }

        // Bound to the current thread's looper, so the colour change runs about 200 ms after
        // initData rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setPrimaryColorsId(R.color.transparent);

            }
        }, 200);
        CoinUtil.setCoin(binding.ivCoin1);
        CoinUtil.setCoin(binding.ivCoin2);
        CoinUtil.setCoin(binding.ivCoin3);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fansGroupRankAdapter = new FansGroupContributionAdapter(this);
        binding.recyclerView.setAdapter(fansGroupRankAdapter);

        // Listeners are registered before the first fetch, which loads page zero as a refresh and
        // so also fills the podium.
        initListeners();
        getFansData(true);
    }

    private void initListeners() {
        binding.btnBack.setOnClickListener(v -> finish());

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to zero makes the refresh reload the first page, which is the only
                // page that rebuilds the podium.
                pageIndex = 0;
                getFansData(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getFansData steps it back if the page fails, so
                // the next load-more asks for the same page.
                pageIndex++;
                getFansData(false);
            }
        });

        // Each podium slot ignores rapid repeat taps and navigates only when its slot is filled,
        // passing that entry's userId as anchor_id; tapping an empty slot does nothing.
        binding.layoutRank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mListTop.size() > 0) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", mListTop.get(0).userId)
                            .navigation();
                }
            }
        });
        binding.layoutRank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mListTop.size() > 1) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", mListTop.get(1).userId)
                            .navigation();
                }
            }
        });
        binding.layoutRank3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mListTop.size() > 2) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", mListTop.get(2).userId)
                            .navigation();
                }
            }
        });
    }

    private void getFansData(boolean isRefresh) {
        // The request uses whatever pageIndex holds at call time, so callers set it first; the
        // other arguments are the same for every page.
        HttpApiAPPFinance.contributionList(HttpClient.getUid(), 2, pageIndex, 30, "", 0, new HttpApiCallBackArr<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> info) {
                // Both finish calls run whichever gesture started the request, so the header or
                // footer stops spinning on success and on failure alike.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (code == 1 && info != null) {
                    // A refresh replaces everything: for example, a page of 10 entries puts
                    // entries 0 to 2 in mListTop and entries 3 to 9 in the adapter.
                    if (isRefresh) {
                        mListTop.clear();
                        if (info.size() > 0) {
                            mListTop.add(info.get(0));
                        }
                        if (info.size() > 1) {
                            mListTop.add(info.get(1));
                        }
                        if (info.size() > 2) {
                            mListTop.add(info.get(2));
                        }
                        // With exactly three entries the adapter gets an empty sublist and tvNone
                        // stays hidden; with fewer than three, the list is cleared and tvNone is
                        // shown.
                        if (info.size() >= 3) {
                            fansGroupRankAdapter.setList(info.subList(3, info.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            fansGroupRankAdapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }

                        // Each slot either shows its entry's avatar, name and votes, or falls back
                        // to the default head image, a placeholder name and an invisible votes row
                        // that still keeps its space in the layout.
                        if (mListTop.size() > 0) {
                            ImageLoader.display(mListTop.get(0).avatar,
                                    binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName1.setText(mListTop.get(0).username);
                            binding.layoutVotes1.setVisibility(View.VISIBLE);
                            // Casting to long drops any fractional part of delta, so a value of
                            // 12.7 would display as 12.
                            binding.tvVotes1.setText(String.valueOf((long) mListTop.get(0).delta));
                        } else {
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText("暂缺");
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 1) {
                            ImageLoader.display(mListTop.get(1).avatar,
                                    binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName2.setText(mListTop.get(1).username);
                            binding.layoutVotes2.setVisibility(View.VISIBLE);
                            binding.tvVotes2.setText(String.valueOf((long) mListTop.get(1).delta));
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText("暂缺");
                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 2) {
                            ImageLoader.display(mListTop.get(2).avatar,
                                    binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName3.setText(mListTop.get(2).username);
                            binding.layoutVotes3.setVisibility(View.VISIBLE);
                            binding.tvVotes3.setText(String.valueOf((long) mListTop.get(2).delta));
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText("暂缺");
                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // A load-more page is appended to the adapter as it arrives; the podium,
                        // mListTop and tvNone are left as the last refresh set them.
                        fansGroupRankAdapter.insertList(info);
                    }
                } else {
                    // A failed call or null info shows the message and keeps the data already
                    // shown; a failed load-more steps the page back so it is fetched again.
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    ToastUtil.show(msg);
                }

            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
