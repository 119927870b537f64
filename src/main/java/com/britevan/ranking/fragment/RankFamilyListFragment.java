/*
 * Shows a paged ranking of guilds. The first three results of each fresh load fill a three-slot
 * podium with avatar, name and vote count, and the rest go into a RecyclerView list below.
 * initData sets up the list and the pull-to-refresh container, loads the first page, then wires
 * the listeners. Four tab layouts each choose a ranking type, and picking a new tab resets the
 * page counter and reloads. getProfit is the one loading path shared by startup, refresh,
 * load-more and tab switches, and it reads the shared page and type fields at call time, so
 * callers must set those fields before calling it.
 */
package com.britevan.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.ranking.R;
import com.britevan.ranking.adpater.RankFamilyAdapter;
import com.britevan.ranking.databinding.FragmentFamilyLayoutBinding;
import com.britevan.ranking.viewmodel.FamilyListViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RankFamilyListFragment extends BaseMVVMFragment<FragmentFamilyLayoutBinding, FamilyListViewModel> implements View.OnClickListener {

    /**
     * Holds the entries that come after the podium; a refresh replaces its contents and a
     * load-more appends to them.
     */
    private RankFamilyAdapter adapter;
    /**
     * Podium entries from the latest successful refresh, at most three, kept in the order the
     * server returned them.
     */
    private List<GuildListVO> mListTop = new ArrayList<>();
    /**
     * Ranking type sent with every request; it starts at 1, the value the first tab sets, because
     * that tab starts out selected.
     */
    private int type = 1;
    /**
     * Page index for the next request; it starts at 0, is zeroed on refresh and tab change, is
     * raised by load-more, and is lowered again if that load fails.
     */
    private int page;

    public RankFamilyListFragment() {
    }

    public RankFamilyListFragment(Context context, ViewGroup mParentView) {
        super(context, mParentView);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup Container, Bundle savedInstanceState) {
        return R.layout.fragment_family_layout;
    }

    @Override
    public void initData() {
        CoinUtil.setCoin(binding.ivCoin1);
        CoinUtil.setCoin(binding.ivCoin2);
        CoinUtil.setCoin(binding.ivCoin3);

        binding.smartProfit.setPrimaryColorsId(R.color.transparent);
        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new RankFamilyAdapter(mContext);
        binding.recyProfit.setAdapter(adapter);

        // Marks the first tab as selected to match type = 1, so a first tap on it does not trigger
        // a reload.
        binding.layoutType0.setSelected(true);
        binding.tvType0.getPaint().setFakeBoldText(true);

        // Loads the first page before the listeners are attached; page still holds its initial 0
        // here.
        getProfit(true);
        initListeners();
    }

    private void initListeners() {
        binding.layoutType0.setOnClickListener(this);
        binding.layoutType1.setOnClickListener(this);
        binding.layoutType2.setOnClickListener(this);
        binding.layoutType3.setOnClickListener(this);

        binding.smartProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 0, so the podium is rebuilt from the top of the
                // ranking.
                page = 0;
                getProfit(true);
            }
        });
        binding.smartProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is made; getProfit undoes this on
                // failure so the same page is fetched again on the next load-more.
                page++;
                getProfit(false);
            }
        });
    }

    /**
     * Requests one page of 30 guilds for the current page and type. With isRefresh true, the
     * result replaces both the podium and the list. With false, it is only appended to the list.
     */
    public void getProfit(final boolean isRefresh) {
        HttpApiAPPFinance.guildList(page, 30, type, new HttpApiCallBackPageArr<GuildListVO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<GuildListVO> mList) {
                // Both finish calls run on every response, whichever gesture started the request,
                // so neither the header nor the footer indicator is left spinning, even on error.
                binding.smartProfit.finishRefresh();
                binding.smartProfit.finishLoadMore();
                // A code other than 1 or a null list is handled as a failure.
                if (code == 1 && mList != null) {
                    if (isRefresh) {
                        // The first three entries fill the podium, the rest go to the list
                        mListTop.clear();
                        if (mList.size() > 0) {
                            mListTop.add(mList.get(0));
                        }
                        if (mList.size() > 1) {
                            mListTop.add(mList.get(1));
                        }
                        if (mList.size() > 2) {
                            mListTop.add(mList.get(2));
                        }
                        // Exactly three entries still take this branch: subList(3, 3) is empty, so
                        // the list shows nothing, but the empty label stays hidden because the
                        // podium is full. For example, 5 entries give items 0 to 2 to the podium
                        // and items 3 and 4 to the adapter, while 2 entries clear the list and
                        // show the empty label.
                        if (mList.size() >= 3) {
                            adapter.setList(mList.subList(3, mList.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }
                        // On a successful refresh, each podium slot either shows its entry or
                        // falls back to the default head image, a placeholder name and a hidden
                        // vote row. This means entries from an earlier type or page never remain
                        // in a slot the new result does not fill.
                        if (mListTop.size() > 0) {
                            ImageLoader.display(mListTop.get(0).guildAvatar, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName1.setText(mListTop.get(0).guildName);
                            binding.layoutVotes1.setVisibility(View.VISIBLE);
                            // The vote total is cast to long before the string concatenation, so
                            // it is printed as a whole number.
                            binding.tvVotes1.setText((long) mListTop.get(0).guildTotalVotes + "");
                        } else {
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText("暂缺");
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 1) {
                            ImageLoader.display(mListTop.get(1).guildAvatar, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName2.setText(mListTop.get(1).guildName);
                            binding.layoutVotes2.setVisibility(View.VISIBLE);
                            binding.tvVotes2.setText((long) mListTop.get(1).guildTotalVotes + "");
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText("暂缺");
                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 2) {
                            ImageLoader.display(mListTop.get(2).guildAvatar, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName3.setText(mListTop.get(2).guildName);
                            binding.layoutVotes3.setVisibility(View.VISIBLE);
                            binding.tvVotes3.setText((long) mListTop.get(2).guildTotalVotes + "");
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText("暂缺");
                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Load-more results are appended without touching the podium; an empty
                        // page appends nothing and leaves page advanced.
                        adapter.insertList(mList);
                    }
                } else {
                    // Only load-more rolls back page. A failed refresh leaves page at 0 and keeps
                    // the previous podium and list on screen.
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Each branch acts only when its tab is not already selected. It marks that tab selected with
     * bold orange text and a visible indicator, clears the other three tabs, then resets page and
     * sets type before reloading. In layout order the tabs send types 1, 2, 3 and 0.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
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

                // page must be reset before getProfit, because getProfit reads it when it builds
                // the request.
                page = 0;
                type = 1;
                getProfit(true);
            }
        } else if (id == R.id.layoutType1) {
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
                binding.tvType2.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator2.setVisibility(View.VISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);

                page = 0;
                type = 3;
                getProfit(true);
            }
        }else if (id == R.id.layoutType3) {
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
                // The fourth tab sends type 0, not 4.
                type = 0;
                getProfit(true);
            }
        }
    }
}
