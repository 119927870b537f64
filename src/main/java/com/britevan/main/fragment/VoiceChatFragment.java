/*
 * Builds a three-page ViewPager linked to a TabLayout, labels the tabs from string resources, then
 * shows or hides the first-charge reward based on a stored preference. initView does all the work,
 * and initData is empty.
 */
package com.britevan.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.main.R;
import com.britevan.main.view.HomeRewardLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's content: the recommended lives, the followed anchors' lives and the short-video
 * feed, one page each, with the home reward widget (HomeRewardLayout) over them.
 */
public class VoiceChatFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_chat;
    }

    @Override
    protected void initView() {
        TabLayout tabLayout = mParentView.findViewById(R.id.tabLayout);
        ViewPager viewPager = mParentView.findViewById(R.id.viewPager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new FollowLiveFragment());
        fragments.add(new VideoListFragment());
        // The child fragment manager ties the pages to this fragment's lifecycle.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments));

        // setupWithViewPager creates one tab per adapter page, so the titles are set after it;
        // getTabAt(i) is non-null because there are exactly as many pages as titles.
        tabLayout.setupWithViewPager(viewPager);
        int[] titles = {R.string.voice_tab_recommend, R.string.voice_tab_follow, R.string.voice_tab_video};
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }

        // 1: the user has not recharged yet (ApiUserInfoLogin.isFirstRecharge, kept at sign-in)
        HomeRewardLayout homeRewardLayout = mParentView.findViewById(R.id.homeRewardLayout);
        // A missing key defaults to 1, so the reward shows until sign-in stores another value.
        if ((int) SpUtil.getInstance().getSharedPreference("isFirstRecharge", 1) == 1) {
            homeRewardLayout.showFirstChargeReward();
        } else {
            homeRewardLayout.hideFirstChargeReward();
        }
    }

    @Override
    protected void initData() {
    }
}
