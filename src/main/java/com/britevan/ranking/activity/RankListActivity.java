/*
 * Hosts a RankListFragment in the fl container, adding it only when savedInstanceState is null,
 * because on recreation the fragment manager restores the fragment that was already there.
 */
package com.britevan.ranking.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.ranking.R;
import com.britevan.ranking.fragment.RankListFragment;

@Route(path = "/KlcRanking/RankListActivity")
public class RankListActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_rank_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout fl = findViewById(R.id.fl);
        if (savedInstanceState == null) {
            showFragment(new RankListFragment(this, fl), R.id.fl);
        }
    }
}
