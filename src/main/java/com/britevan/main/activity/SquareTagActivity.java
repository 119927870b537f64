/*
 * Shows the rooms the home list returns for one hot sort in a two-column grid, with the sort's
 * name as the title. appHotSort must be set by the time onCreate reads it for the title and the
 * request. The request is made once, with fixed arguments apart from the sort id, and only a code
 * 1 answer fills the grid.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.main.R;
import com.britevan.main.adapter.MainRecommendAdapter;
import com.britevan.util.view.ItemDecoration;

import java.util.List;

/**
 * 广场标签: the lives of one hot sort, titled with its name.
 */
@Route(path = "/KlcMain/SquareTagActivity")
public class SquareTagActivity extends BaseActivity {

    @Autowired(name = "AppHotSort")
    public AppHotSort appHotSort;

    private MainRecommendAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_square_tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads appHotSort, so the screen must be opened with an AppHotSort extra.
        setTitle(appHotSort.name);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MainRecommendAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(this, 0, 5, 5));

        // The id is cast to int, so only its low 32 bits are sent.
        HttpApiHome.getHomeDataList("", -1, (int) appHotSort.id, -1, -1, -1, -1, 0, 30, 0, "", new HttpApiCallBackArr<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                if (code == 1) {
                    // RefreshData replaces whatever the adapter held before; any other answer
                    // leaves the grid as it was.
                    adapter.RefreshData(list);
                }
            }
        });
    }
}
