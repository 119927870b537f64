/*
 * Shows the community posts for one topic. The title reads "#name#", and a CommunityListFragment
 * built from the topic id fills the frame container.
 */
package com.britevan.trend.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.trend.R;
import com.britevan.trend.fragment.CommunityListFragment;

@Route(path = "/KlcTrend/CommunityActivity")
public class CommunityActivity extends BaseActivity {

    @Autowired
    public int hotId;//话题id
    @Autowired(name = "Name")
    public String name;//名称
    CommunityListFragment fragment;
    TextView titleView;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activiity_community;
    }
    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        titleView=findViewById(R.id.titleView);
        // name must already be filled from the route here. If "Name" was absent, string
        // concatenation turns null into the title "#null#".
        titleView.setText("#" + name+ "#");
        // Only the middle argument comes from the route. The first and last are fixed at 0 and 0L.
        fragment = new CommunityListFragment(0,hotId,0L);
        addFragment(fragment, R.id.frame);
    }
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
