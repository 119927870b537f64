/*
 * Sets up a vertical list backed by MyTimeAxisAdapter, then asks HttpApiAppUser.getMyTrends for
 * records. When the reply succeeds with a non-empty trends list, the list goes to the adapter and
 * the tip view is hidden. A failure, a null body or an empty list leaves the list empty and the
 * tip showing, and no message is given.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.MyTrendsVO;
import com.britevan.me.R;
import com.britevan.me.adapter.MyTimeAxisAdapter;

/**
 * My time axis: the records getMyTrends gives, in MyTimeAxisAdapter; its tip shows while there are
 * none.
 */
@Route(path = "/KlcMe/MyTimeAxisActivity")
public class MyTimeAxisActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_time_axis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("时光轴");
        RecyclerView rvTimeAxis = findViewById(R.id.rvTimeAxis);
        rvTimeAxis.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is final so the anonymous callback can reach it.
        final MyTimeAxisAdapter adapter = new MyTimeAxisAdapter(this);
        rvTimeAxis.setAdapter(adapter);
        HttpApiAppUser.getMyTrends(new HttpApiCallBack<MyTrendsVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyTrendsVO info) {
                // Code 1 is the success value checked here. The chained null checks avoid a
                // NullPointerException when the body or its list is missing.
                if (code == 1 && info != null && info.trends != null && info.trends.size() > 0) {
                    adapter.setList(info.trends);
                    // The request runs once per onCreate, so once the tip is hidden nothing shows
                    // it again on this instance.
                    findViewById(R.id.tvTip).setVisibility(View.GONE);
                }
            }
        });
    }
}
