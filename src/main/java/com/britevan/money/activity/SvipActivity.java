/*
 * Shows the user's SVIP status and lets them buy or renew it. initData sets up three lists
 * (privileges, packages and pay methods), then getAppSvip fetches the status and fills them.
 * Clicking a package replaces the pay-method list with that package's own pay options. Both the
 * open and renew buttons go through paySvip. It either calls openMember directly when payChannel
 * is 4, or hands the chosen method and package to PayUtil. Each success path ends in
 * handleSuccess, which marks the cached "UserInfo" as SVIP and fetches the status again to redraw
 * the screen.
 */
package com.britevan.money.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppSvipPackageVO;
import com.britevan.libuser.model.AppSvipVO;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.adapter.OpenSvipMethodAdapter;
import com.britevan.money.adapter.OpenSvipMoneyAdapter;
import com.britevan.money.adapter.OpenSvipPrivilegeAdapter;
import com.britevan.money.databinding.ActivitySvipBinding;
import com.britevan.money.dialog.OpenSVipDialogFragment;
import com.britevan.money.dialog.PaySuccessOrFailDialogFragment;
import com.britevan.money.pay.PayCallback;
import com.britevan.money.pay.PayUtil;
import com.britevan.money.viewmodel.SvipViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;
import com.britevan.util.view.ItemDecoration;

// 开通SVIP
@Route(path = "/KlcMoney/SvipActivity")
public class SvipActivity extends BaseMVVMActivity<ActivitySvipBinding, SvipViewModel> {

    /**
     * All three adapters are created in initData before initListener and getAppSvip use them, so
     * these fields are non-null by the time any callback runs.
     */
    private OpenSvipPrivilegeAdapter openSvipPrivilegeAdapter;      //特权
    private OpenSvipMoneyAdapter openSvipMoneyAdapter;              // 套餐
    private OpenSvipMethodAdapter openSvipMethodAdapter;            // 支付方式

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svip;
    }

    @Override
    public void initData() {
        setTitle("SVIP");
        // The shared title bar's back button is hidden here, and ivSvipBack is instead shifted
        // below the status bar by a top margin of the status bar height.
        findViewById(R.id.btn_back).setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivSvipBack.getLayoutParams();
        layoutParams.setMargins(0, DpUtil.getStatusHeight(), 0,0);
        binding.ivSvipBack.setLayoutParams(layoutParams);


        // The user is read from the preferences cache under "UserInfo". When nothing is cached it
        // is null, and the avatar and name keep their layout defaults.
        ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        if (userInfo != null) {
            ImageLoader.display(userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            binding.tvName.setText(userInfo.username);
        }

        // 特权列表
        openSvipPrivilegeAdapter = new OpenSvipPrivilegeAdapter(this);
        binding.rvPrivilege.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPrivilege.setAdapter(openSvipPrivilegeAdapter);

        // 套餐列表
        openSvipMoneyAdapter = new OpenSvipMoneyAdapter(this);
        // Three packages per row.
        binding.rvMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvMoney.addItemDecoration(new ItemDecoration(mContext, 0, 8, 0));
        binding.rvMoney.setAdapter(openSvipMoneyAdapter);

        // 支付方式列表
        openSvipMethodAdapter = new OpenSvipMethodAdapter(this);
        binding.rvPayMethod.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvPayMethod.setAdapter(openSvipMethodAdapter);

        // initListener must run after the adapters are built because it registers listeners on
        // them. getAppSvip then fills them asynchronously.
        initListener();
        getAppSvip();
    }

    private void initListener() {
        // 选择套餐
        openSvipMoneyAdapter.setOnItemClickListener(new OnItemClickListener<AppSvipPackageVO>() {
            @Override
            public void onItemClick(int position, AppSvipPackageVO bean) {
                // The method adapter gets the clicked package's price, coin and pay list, so the
                // pay options always follow the most recently clicked package.
                openSvipMethodAdapter.setAndroidPrice(bean.androidPrice);
                openSvipMethodAdapter.setCoin(bean.coin);
                openSvipMethodAdapter.setList(bean.payList);
            }
        });

        // 开通SVIP
        binding.tvSvipOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Quick repeated taps are dropped, so one tap cannot start two payment flows.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                paySvip();
            }
        });

        // 续费SVIP
        binding.tvSvipRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                paySvip();
            }
        });
    }


    // 获取SVIP状态
    private void getAppSvip() {
        HttpApiAppSvip.getAppSvip(new HttpApiCallBack<AppSvipVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppSvipVO info) {
                // Only code 1 with a non-null body is treated as success. Any other result,
                // including code 1 with a null body, just toasts msg.
                if (code == 1 && info != null) {

                    // A positive leftDays means an active SVIP. Zero or negative is treated as not
                    // subscribed, which shows the open button and hides the renew button.
                    if (info.leftDays > 0) {

                        // 设置SVIP用户头像边框
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
                        // A 1.5dp margin on every side, together with the gold border color, draws
                        // the SVIP frame around the avatar. These margins are not undone in the
                        // non-SVIP branch.
                        layoutParams.leftMargin = DpUtil.dp2px(1.5f);
                        layoutParams.topMargin = DpUtil.dp2px(1.5f);
                        layoutParams.rightMargin = DpUtil.dp2px(1.5f);
                        layoutParams.bottomMargin = DpUtil.dp2px(1.5f);
                        binding.ivAvatar.setLayoutParams(layoutParams);
                        binding.ivAvatar.setBorderColor(Color.parseColor("#EDCF8E"));

                        binding.ivSvipTag.setVisibility(View.VISIBLE);

                        // 设置SVIP信息
                        binding.tvInfo.setText(WordUtil.strToSpanned(WordUtil.strAddColor("您的SVIP还剩",  "#FAC867") +
                                WordUtil.strAddColor(info.leftDays + "", "#FF5C41") +
                                WordUtil.strAddColor("天到期", "#FAC867")));
                        binding.tvSvipOpen.setVisibility(View.GONE);
                        binding.tvSvipRenew.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvInfo.setText("您还未开通SVIP");
                        binding.tvSvipOpen.setVisibility(View.VISIBLE);
                        binding.tvSvipRenew.setVisibility(View.GONE);
                    }
                    // 特权列表
                    openSvipPrivilegeAdapter.setList(info.svipPrivilegeConfigVO);

                    // 套餐列表
                    openSvipMoneyAdapter.setList(info.svipPackages);

                    // 支付方式列表
                    if (info.svipPackages != null && info.svipPackages.size() > 0) {
                        // The method list defaults to the first package's price, coin and pay
                        // options. If the package list is null or empty, the method adapter keeps
                        // whatever it held before.
                        openSvipMethodAdapter.setAndroidPrice(info.svipPackages.get(0).androidPrice);
                        openSvipMethodAdapter.setCoin(info.svipPackages.get(0).coin);
                        openSvipMethodAdapter.setList(info.svipPackages.get(0).payList);
                    }

                    // 如果不是SVIP用户，且没有弹过广告弹窗，需要弹出弹窗广告
                    if (info.leftDays <= 0) {
                        // The promo dialog is shown at most once per preferences store. The flag
                        // key is fixed rather than tied to a user, and it is saved before the
                        // dialog is shown, so even a dialog dismissed at once will not appear
                        // again.
                        boolean userSvipShow = (boolean) SpUtil.getInstance().getSharedPreference("userSvipShow", false);
                        if (!userSvipShow) {
                            // 标记已经弹过
                            SpUtil.getInstance().put("userSvipShow", true);
                            // 弹出弹窗
                            OpenSVipDialogFragment openSVipDialogFragment = new OpenSVipDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("name", info.name);
                            bundle.putString("picture", info.picture);
                            bundle.putString("notes", info.notes);
                            openSVipDialogFragment.setArguments(bundle);
                            openSVipDialogFragment.show(getSupportFragmentManager(), "OpenSVipDialogFragment");
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    // 支付
    private void paySvip() {
        // Checks run in order: package first, then pay method. A negative index means nothing is
        // selected, and the user gets a toast for the first missing choice.
        if (openSvipMoneyAdapter.getSelectIndex() < 0) {
            ToastUtil.show("请选择开通类型");
        } else if (openSvipMethodAdapter.getSelectIndex() < 0) {
            ToastUtil.show("请选择支付方式");
        } else {
            // Pay channel 4 skips the payment flow and opens membership directly, using the
            // selected package id.
            if (openSvipMethodAdapter.getItem(openSvipMethodAdapter.getSelectIndex()).payChannel == 4) {        // 直接开通
                openMember(openSvipMoneyAdapter.getItem(openSvipMoneyAdapter.getSelectIndex()).id);
            } else {        // 支付
                int pageType = openSvipMethodAdapter.getItem(openSvipMethodAdapter.getSelectIndex()).pageType;
                int payChannel = openSvipMethodAdapter.getItem(openSvipMethodAdapter.getSelectIndex()).payChannel;
                long cfgPayWayId = openSvipMethodAdapter.getItem(openSvipMethodAdapter.getSelectIndex()).id;
                long svipId = openSvipMoneyAdapter.getItem(openSvipMoneyAdapter.getSelectIndex()).id;
                int payScene = 5;
                long liveUid = 0;
                // pageType, payChannel and the method id come from the selected pay method, and
                // the SVIP id comes from the selected package. On success the cache is updated and
                // the status refreshed before the type 1 dialog appears. On failure only the type
                // 2 dialog appears.
                PayUtil.startPay(SvipActivity.this, pageType, payChannel, cfgPayWayId, svipId, payScene, liveUid, new PayCallback() {
                    @Override
                    public void onSuccess() {
                        handleSuccess();
                        showPayDialog(1);
                    }

                    @Override
                    public void onFailed() {
                        showPayDialog(2);
                    }
                });
            }
        }
    }

    /**
     * type is 1 after a successful payment and 2 after a failed one, as passed in by paySvip.
     */
    private void showPayDialog(int type) {
        PaySuccessOrFailDialogFragment paySuccessOrFailDialogFragment = new PaySuccessOrFailDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        paySuccessOrFailDialogFragment.setArguments(args);
        paySuccessOrFailDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PaySuccessOrFailDialogFragment");
        paySuccessOrFailDialogFragment.setListener(new PaySuccessOrFailDialogFragment.PaySuccessListener() {
            @Override
            public void success() {

            }

            @Override
            public void close() {

            }

            @Override
            public void backPay() {
                // Retrying runs paySvip again with the adapters' current selections, so it repeats
                // the same package and method if they are still selected. The success and close
                // callbacks above do nothing.
                paySvip();
            }
        });
    }

    // 直接开通会员
    private void openMember(long svipId) {
        HttpApiAppSvip.openMember(svipId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // msg is toasted whether or not the call succeeded. Only code 1 triggers the local
                // update and refresh.
                ToastUtil.show(msg);
                if (code == 1) {
                    handleSuccess();
                }
            }
        });
    }

    /**
     * Shared by both purchase paths: setting isSvip to 1 in the cached "UserInfo" lets later
     * readers of the cache see the new status. If nothing is cached, only the refresh happens. The
     * refresh calls getAppSvip, which redraws the days left and swaps the open button for renew.
     */
    private void handleSuccess() {
        // 更新本地用户信息
        ApiUserInfo model = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        if (model != null) {
            model.isSvip = 1;
            SpUtil.getInstance().putModel("UserInfo", model);
        }
        // 刷新SVIP状态
        getAppSvip();
    }
}
