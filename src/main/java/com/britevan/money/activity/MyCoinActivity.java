/*
 * Wallet screen. It shows the coin balance and the recharge rules fetched by getRules, lists two
 * fixed pay ways, and starts a payment through PayUtil when a pay way is tapped with a rule
 * selected. A successful payment reloads the balance and opens the result dialog with type 1. A
 * failure opens the dialog with type 2, and its backPay callback retries the same pay way with
 * whichever rule is selected at that moment.
 */
package com.britevan.money.activity;

import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.busfinance.httpApi.HttpApiApiRechargeRules;
import com.britevan.busnobility.model.RechargeCenterVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.adapter.CoinAdapter;
import com.britevan.money.adapter.PayMethodAdapter;
import com.britevan.money.databinding.ActivityCoinBinding;
import com.britevan.money.dialog.PaySuccessOrFailDialogFragment;
import com.britevan.money.pay.PayCallback;
import com.britevan.money.pay.PayUtil;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.NumberUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.Arrays;

/**
 * 我的钱包: the coin balance and the recharge rules; choosing a rule and then a way to pay
 * (Alipay or WeChat, paid in the app) recharges, and the balance is read again once paid.
 */
@Route(path = "/KlcMoney/MyCoinActivity")
public class MyCoinActivity extends BaseMVVMActivity<ActivityCoinBinding, AndroidViewModel> {

    /** The payment type a recharge order is started with. */
    private static final int PAY_TYPE_RECHARGE = 1;

    /**
     * Holds the rules and the selected position that recharge reads; getRules fills it on every
     * load.
     */
    private CoinAdapter coinAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin;
    }

    @Override
    public void initData() {
        setTitle("我的钱包");
        CoinUtil.setCoin(binding.ivCoin);

        coinAdapter = new CoinAdapter(this);
        binding.rvCoin.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvCoin.addItemDecoration(new ItemDecoration(this, 0, 8, 8));
        binding.rvCoin.setAdapter(coinAdapter);

        // The pay ways are built locally, not fetched; channel 1 and channel 2 are also used as
        // their ids.
        PayMethodAdapter payMethodAdapter = new PayMethodAdapter(Arrays.asList(payWay(1, "支付宝"), payWay(2, "微信")));
        binding.rvPayMethod.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnBeanCallback(new OnBeanCallback<CfgPayWayDTO>() {
            @Override
            public void onClick(CfgPayWayDTO bean) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                recharge(bean);
            }
        });
        getRules();
    }

    /**
     * Sets id and payChannel to the same channel number and pageType to 1. recharge passes all
     * three values on to PayUtil.startPay.
     */
    private static CfgPayWayDTO payWay(int payChannel, String name) {
        CfgPayWayDTO payWay = new CfgPayWayDTO();
        payWay.id = payChannel;
        payWay.payChannel = payChannel;
        payWay.pageType = 1;
        payWay.name = name;
        return payWay;
    }

    // 余额与充值规则
    private void getRules() {
        HttpApiApiRechargeRules.rulesList(new HttpApiCallBack<RechargeCenterVO>() {
            @Override
            public void onHttpRet(int code, String msg, RechargeCenterVO data) {
                // On a failed call or missing data, the previous balance and rules stay on screen
                // and the server's message is shown.
                if (code == 1 && data != null) {
                    // The balance is formatted by NumberUtil and followed directly by the unit
                    // from SpUtil, with no space between them.
                    binding.tvCoin.setText(NumberUtil.format(data.userCoin) + SpUtil.getInstance().getCoinUnit());
                    binding.tvPrompt.setText(data.promptContent);
                    coinAdapter.setList(data.rechargeRulesVOList);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    // 充值
    private void recharge(CfgPayWayDTO payWay) {
        // A negative position means no rule is selected, so no payment is started.
        if (coinAdapter.getSelectPosition() < 0) {
            ToastUtil.show("请选择充值金额");
            return;
        }
        long ruleId = coinAdapter.getItem(coinAdapter.getSelectPosition()).id;
        // ruleId chooses the amount, and PAY_TYPE_RECHARGE marks the order as a recharge.
        PayUtil.startPay(this, payWay.pageType, payWay.payChannel, payWay.id, ruleId, PAY_TYPE_RECHARGE, 0, new PayCallback() {
            @Override
            public void onSuccess() {
                // The balance request is sent before the success dialog opens, so the new amount
                // loads behind it.
                getRules();
                showPayDialog(1, payWay);
            }

            @Override
            public void onFailed() {
                showPayDialog(2, payWay);
            }
        });
    }

    private void showPayDialog(int type, CfgPayWayDTO payWay) {
        PaySuccessOrFailDialogFragment paySuccessOrFailDialogFragment = new PaySuccessOrFailDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        paySuccessOrFailDialogFragment.setArguments(args);
        paySuccessOrFailDialogFragment.show(getSupportFragmentManager(), "PaySuccessOrFailDialogFragment");
        // The listener is attached after show. success and close do nothing, so only backPay has
        // an effect.
        paySuccessOrFailDialogFragment.setListener(new PaySuccessOrFailDialogFragment.PaySuccessListener() {
            @Override
            public void success() {
            }

            @Override
            public void close() {
            }

            @Override
            public void backPay() {
                // Retries with the same pay way; the selected rule is read again from the adapter
                // at this point.
                recharge(payWay);
            }
        });
    }
}
