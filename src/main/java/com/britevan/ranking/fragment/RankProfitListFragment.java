/*
 * Shows a paged leaderboard of users ranked by total votes, fetched with
 * HttpApiAPPFinance.votesList, with four tabs that each send a different type code. A refresh
 * request fills three podium slots from the first three entries and hands the rest to
 * ProfitListAdapter. Load-more requests append whole pages to the adapter. A second request with
 * the signed-in user's uid fills a separate row with that user's own position. The fields page,
 * type and mListTop tie these steps together: tab clicks and pull-to-refresh reset page to 0
 * before fetching, and the podium click handlers read the mListTop left by the latest successful
 * refresh.
 */
package com.britevan.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.ranking.R;
import com.britevan.ranking.adpater.ProfitListAdapter;
import com.britevan.ranking.databinding.FragmentRankProfitListBinding;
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
 * Each tab layout is routed to the onClick below, which this class implements, while the podium
 * slots get their own anonymous listeners.
 */
public class RankProfitListFragment extends BaseMVVMFragment<FragmentRankProfitListBinding, ProfitListViewModel> implements View.OnClickListener {
    /**
     * Created in initData; getProfit replaces its rows on refresh and appends to them on
     * load-more.
     */
    private ProfitListAdapter adapter;
    /**
     * Index of the last requested page. It starts at 0, is set back to 0 on refresh or tab switch,
     * goes up on load-more, and is stepped back when a load-more request fails.
     */
    private int page;
    /**
     * Holds up to three leading entries of the latest successful refresh, in rank order. It stays
     * empty until such a refresh arrives, so the podium handlers check its size before reading it.
     */
    private List<ApiUsersVoterecord> mListTop = new ArrayList<>();
    /**
     * Type code sent with both requests. It starts at 1 to match the first tab, which initData
     * marks as selected, and onClick maps tabs 0 to 3 onto codes 1, 2, 3 and 0.
     */
    private int type = 1;

    public RankProfitListFragment() {
    }

    public RankProfitListFragment(Context mContext, ViewGroup viewGroup) {
        super(mContext, viewGroup);
    }

    /**
     * Supplies the layout resource id for the base class to inflate; the binding views used below
     * come from this layout.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rank_profit_list;
    }

    /**
     * Sets up the views and marks the first tab selected. It then fires the leaderboard and
     * own-rank requests with page still 0 and type 1, and only after that attaches the listeners.
     */
    @Override
    public void initData() {
        CoinUtil.setCoin(binding.ivCoin1);
        CoinUtil.setCoin(binding.ivCoin2);
        CoinUtil.setCoin(binding.ivCoin3);
        CoinUtil.setCoin(binding.ivCoin4);
        binding.smartProfit.setPrimaryColorsId(R.color.transparent);
        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new ProfitListAdapter(mContext);
        binding.recyProfit.setAdapter(adapter);
        // The isSelected state is what onClick checks to ignore repeat taps, so without it the
        // first tap on tab 0 would send a second request for the list already loading.
        binding.layoutType0.setSelected(true);
        binding.tvType0.getPaint().setFakeBoldText(true);
        getProfit(true);
        getMyProfit();
        initListeners();
    }

    private void initListeners() {
        binding.layoutType0.setOnClickListener(this);
        binding.layoutType1.setOnClickListener(this);
        binding.layoutType2.setOnClickListener(this);
        binding.layoutType3.setOnClickListener(this);
        //前三名
        binding.layoutRank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that CheckDoubleClick reports as coming too soon after the previous
                // one, so a quick double tap cannot open the home page twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Without this size check, an empty podium would throw on get(0), for example
                // before any refresh has returned. Index 0 is first place, and its uid is passed
                // as anchor_id.
                if (mListTop.size() > 0) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", mListTop.get(0).uid)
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
                // Second place needs at least two entries; otherwise the tap does nothing.
                if (mListTop.size() > 1) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", mListTop.get(1).uid)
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
                // Third place needs three entries, so with only two rows this slot ignores taps.
                if (mListTop.size() > 2) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", mListTop.get(2).uid)
                            .navigation();
                }
            }
        });
        binding.smartProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from the first page and also reloads the user's own rank.
                page = 0;
                getProfit(true);
                getMyProfit();
            }
        });
        binding.smartProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and getProfit rolls it back if the request
                // fails, so the next attempt asks for the same page. The own-rank row is not
                // reloaded here.
                page++;
                getProfit(false);
            }
        });
    }

    //获取收益榜
    private void getProfit(boolean isOnRefresh) {
        // Passes 0L where getMyProfit passes the signed-in uid. page and type are read from the
        // fields at call time, so callers must set them first.
        HttpApiAPPFinance.votesList(1, page, 30, type, 0L, new HttpApiCallBackPageArr<ApiUsersVoterecord>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUsersVoterecord> data) {
                // Both the refresh and load-more indicators are stopped on every response, success
                // or failure, so neither is left spinning.
                binding.smartProfit.finishRefresh();
                binding.smartProfit.finishLoadMore();
                // Only code 1 with a non-null list counts as success; anything else shows msg as a
                // toast.
                if (code == 1 && data != null) {
                    // On refresh, the first three entries go to the podium and only the rest go to
                    // the adapter. For example, 5 rows put rows 0 to 2 on the podium and rows 3
                    // and 4 in the list.
                    if (isOnRefresh) {
                        mListTop.clear();
                        if (data.size() > 0) {
                            mListTop.add(data.get(0));
                        }
                        if (data.size() > 1) {
                            mListTop.add(data.get(1));
                        }
                        if (data.size() > 2) {
                            mListTop.add(data.get(2));
                        }
                        if (data.size() >= 3) {
                            // subList(3, size) skips the podium rows. With exactly 3 rows it is
                            // empty, yet tvNone is hidden. With 2 rows, the list is cleared and
                            // tvNone is shown.
                            adapter.setList(data.subList(3, data.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }
                        // Each podium slot shows the entry's avatar, name and vote total. If the
                        // refresh returned too few rows, the slot shows the default head image, a
                        // placeholder name and a hidden vote area.
                        if (mListTop.size() > 0) {
                            ImageLoader.display(mListTop.get(0).avatar, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName1.setText(mListTop.get(0).username);
                            binding.layoutVotes1.setVisibility(View.VISIBLE);
                            // The cast drops any fractional part of the vote total before it
                            // becomes text.
                            binding.tvVotes1.setText((long) mListTop.get(0).totalvotes + "");
                        } else {
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText("暂缺");
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 1) {
                            ImageLoader.display(mListTop.get(1).avatar, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName2.setText(mListTop.get(1).username);
                            binding.layoutVotes2.setVisibility(View.VISIBLE);
                            binding.tvVotes2.setText((long) mListTop.get(1).totalvotes + "");
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText("暂缺");
                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 2) {
                            ImageLoader.display(mListTop.get(2).avatar, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName3.setText(mListTop.get(2).username);
                            binding.layoutVotes3.setVisibility(View.VISIBLE);
                            binding.tvVotes3.setText((long) mListTop.get(2).totalvotes + "");
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText("暂缺");
                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Pages after a refresh are appended whole, and the podium keeps what the
                        // last refresh put there.
                        adapter.insertList(data);
                    }
                } else {
                    ToastUtil.show(msg);
                    // Only a failed load-more undoes page++. A failed refresh keeps page at 0 and
                    // leaves the previous podium and list on screen.
                    if (!isOnRefresh) {
                        page--;
                    }
                }
            }
        });
    }

    //获取我的收益排名
    private void getMyProfit() {
        // Asks for page 0 with the current type and HttpClient.getUid(), and reads only the first
        // returned entry as the user's own record.
        HttpApiAPPFinance.votesList(1, 0, 30, type, HttpClient.getUid(), new HttpApiCallBackPageArr<ApiUsersVoterecord>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUsersVoterecord> data) {
                // A failed or empty response hides the whole own-rank row rather than leaving
                // values from an earlier tab.
                if (code == 1 && data != null && data.size() > 0) {
                    binding.layoutSort.setVisibility(View.VISIBLE);
                    // Ranks 1 to 3 show a medal image instead of text; for example, number 2 shows
                    // icon_invitation_rank_2 and hides tvSort.
                    if (data.get(0).number == 1) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
                    } else if (data.get(0).number == 2) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
                    } else if (data.get(0).number == 3) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
                    } else {
                        binding.ivSort.setVisibility(View.GONE);
                        binding.tvSort.setVisibility(View.VISIBLE);
                        // Other ranks appear as text capped at two digits, so 150 shows "99+"
                        // while 42 shows "42".
                        if (data.get(0).number > 99) {
                            binding.tvSort.setText("99+");
                        } else {
                            binding.tvSort.setText(data.get(0).number + "");
                        }
                    }
                    ImageLoader.display(data.get(0).avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvUserName.setText(data.get(0).username);
                    // The own vote total is cast to int before display, unlike the long cast used
                    // on the podium.
                    binding.tvVotes.setText((int) data.get(0).totalvotes + "");
                } else {
                    binding.layoutSort.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the four tab layouts are handled here; any other id falls through with no effect.
        int id = view.getId();
        // Each branch acts only when its tab is not already selected, so a repeat tap sends no
        // request. It styles its own tab bold and pink with a visible indicator, and styles the
        // other three grey and unbold with hidden indicators. It then resets paging, sets type and
        // reloads both the list and the own rank.
        if (id == R.id.layoutType0) {
            if (!binding.layoutType0.isSelected()) {
                binding.layoutType0.setSelected(true);
                binding.tvType0.getPaint().setFakeBoldText(true);
                binding.tvType0.setTextColor(Color.parseColor("#FF5EC6"));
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
                // Going back to page 0 makes the new type start at its first page instead of
                // continuing the previous tab's paging.
                page = 0;
                // The first tab sends type 1.
                type = 1;
                getProfit(true);
                getMyProfit();
            }
        } else if (id == R.id.layoutType1) {
            if (!binding.layoutType1.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);
                binding.layoutType1.setSelected(true);
                binding.tvType1.getPaint().setFakeBoldText(true);
                binding.tvType1.setTextColor(Color.parseColor("#FF5EC6"));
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
                // The second tab sends type 2.
                type = 2;
                getProfit(true);
                getMyProfit();
            }
        } else if (id == R.id.layoutType2) {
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
                binding.tvType2.setTextColor(Color.parseColor("#FF5EC6"));
                binding.viewIndicator2.setVisibility(View.VISIBLE);
                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);
                page = 0;
                // The third tab sends type 3.
                type = 3;
                getProfit(true);
                getMyProfit();
            }
        } else if (id == R.id.layoutType3) {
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
                binding.tvType3.setTextColor(Color.parseColor("#FF5EC6"));
                binding.viewIndicator3.setVisibility(View.VISIBLE);
                page = 0;
                // The fourth tab sends type 0, not 4.
                type = 0;
                getProfit(true);
                getMyProfit();
            }
        }
    }

}
