/*
 * Lets the user buy a guard for the streamer whose id arrives as the "guardId" extra. initData
 * sets up a three-column grid of price options and a vertical list of pay methods, then loads the
 * options from the server. Tapping an option, or loading the list, fills the method list with that
 * option's (or the first option's) Android price, coin and pay list. The open button checks both
 * choices, then either calls the purchase API directly for pay channel 4 or hands off to PayUtil.
 * Both success paths post a GuardBuySuccessEvent with userId and show the result dialog, whose
 * back-pay action runs payGuard again.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.event.GuardBuySuccessEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.model.GuardVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.adapter.GuardOpenMethodAdapter;
import com.britevan.money.adapter.GuardOpenMoneyAdapter;
import com.britevan.money.databinding.ActivityOpenGuardBinding;
import com.britevan.money.dialog.PaySuccessOrFailDialogFragment;
import com.britevan.money.pay.PayCallback;
import com.britevan.money.pay.PayUtil;
import com.britevan.money.viewmodel.OpenGuardViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 开通守护界面
 */
@Route(path = "/KlcMoney/GuardOpenActivity")
public class GuardOpenActivity extends BaseMVVMActivity<ActivityOpenGuardBinding, OpenGuardViewModel> {

    /**
     * When the injector runs, it sets this from the "guardId" extra and keeps the current value (0
     * by default) if the extra is absent. Both purchase routes send it as the streamer id.
     */
    @Autowired(name = "guardId")
    public long userId;         // 主播id

    /**
     * Its selected position picks the GuardVO whose id is bought; a negative position means no
     * price option is chosen.
     */
    private GuardOpenMoneyAdapter guardOpenMoneyAdapter;        // 开通价格列表适配器
    /**
     * Holds the pay methods of the current price option; its selected index picks the CfgPayWayDTO
     * whose payChannel decides the purchase route.
     */
    private GuardOpenMethodAdapter guardOpenMethodAdapter;      // 开通方式列表适配器

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_guard;
    }

    @Override
    public void initData() {
        setTitle("开通守护");
        guardOpenMoneyAdapter = new GuardOpenMoneyAdapter(this);
        binding.rvMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvMoney.addItemDecoration(new ItemDecoration(mContext, 0, 8, 8));
        binding.rvMoney.setAdapter(guardOpenMoneyAdapter);

        guardOpenMethodAdapter = new GuardOpenMethodAdapter(this);
        binding.rvMethod.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvMethod.setAdapter(guardOpenMethodAdapter);
        initListener();
        // Runs last because its callback writes into both adapters, which must already exist when
        // the response arrives.
        getGuardRule();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void initListener() {
        // Replaces the method list with the tapped option's pay list, price and coin, so the
        // methods shown follow the chosen option.
        guardOpenMoneyAdapter.setOnItemClickListener(new OnItemClickListener<GuardVO>() {
            @Override
            public void onItemClick(int position, GuardVO guardVO) {
                guardOpenMethodAdapter.setAndroidPrice(guardVO.androidPrice);
                guardOpenMethodAdapter.setCoin(guardVO.coin);
                guardOpenMethodAdapter.setList(guardVO.payList);
            }
        });

        binding.tvOpenGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that CheckDoubleClick judges too quick, so rapid presses do not start
                // several purchases.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                payGuard();
            }
        });
    }

    // 获取守护规则
    private void getGuardRule() {
        HttpApiGuard.openGuard(new HttpApiCallBackArr<GuardVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<GuardVO> data) {
                // ret 1 means success. A successful response with null data falls to the else
                // branch and toasts msg.
                if (ret == 1 && data != null) {
                    guardOpenMoneyAdapter.setList(data);
                    // An empty list leaves the method adapter as it was. Otherwise the first
                    // option's price, coin and pay list fill it, the same as tapping that option.
                    if (data.size() > 0) {
                        guardOpenMethodAdapter.setAndroidPrice(data.get(0).androidPrice);
                        guardOpenMethodAdapter.setCoin(data.get(0).coin);
                        guardOpenMethodAdapter.setList(data.get(0).payList);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    // 开通守护
    private void payGuard() {
        // Checks the price first, then the method, so only the first missing choice is reported.
        // Each index is negative when nothing is selected.
        if (guardOpenMoneyAdapter.getSelectPosition() < 0) {
            ToastUtil.show("请选择守护天数");
        } else if (guardOpenMethodAdapter.getSelectIndex() < 0) {
            ToastUtil.show("请选择支付方式");
        } else {

            if (((CfgPayWayDTO) guardOpenMethodAdapter.getItem(guardOpenMethodAdapter.getSelectIndex())).payChannel == 4) {
                // 渠道 4 直接调用购买守护接口
                openGuard(((GuardVO) guardOpenMoneyAdapter.getItem(guardOpenMoneyAdapter.getSelectPosition())).id);
            } else {
                // Passes the selected method's pageType, payChannel and id, the selected option's
                // id, the constant 6 and the streamer id. The callback gives the same outcome as
                // the direct route.
                PayUtil.startPay(this, guardOpenMethodAdapter.getItem(guardOpenMethodAdapter.getSelectIndex()).pageType, guardOpenMethodAdapter.getItem(guardOpenMethodAdapter.getSelectIndex()).payChannel, guardOpenMethodAdapter.getItem(guardOpenMethodAdapter.getSelectIndex()).id, ((GuardVO) guardOpenMoneyAdapter.getItem(guardOpenMoneyAdapter.getSelectPosition())).id, 6, userId, new PayCallback() {
                    @Override
                    public void onSuccess() {
                        // The event carries userId so subscribers can compare it with the streamer
                        // they show; GuardTaActivity refreshes only on a match.
                        EventBus.getDefault().post(new GuardBuySuccessEvent(userId));
                        showPayDialog(1, "成功开通Ta的守护!", "");
                    }

                    @Override
                    public void onFailed() {
                        // The failure call uses type 2 with an empty title and only info text. The
                        // dialog's backPay action can then retry through payGuard.
                        showPayDialog(2, "", "只差一步就能守护Ta了哦～");
                    }
                });
            }
        }
    }

    // 开通守护
    private void openGuard(long id) {
        // Buys with the streamer id and the chosen option's id. Any ret other than 1 only toasts
        // the server message and posts no event.
        HttpApiGuard.guardListBuy(userId, id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone data) {
                if (ret == 1) {
                    EventBus.getDefault().post(new GuardBuySuccessEvent(userId));
                    showPayDialog(1, "成功开通Ta的守护!", "");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    // 显示支付结果弹窗
    private void showPayDialog(int type, String title, String info) {
        // Arguments are set before show so the fragment can read them when it is created. The cast
        // of mContext throws if the context is not a FragmentActivity.
        PaySuccessOrFailDialogFragment paySuccessOrFailDialogFragment = new PaySuccessOrFailDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putString("title", title);
                        bundle.putString("info", info);
                        paySuccessOrFailDialogFragment.setArguments(bundle);
                        paySuccessOrFailDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PaySuccessOrFailDialogFragment");
                        // The listener is attached after show. close and success do nothing, and
                        // backPay reruns payGuard with the current selections, which checks both
                        // choices again.
                        paySuccessOrFailDialogFragment.setListener(new PaySuccessOrFailDialogFragment.PaySuccessListener() {
                            @Override
                            public void close() {

                            }

                            @Override
                            public void success() {

                            }

                            @Override
                            public void backPay() {
                                payGuard();
                            }
                        });
    }
}
