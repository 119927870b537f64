package com.britevan.me.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;
import com.britevan.me.adapter.MyTimeAxisAdapter;

/**
 * My time axis: the records in MyTimeAxisAdapter. No time-axis API is in the app, so the list
 * stays empty and its tip shows.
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
        rvTimeAxis.setAdapter(new MyTimeAxisAdapter(this));
    }
}
