/*
 * Reads isOpenYoung, filled by ARouter injection, to pick the state text and the button label. It
 * lists the limits from the string array me_young_pattern_content. A tap on the button opens the
 * password screen and passes the same isOpenYoung, so that screen knows whether to turn the mode
 * on or off.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;
import com.britevan.me.adapter.YoungPatternContentAdapter;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.Arrays;

/**
 * Youth mode: whether it is on (isOpenYoung 1), what it limits, and the button that turns it on
 * or off through the password screen.
 */
@Route(path = "/KlcMe/YoungPatternActivity")
public class YoungPatternActivity extends BaseActivity {
    /**
     * Only 1 counts as on; 0, a missing extra or any other value shows the off texts.
     */
    @Autowired(name = "isOpenYoung")
    public int isOpenYoung;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_young_pattern;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("青少年模式");
        TextView tvState = findViewById(R.id.tvState);
        TextView tvOpen = findViewById(R.id.tvOpen);
        if (isOpenYoung == 1) {
            tvState.setText("青少年模式已开启");
            tvOpen.setText("关闭青少年模式");
        } else {
            tvState.setText("青少年模式未开启");
            tvOpen.setText("开启青少年模式");
        }
        RecyclerView rvContent = findViewById(R.id.rvContent);
        rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Arrays.asList gives a fixed-size list backed by the resource array, so the adapter
        // cannot add or remove items.
        rvContent.setAdapter(new YoungPatternContentAdapter(this, Arrays.asList(getResources().getStringArray(R.array.me_young_pattern_content))));
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a quick second tap so the password screen is not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The state is not re-read when the password screen returns; this screen keeps the
                // value it was opened with.
                ARouter.getInstance().build("/KlcMe/YoungPatternSetPassWordActivity").withInt("isOpenYoung", isOpenYoung).navigation();
            }
        });
    }
}
