/*
 * Shows and edits an anchor's paid contact settings: a WeChat ID and the price charged per view.
 * onCreate finds the views, then asks the server for the current config; a successful reply fills
 * both rows and is kept in mWechatModel, which the price dialog reads and updates. Tapping the
 * WeChat row opens a routed edit screen for a result, and onActivityResult puts the returned text
 * into the row. Tapping the price row opens a dialog whose confirmed choice is sent to the server
 * before the row changes.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.buspersonalcenter.model.CfgWechatVO;
import com.britevan.commonview.dialog.SelectWechatPriceDialog;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;

/*
 * 主播 -> 付费设置
 */
public class PaySettingActivity extends BaseActivity {

    /**
     * Request code that ties the edit screen's result back to the WeChat row in onActivityResult.
     */
    private final static int REQUEST_CODE_WECHAT = 3001;

    private TextView tvWechat;
    private TextView tvWechatPrice;

    /**
     * Server config from the last successful fetch; it stays null until then, which keeps the
     * price dialog from opening.
     */
    private CfgWechatVO mWechatModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTitle("付费设置");
        TextView tvWechatPriceTip = findViewById(R.id.tvWechatPriceTip);
        // The unit label comes from stored preferences rather than the server reply, so it is
        // shown before any request returns.
        tvWechatPriceTip.setText("（" + SpUtil.getInstance().getCoinUnit() + "/次）");
        tvWechat = findViewById(R.id.tvWechat);
        tvWechatPrice = findViewById(R.id.tvWechatPrice);
    }

    private void initData() {
        getViewContactPrice();
    }

    private void initListener() {
        findViewById(R.id.layoutWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the double-click check reports a quick repeat tap, so the
                // edit screen is not pushed twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The current row text, not mWechatModel.wechat, is passed as the starting value,
                // so an edit already made on this screen is what the next edit starts from.
                ARouter.getInstance().build("/KlcHome/NameActivity")
                        .withInt("TYPE",5)
                        .withString("editOther",tvWechat.getText().toString())
                        .navigation(PaySettingActivity.this,REQUEST_CODE_WECHAT);
            }
        });
        findViewById(R.id.layoutWechatPrice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                showWechatDialog();
            }
        });
    }

    /*
     * 获取主播接触配置
     */
    private void getViewContactPrice() {
        HttpApiOOOLive.getViewContactPrice(new HttpApiCallBack<CfgWechatVO>() {
            @Override
            public void onHttpRet(int code, String msg, CfgWechatVO model) {
                // Only code 1 with a body counts as success; anything else leaves the rows as they
                // are and mWechatModel null.
                if (code == 1 && model != null) {
                    mWechatModel = model;
                    tvWechat.setText(TextUtils.isEmpty(model.wechat) ? "" : model.wechat);
                    // The price is a double cast to int, so 12.9 shows as "12" followed by the
                    // coin unit and "/次".
                    tvWechatPrice.setText((int)model.wechatPrice + SpUtil.getInstance().getCoinUnit() + "/次");
                }
            }
        });
    }

    /*
     * 查看微信价格选择弹窗
     */
    private void showWechatDialog() {
        // Until the fetch has succeeded there is no price list to offer, so the tap does nothing.
        if (mWechatModel == null) {
            return;
        }
        SelectWechatPriceDialog dialog = new SelectWechatPriceDialog();
        dialog.setOnSelectWechatPriceListener(new SelectWechatPriceDialog.OnSelectWechatPriceListener() {
            @Override
            public void onConfirm(long wechatId, double wechatPrice) {
                HttpApiOOOLive.setViewContactPrice(wechatId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone model) {
                        // The server message is shown whether or not the change took effect.
                        ToastUtil.show(msg);
                        if (code == 1) {
                            // Updating the cached model makes the next dialog open on the newly
                            // saved price.
                            mWechatModel.wechatPrice = wechatPrice;
                            tvWechatPrice.setText((int)wechatPrice + SpUtil.getInstance().getCoinUnit() + "/次");
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("wechatPrice", mWechatModel.wechatPrice);
        // The dialog gets the current price and the server's list of options through its
        // arguments.
        bundle.putParcelableArrayList("wechatPriceList", (ArrayList<? extends Parcelable>) mWechatModel.wechatPriceList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectWechatPriceDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new ID is read from the "wx" extra only for this request code with an OK result; a
        // cancelled edit leaves the row unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_WECHAT) {
            tvWechat.setText(data.getStringExtra("wx"));
        }
    }
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
