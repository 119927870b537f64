/*
 * Shows a centred dialog with an anchor's contact number, which can be unlocked by payment. On
 * creation it binds its views and click handlers, then asks the server for the contact record of
 * LiveConstants.sAnchorId. The reply's wechatNo picks one of three displays: not set, not bought
 * (shows the price and a pay button), or the number itself with a copy button. A successful
 * payment re-runs the same query, so the dialog switches to the number without being reopened.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.OooShowAnchorContactVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecommon.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

/**
 * 解锁
 */
public class AnchorWxDialogFragment extends BaseDialogFragment {

    private TextView tvTitle;
    private TextView tvWxCode;
    private LinearLayout layWxPay;
    private TextView tvMoney;
    private TextView tvMoneyTip;
    private TextView tvCopy;
    /**
     * Last successful contact reply; it is only written in getPersonCenter and is null until the
     * first reply with code 1 arrives.
     */
    private OooShowAnchorContactVO userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_wx;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width less 100dp, leaving 50dp on each side; for example, a 1080px
        // screen at density 3 gives 1080 - 300 = 780px.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(100);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CoinUtil.setCoin(mRootView.findViewById(R.id.ivCoin));
        tvTitle = mRootView.findViewById(R.id.tvTitle);
        tvWxCode = mRootView.findViewById(R.id.tvWxCode);
        layWxPay = mRootView.findViewById(R.id.layWxPay);
        tvMoney = mRootView.findViewById(R.id.tvMoney);
        tvMoneyTip = mRootView.findViewById(R.id.tvMoneyTip);
        tvCopy = mRootView.findViewById(R.id.tvCopy);
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler returns early on a fast repeat tap, so a double tap cannot send
                // two payment requests.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                dismiss();
            }
        });
        layWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                payViewContact();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // Copies whatever text tvWxCode shows, trimmed; the button only becomes visible in
                // the branch that displays a real number.
                WordUtil.copyLink(tvWxCode.getText().toString().trim());
            }
        });
        // Runs last because the callback writes to the views bound above.
        getPersonCenter();
    }

    private void getPersonCenter() {
        HttpApiAppUser.getShowAnchorContact(LiveConstants.sAnchorId, new HttpApiCallBack<OooShowAnchorContactVO>() {
            @Override
            public void onHttpRet(int code, String msg, OooShowAnchorContactVO result) {
                // A null result is treated like a failure code, so the server message is shown and
                // the views are left as laid out.
                if (code != 1 || result == null) {
                    ToastUtil.show(msg);
                    return;
                }
                userInfo = result;
                // wechatNo doubles as a status: "-1" and "-2" are markers, and any other value is
                // shown as the number.
                if ("-1".equals(userInfo.wechatNo)) {//未设置
                    tvWxCode.setText("未绑定微信号");
                } else if ("-2".equals(userInfo.wechatNo)) {//未购买
                    layWxPay.setVisibility(View.VISIBLE);
                    // The cast drops any fraction before display, so a price of 9.9 shows as "9".
                    tvMoney.setText((int) userInfo.wechatCoin + "");
                    tvMoneyTip.setText("获取");
                } else {
                    tvTitle.setText("已获取Ta的联系方式");
                    tvWxCode.setText(userInfo.wechatNo);
                    // INVISIBLE rather than GONE keeps the pay row's space, so the dialog height
                    // stays the same after unlocking.
                    layWxPay.setVisibility(View.INVISIBLE);
                    tvCopy.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 支付主播的微信
     */
    private void payViewContact() {
        HttpApiOOOLive.payViewContact(2, LiveConstants.sAnchorId, new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString result) {
                if (code == 1 && result != null) {
                    // On success the contact record is fetched again, which now returns the real
                    // number and takes the third branch.
                    getPersonCenter();
                } else if (code == 7300) {
                    ToastUtil.show(msg);
                    ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
