/*
 * Parallel arrays for the ranking screen: the title at index i labels the fragment class at index
 * i. For example, index 0 pairs 收益榜 with RankProfitListFragment, so both arrays must keep the same
 * length and order.
 */
package com.britevan.ranking;

import com.britevan.ranking.fragment.RankContributionListFragment;
import com.britevan.ranking.fragment.RankFamilyListFragment;
import com.britevan.ranking.fragment.RankProfitListFragment;

public class RankListConfig {

    public static String[] RANK_TITLE = {"收益榜","贡献榜","公会榜"};

    public static Class[] RANK_FRAGMENT = {RankProfitListFragment.class, RankContributionListFragment.class, RankFamilyListFragment.class};
}
