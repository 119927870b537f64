/*
 * Shows a follow list and a fans list as two pages of a view pager under a titled tab indicator,
 * and opens on the second page when the injected type is 1.
 */
package com.britevan.fans.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ActivityFollowBinding;
import com.britevan.fans.fragment.FansFragment;
import com.britevan.fans.fragment.FollowFragment;
import com.britevan.fans.viewmodel.FollowViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcFans/FollowActivity")
public class FollowActivity extends BaseMVVMActivity<ActivityFollowBinding, FollowViewModel> {
    /**
     * Index 0 is the follow page and index 1 is the fans page, matching the titles array and the
     * page index that type selects.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set from the "TYPE" extra by the generated autowired injector; with no extra it stays 0, the
     * first page.
     */
    @Autowired(name = "TYPE")
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow;
    }

    @Override
    public void initData() {
        FollowFragment followFragment = new FollowFragment();
        fragmentList.add(followFragment);
        FansFragment fansFragment = new FansFragment();
        fragmentList.add(fansFragment);

        String[] tiles = new String[]{"关注", "粉丝"};
        binding.indicator.setTitles(tiles);
        binding.indicator.setViewPager(binding.viewPager);

        BaseFragmentAdapter bFrgAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);

        // A limit of 2 keeps the fragments of both pages alive when they are off screen.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(bFrgAdapter);

        // Only type 1 moves the pager, using type as the page index; any other value leaves page 0
        // showing.
        if (type == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(type);
                }
            }, 100);
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
