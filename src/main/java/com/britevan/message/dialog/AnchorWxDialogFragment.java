/*
 * Dialog that shows how a user can be contacted, based on the wechatNo field of an
 * OooShowAnchorContactVO. newInstance puts the user id and the contact into the arguments, and
 * onActivityCreated reads them back and shows one of three states. "-1" means nothing is bound.
 * "-2" means the contact must be paid for: a pay row with the coin price is shown. Any other value
 * is the number itself, and a copy button appears. Tapping the pay row calls payViewContact. On
 * success getPersonCenter fetches the contact again and redraws the dialog with the same three-way
 * rule.
 */
package com.britevan.message.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.OooShowAnchorContactVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libbas.model.SingleString;
import com.britevan.message.R;
import com.britevan.util.utils.ClipboardUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

public class AnchorWxDialogFragment extends BaseDialogFragment {

    /**
     * Taken from the "uid" argument and used for both the payment request and the later fetch.
     */
    private long userId;
    /**
     * Starts as the contact passed in and is replaced by the server's copy after a successful
     * payment.
     */
    private OooShowAnchorContactVO contact;


    private TextView titleText;
    private TextView wxCodeText;
    private LinearLayout wxPayLayout;
    private TextView moneyText;
    private TextView moneyTipText;
    private TextView copyButton;

    /**
     * Runs only after a successful payment, so a paid contact now shows its number without
     * reopening the dialog.
     */
    private void getPersonCenter() {
        HttpApiAppUser.getShowAnchorContact(userId, new HttpApiCallBack<OooShowAnchorContactVO>() {
            @Override
            public void onHttpRet(int code, String message, OooShowAnchorContactVO data) {
                if (code == 1 && null != data) {
                    contact = data;
                    // Same rule as the first render in onActivityCreated. The "-1" and "-2"
                    // branches leave the title and the copy button as they already were.
                    if ("-1".equals(contact.wechatNo)) {
                        wxCodeText.setText("未绑定微信号");
                    } else if ("-2".equals(contact.wechatNo)) {
                        wxPayLayout.setVisibility(View.VISIBLE);
                        moneyText.setText((int) contact.wechatCoin + "");
                        moneyTipText.setText("获取");
                    } else {
                        titleText.setText("已获取Ta的联系方式");
                        wxCodeText.setText(contact.wechatNo);
                        wxPayLayout.setVisibility(View.INVISIBLE);
                        copyButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show(message);
                }
            }
        });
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
    protected int getLayoutId() {
        return R.layout.dialog_anchor_wx;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CoinUtil.setCoin(mRootView.findViewById(R.id.ivCoin));
        titleText = mRootView.findViewById(R.id.tvTitle);
        wxCodeText = mRootView.findViewById(R.id.tvWxCode);
        wxPayLayout = mRootView.findViewById(R.id.layWxPay);
        moneyText = mRootView.findViewById(R.id.tvMoney);
        moneyTipText = mRootView.findViewById(R.id.tvMoneyTip);
        copyButton = mRootView.findViewById(R.id.tvCopy);
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                dismiss();
            }
        });
        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                payForContact();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // Copies the trimmed text shown in the code view. The button is visible only once
                // a real number is displayed.
                ClipboardUtil.copy(wxCodeText.getText().toString().trim());
            }
        });

        // Arguments exist only when the dialog was made through newInstance. The contact must be
        // non-null, because its wechatNo is read right below.
        userId = getArguments().getLong("uid");
        contact = getArguments().getParcelable("userInfo");
        // "-1": no WeChat bound, "-2": the contact has to be paid for, otherwise the WeChat number itself
        if ("-1".equals(contact.wechatNo)) {
            wxCodeText.setText("未绑定微信号");
        } else if ("-2".equals(contact.wechatNo)) {
            wxPayLayout.setVisibility(View.VISIBLE);
            moneyText.setText((int) contact.wechatCoin + "");
            moneyTipText.setText("获取");
        } else {
            titleText.setText("已获取Ta的联系方式");
            wxCodeText.setText(contact.wechatNo);
            wxPayLayout.setVisibility(View.INVISIBLE);
            copyButton.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width leaves 100dp in total; centred, that is 50dp on each side. On a 1080px-wide
        // screen at density 3 the width is 1080 − 300 = 780px.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(100);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * The keys written here, "uid" and "userInfo", must match the ones read in onActivityCreated.
     */
    public static AnchorWxDialogFragment newInstance(long fromUserId, OooShowAnchorContactVO contact) {
        Bundle args = new Bundle();
        args.putLong("uid", fromUserId);
        args.putParcelable("userInfo", contact);
        AnchorWxDialogFragment fragment = new AnchorWxDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void payForContact() {
        HttpApiOOOLive.payViewContact(2, userId, new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String message, SingleString data) {
                // Success needs both code 1 and a non-null body. The dialog is then refreshed from
                // the server rather than changed locally.
                if (1 == code && data != null) {
                    getPersonCenter();
                } else if (7300 == code) {
                    ToastUtil.show(message);
                    ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation();
                } else {
                    ToastUtil.show(message);
                }
            }
        });

    }
}
