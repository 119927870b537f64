/*
 * Shows one user's medals in a four-column grid. onCreate sets up the list with an empty
 * MedalWallAdapter, then asks getUserInfo2 for the user in UserID and fills the adapter from the
 * reply's medalWall. An empty or missing wall reveals tvMedalNo instead. A failed call shows the
 * returned message as a toast.
 */
package com.britevan.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.home.R;
import com.britevan.home.adapter.MedalWallAdapter;
import com.britevan.util.utils.ToastUtil;

/**
 * 勋章墙: all medals of the user "user_id", from their profile (getUserInfo2).
 */
public class HonorActivity extends BaseActivity {

    @Autowired(name = "user_id")
    public long UserID;

    private MedalWallAdapter medalWallAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_honor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("勋章墙");
        RecyclerView rvMedal = findViewById(R.id.rvMedal);
        // Four medals per row, so ten medals fill rows of 4, 4 and 2.
        rvMedal.setLayoutManager(new GridLayoutManager(this, 4));
        medalWallAdapter = new MedalWallAdapter(this);
        rvMedal.setAdapter(medalWallAdapter);

        // UserID is read only once, here, so it must already hold the intent's value. If it does
        // not, the request asks for user 0. The adapter is attached before the request so the
        // callback can fill it.
        HttpApiAppUser.getUserInfo2(UserID, new HttpApiCallBack<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO data) {
                // Only code 1 with a body counts as success. Any other code, or code 1 without a
                // body, falls through to the toast.
                if (code == 1 && data != null) {
                    if (data.medalWall != null && !data.medalWall.isEmpty()) {
                        medalWallAdapter.setList(data.medalWall);
                    } else {
                        // Rows stay empty in this case, and only the no-medal text is shown.
                        findViewById(R.id.tvMedalNo).setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
