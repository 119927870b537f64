/*
 * Shows a contribution ranking. The first three entries of a refresh go into a podium header and
 * the rest into a RecyclerView. A second request fetches the current user's own entry for a
 * separate bar. Four tab layouts choose the `type` value sent with every request. Switching tab or
 * pulling to refresh resets `page` to 0 and reloads both lists, while load-more increments `page`
 * and appends rows. `mListTop` is written by the list callback and read by the podium click
 * handlers, which open a home page route for the chosen entry's userId.
 */
package com.britevan.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.britevan.ranking.adpater.RankContributionAdapter;
import com.britevan.ranking.databinding.FragmentRankContributionListBinding;
import com.britevan.ranking.viewmodel.ProfitListViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment bound to the ranking layout; it is its own click listener so a single onClick can
 * handle all four type tabs.
 */
public class RankContributionListFragment extends BaseMVVMFragment<FragmentRankContributionListBinding, ProfitListViewModel> implements View.OnClickListener{

    /**
     * Receives the entries after the podium on refresh, and whole pages on load-more.
     */
    private RankContributionAdapter adapter;

    /**
     * Holds at most three entries, the first three of the latest successful refresh; the podium
     * click handlers index into it, so it must be checked by size before use.
     */
    private List<RanksDto> mListTop = new ArrayList<>();
    /**
     * Zero-based page index sent with the list request; set to 0 on refresh or tab switch,
     * incremented on load-more and decremented again if that load fails.
     */
    private int page = 0;
    /**
     * Sent with both requests; the tabs map layoutType0→1, layoutType1→2, layoutType2→3 and
     * layoutType3→0, so the default 1 matches layoutType0 being selected in initData.
     */
    private int type = 1;

    /**
     * No-argument constructor, with nothing beyond the base class defaults.
     */
    public RankContributionListFragment() {
    }

    /**
     * Hands the context and container to the base fragment, which supplies mContext and binding
     * used below.
     */
    public RankContributionListFragment(Context context, ViewGroup container) {
        super(context,container);
    }

    /**
     * Only the layout id is returned; the base class does the inflating and binding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rank_contribution_list;
    }

    /**
     * Builds the views, marks the first tab selected, starts both requests and then wires
     * listeners; the adapter is created before getProfit, so its callback always has an adapter to
     * fill.
     */
    @Override
    public void initData() {

        CoinUtil.setCoin(binding.ivCoin1);
        CoinUtil.setCoin(binding.ivCoin2);
        CoinUtil.setCoin(binding.ivCoin3);
        CoinUtil.setCoin(binding.ivCoin4);

        // Keeps the refresh header background transparent over the layout.
        binding.smartProfit.setPrimaryColorsId(R.color.transparent);

        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new RankContributionAdapter(mContext);
        binding.recyProfit.setAdapter(adapter);

        // The selected flag is what onClick's `!isSelected()` guard reads, so tapping layoutType0
        // first triggers no reload; only selection and bold are set here, not the colour or
        // indicator.
        binding.layoutType0.setSelected(true);
        binding.tvType0.getPaint().setFakeBoldText(true);

        // First load uses page 0 and type 1 from the field initialisers.
        getProfit(true);
        getMyProfit();
        initListeners();
    }

    private void initListeners() {
        binding.layoutType0.setOnClickListener(this);
        binding.layoutType1.setOnClickListener(this);
        binding.layoutType2.setOnClickListener(this);
        binding.layoutType3.setOnClickListener(this);

        // Podium slot 1 opens the home page route with the first entry's userId; the size check
        // makes the tap do nothing when the list came back empty.
        binding.layoutRank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped so the route is not pushed twice.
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
        // Same as slot 1 but for the second entry, ignored when fewer than two entries exist.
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
        // Same for the third entry, ignored when fewer than three exist.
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

        // Pull-to-refresh goes back to page 0 and reloads both the ranking and the user's own
        // entry.
        binding.smartProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getProfit(true);
                getMyProfit();
            }
        });
        // Load-more asks for the next page and appends; the user's own entry is not refetched.
        binding.smartProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; getProfit(false) rolls it back on failure so the
                // next load-more retries the same page.
                page++;
                getProfit(false);
            }
        });
    }

    /**
     * 获取贡献榜列表，前三名单独展示
     */
    public void getProfit(final boolean isRefresh) {
        // Loads one page of 30 entries for the current type; the first argument is 0 here, whereas
        // getMyProfit passes the current uid. On refresh the first three entries fill the podium,
        // and on load-more the page is appended.
        HttpApiAPPFinance.contributionList(0, 1, page, 30, "",type, new HttpApiCallBackArr<RanksDto>(){
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> arr) {
                // Both refresh and load-more states are closed on every response, success or
                // failure, so the spinner always stops.
                binding.smartProfit.finishRefresh();
                binding.smartProfit.finishLoadMore();
                // Success needs code 1 and a non-null array; an empty array counts as success and
                // clears the board.
                if (code == 1 && arr != null) {
                    if (isRefresh) {
                        // The podium list is rebuilt from scratch, taking up to the first three
                        // entries in server order.
                        mListTop.clear();
                        if (arr.size() > 0) {
                            mListTop.add(arr.get(0));
                        }
                        if (arr.size() > 1) {
                            mListTop.add(arr.get(1));
                        }
                        if (arr.size() > 2) {
                            mListTop.add(arr.get(2));
                        }
                        // With 30 entries the podium shows indexes 0–2 and the adapter gets the 27
                        // from index 3 on; with exactly 3, subList(3, 3) is empty yet tvNone stays
                        // hidden; with 0–2 entries the list is cleared and tvNone is shown.
                        if (arr.size() >= 3) {
                            adapter.setList(arr.subList(3, arr.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }
                        // Each podium slot shows avatar, name and delta when its entry exists,
                        // otherwise a default head, the placeholder text and an INVISIBLE votes
                        // block that keeps its space; the long cast drops any fractional part of
                        // delta.
                        if (mListTop.size() > 0) {
                            ImageLoader.display(mListTop.get(0).avatar, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName1.setText(mListTop.get(0).username);
                            binding.layoutVotes1.setVisibility(View.VISIBLE);
                            binding.tvVotes1.setText((long) mListTop.get(0).delta + "");
                        } else {
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText("暂缺");
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 1) {
                            ImageLoader.display(mListTop.get(1).avatar, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName2.setText(mListTop.get(1).username);
                            binding.layoutVotes2.setVisibility(View.VISIBLE);
                            binding.tvVotes2.setText((long) mListTop.get(1).delta + "");
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText("暂缺");
                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 2) {
                            ImageLoader.display(mListTop.get(2).avatar, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName3.setText(mListTop.get(2).username);
                            binding.layoutVotes3.setVisibility(View.VISIBLE);
                            binding.tvVotes3.setText((long) mListTop.get(2).delta + "");
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText("暂缺");
                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Appended pages are not split for the podium, since only a refresh fills
                        // the top three.
                        adapter.insertList(arr);
                    }
                } else {
                    // On failure, or on code 1 with a null array, a failed load-more undoes its
                    // page increment, a refresh leaves page at 0, and the server message is
                    // toasted.
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 获取自己的名次
     */
    private void getMyProfit() {
        // Asks for the current user's uid on page 0 with the same type, and uses only the first
        // returned entry.
        HttpApiAPPFinance.contributionList(HttpClient.getUid(), 1, 0, 30, "",type, new HttpApiCallBackArr<RanksDto>(){
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> arr) {
                // A failed or empty response hides the whole own-rank bar.
                if (code == 1 && arr != null && arr.size() > 0) {
                    binding.layoutSort.setVisibility(View.VISIBLE);

                    // Sorts 1, 2 and 3 show a rank icon instead of text; any other value,
                    // including 0 or negatives, shows as text.
                    if (arr.get(0).sort == 1) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
                    } else if (arr.get(0).sort == 2) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
                    } else if (arr.get(0).sort == 3) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
                    } else {
                        binding.ivSort.setVisibility(View.GONE);
                        binding.tvSort.setVisibility(View.VISIBLE);
                        // A sort of 150 shows "99+", while 42 shows "42".
                        if (arr.get(0).sort > 99) {
                            binding.tvSort.setText("99+");
                        } else {
                            binding.tvSort.setText(arr.get(0).sort + "");
                        }
                    }

                    ImageLoader.display(arr.get(0).avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvUserName.setText(arr.get(0).username);
                    // Here delta is cast to int, dropping any fraction before display.
                    binding.tvDelta.setText((int) arr.get(0).delta + "");
                } else {
                    binding.layoutSort.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each tab branch runs only when that tab is not already selected. It highlights the tab with
     * bold text, the highlight colour and a visible indicator, and sets the other three to grey
     * #666666 with invisible indicators. It then resets page, sets type and reloads both requests.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // First tab sends type 1.
        if (id == R.id.layoutType0) {
            if (!binding.layoutType0.isSelected()) {
                binding.layoutType0.setSelected(true);
                binding.tvType0.getPaint().setFakeBoldText(true);
                binding.tvType0.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator0.setVisibility(View.VISIBLE);

                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);

                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);

                // Page must be reset before the request so the new type starts from its first page
                // and the refresh branch rebuilds the podium.
                page = 0;
                type = 1;
                getProfit(true);
                getMyProfit();
            }
        } else if (id == R.id.layoutType1) {
            // Second tab sends type 2.
            if (!binding.layoutType1.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);

                binding.layoutType1.setSelected(true);
                binding.tvType1.getPaint().setFakeBoldText(true);
                binding.tvType1.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator1.setVisibility(View.VISIBLE);

                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);

                page = 0;
                type = 2;
                getProfit(true);
                getMyProfit();
            }
        } else if (id == R.id.layoutType2) {
            // Third tab sends type 3.
            if (!binding.layoutType2.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);

                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);

                binding.layoutType2.setSelected(true);
                binding.tvType2.getPaint().setFakeBoldText(true);
                binding.tvType2.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator2.setVisibility(View.VISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);

                page = 0;
                type = 3;
                getProfit(true);
                getMyProfit();
            }
        } else if (id == R.id.layoutType3) {
            // Fourth tab sends type 0, not 4.
            if (!binding.layoutType3.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);

                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);

                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);

                binding.layoutType3.setSelected(true);
                binding.tvType3.getPaint().setFakeBoldText(true);
                binding.tvType3.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator3.setVisibility(View.VISIBLE);

                page = 0;
                // Type 0 is the value the list and own-rank requests get for this tab.
                type = 0;
                getProfit(true);
                getMyProfit();
            }
        }
    }
}
