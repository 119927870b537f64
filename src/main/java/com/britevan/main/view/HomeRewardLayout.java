/*
 * Home-page strip with two reward entries: a first-recharge image, and a one-to-one reward panel
 * that shows a time and a count. The host shows or hides each entry. The show methods make both
 * the strip and the chosen entry visible, but the hide methods collapse only the entry. Tapping
 * the first-recharge image asks the server for gifts and then either opens a dialog listing them
 * or routes to the coin page. Closing the one-to-one panel also stores a preference flag.
 */
package com.britevan.main.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.busnobility.httpApi.HttpApiRechargeGift;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.commonview.R;
import com.britevan.money.dialog.FirstRechargeDialog;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页奖励位自定义view
 */

public class HomeRewardLayout extends LinearLayout {

    private ImageView ivFirstChargeReward;
    private LinearLayout layoutOne2OneReward;
    private ImageView ivOne2OneClose;
    private TextView tvOne2OneTime;
    private TextView tvOne2OneCount;

    public HomeRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout, so the findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.layout_home_reward, this, true);
        ivFirstChargeReward = findViewById(R.id.ivFirstChargeReward);
        layoutOne2OneReward = findViewById(R.id.layoutOne2OneReward);
        ivOne2OneClose = findViewById(R.id.ivOne2OneClose);
        tvOne2OneTime = findViewById(R.id.tvOne2OneTime);
        tvOne2OneCount = findViewById(R.id.tvOne2OneCount);
        initListener();
    }

    private void initListener() {
        ivFirstChargeReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CheckDoubleClick flags as a fast repeat return here without acting,
                // and each of the three listeners does this check first.
                if (CheckDoubleClick.isFastDoubleClick()) return;

                getFirstRechargeGift();
            }
        });

        layoutOne2OneReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
            }
        });

        ivOne2OneClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // Closing goes through hideOne2OneReward, so the panel collapses and the
                // free_call_two flag is stored in one step.
                hideOne2OneReward();
            }
        });
    }

    /**
     * 显示首充奖励位
     */
    public void showFirstChargeReward() {
        // The root is made visible too, because hideFirstChargeReward and hideOne2OneReward
        // collapse only their own entry and leave the strip's own visibility alone.
        setVisibility(VISIBLE);
        ivFirstChargeReward.setVisibility(VISIBLE);
    }

    /**
     * 隐藏首充奖励位
     */
    public void hideFirstChargeReward() {
        ivFirstChargeReward.setVisibility(GONE);
    }

    /**
     * 显示1V1奖励位自定义布局
     */
    public void showOne2OneReward(int time, int count) {
        setVisibility(VISIBLE);
        layoutOne2OneReward.setVisibility(VISIBLE);
        // Example: time 5 and count 3 put "5" in the time field and "分钟X3" in the count field.
        tvOne2OneTime.setText("" + time);
        tvOne2OneCount.setText("分钟X" + count);
    }

    /**
     * 隐藏1V1奖励位自定义布局
     */
    public void hideOne2OneReward() {
        layoutOne2OneReward.setVisibility(GONE);
        // Persists the dismissal through SpUtil as free_call_two set to true.
        SpUtil.getInstance().put("free_call_two", true);
    }

    /**
     * 首次充值
     */
    private void getFirstRechargeGift() {
        HttpApiRechargeGift.firstRechargeGift(new HttpApiCallBackArr<RechargeGiftVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RechargeGiftVO> info) {
                // Only code 1 with a non-empty gift list opens the dialog; any other code, a null
                // list or an empty list sends the user to the coin page instead.
                if (code == 1 && info != null && info.size() > 0) {
                    FirstRechargeDialog dialog = new FirstRechargeDialog();
                    Bundle bundle = new Bundle();
                    // The gifts go into the dialog's arguments under the key RechargeGiftVO, cast
                    // to ArrayList because Bundle stores parcelable lists as ArrayList.
                    bundle.putParcelableArrayList("RechargeGiftVO", (ArrayList<? extends Parcelable>) info);
                    dialog.setArguments(bundle);
                    // The dialog is attached through the fragment manager of the hosting context,
                    // which this cast requires to be an AppCompatActivity.
                    dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "FirstRechargeDialog");
                } else {
                    // 去充值
                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                }
            }
        });
    }
}
