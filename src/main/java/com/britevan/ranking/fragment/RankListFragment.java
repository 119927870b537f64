/*
 * Builds the ranking screen: a tab indicator bound to a ViewPager whose pages are ranking
 * fragments created by reflection from parallel title and class arrays. initData sizes a spacer
 * view to the status bar height and picks either the configured arrays or a two-tab set. It then
 * instantiates each page with this fragment's context and parent view and hands the resulting list
 * to a BaseFragmentAdapter.
 */
package com.britevan.ranking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.ranking.R;
import com.britevan.ranking.RankListConfig;
import com.britevan.ranking.databinding.FragmentRanklistBinding;
import com.britevan.ranking.viewmodel.RankListViewModel;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class RankListFragment extends BaseMVVMFragment<FragmentRanklistBinding, RankListViewModel> {

    public RankListFragment(Context mContext, ViewGroup mParentView) {
        super(mContext, mParentView);
        this.mParentView = mParentView;
    }

    public RankListFragment() {
    }

    @Override
    public int initContentView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mSavedInstanceState) {
        return R.layout.fragment_ranklist;
    }

    @Override
    public void initData() {

        // The height is only adjusted when the spacer sits in a LinearLayout; otherwise it keeps
        // its layout-defined height.
        if (binding.viewStatusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
            params.height = DpUtil.getStatusHeight();
            binding.viewStatusBar.setLayoutParams(params);
        }

        String[] rankTitle = RankListConfig.RANK_TITLE;
        Class[] rankFragment = RankListConfig.RANK_FRAGMENT;
        // Male users may be configured to not see the family ranking
        if (ConfigUtil.getBoolValue(R.bool.manHideFamilyRank)) {
            ApiUserInfo mUserInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
            if (mUserInfo != null && mUserInfo.sex == 1) {
                rankTitle = new String[]{"收益榜", "贡献榜"};
                rankFragment = new Class[]{RankProfitListFragment.class, RankContributionListFragment.class};
            }
        }

        List<Fragment> data = new ArrayList<>();
        for (int i = 0; i < rankFragment.length; i++) {
            try {
                // Each page class needs a public constructor taking (Context, ViewGroup). A class
                // that lacks one, or whose construction throws, is logged and skipped, and the
                // titles array is not shortened to match.
                Fragment fragment = ((Class<Fragment>) rankFragment[i]).getConstructor(Context.class, ViewGroup.class).newInstance(mContext, mParentView);
                data.add(fragment);
            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }

        binding.indicator.setTitles(rankTitle);
        binding.indicator.setVisibleChildCount(rankTitle.length);
        binding.indicator.setViewPager(binding.viewPager);

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        adapter.setData(data);
        // A limit of 3 keeps up to three pages on each side of the current one alive. When there
        // are four or fewer tabs, this covers all of them, so switching tabs does not rebuild a
        // page.
        binding.viewPager.setOffscreenPageLimit(3);
    }
}
