/*
 * Shows a user's gift wall as a four-column grid, together with the total gift count. onCreate
 * builds the views before it requests the gifts for UserID. The reply callback writes to tvGiftNum
 * and the adapter, so both must exist first. A failed reply is shown as a toast.
 */
package com.britevan.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.home.R;
import com.britevan.home.adapter.GiftWallGoldenAdapter;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.List;

/**
 * 礼物墙
 */
public class GiftActivity extends BaseActivity {

    /**
     * Public so that GiftActivity$$ARouter$$Autowired can set it from the "user_id" extra. It
     * stays 0 if nothing sets it.
     */
    public long UserID;

    private TextView tvGiftNum;

    private GiftWallGoldenAdapter giftWallGoldenAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {

        setTitle("礼物墙");

        tvGiftNum = findViewById(R.id.tvGiftNum);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_gift);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        giftWallGoldenAdapter = new GiftWallGoldenAdapter(this);
        recyclerView.setAdapter(giftWallGoldenAdapter);
        ItemDecoration mItemDecoration = new ItemDecoration(this, 0, 0.0F, 16.0F);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    private void initData() {
        HttpApiNobLiveGift.getUserGift(UserID, new HttpApiCallBackArr<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> giftWallDtos) {
                // Only code 1 with a non-null list counts as success. An empty successful list
                // leaves the count and the grid untouched, and any other reply shows msg.
                if (code == 1 && null != giftWallDtos) {
                    if (!giftWallDtos.isEmpty()) {
                        // Sums totalNum over all entries; for example, entries of 3 and 5 show
                        // "8".
                        int giftNum = 0; // 礼物数
                        for (GiftWallDto wallDto : giftWallDtos) {
                            giftNum += wallDto.totalNum;
                        }
                        // Appending "" makes a String, so setText shows the number instead of
                        // reading the int as a resource id.
                        tvGiftNum.setText(giftNum + "");
                        giftWallGoldenAdapter.setList(giftWallDtos);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
