/*
 * Screen routed at /KlcMain/NearbyActivity that shows an OnlineUserFragment inside the
 * activity_nearby layout and sets a fixed title.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.main.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.message.fragment.OnlineUserFragment;

@Route(path = "/KlcMain/NearbyActivity")
public class NearbyActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The fragment transaction is started while the layout id is being chosen. Because
        // commit() only schedules it, it runs after this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new OnlineUserFragment()).commit();
        return R.layout.activity_nearby;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("附近的人");
    }
}
