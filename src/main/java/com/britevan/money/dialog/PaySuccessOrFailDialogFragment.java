/*
 * Shows the result of a payment in a cancelable, centered dialog and reports the user's choice to
 * a PaySuccessListener. onActivityCreated reads the arguments and picks the icon, the text and
 * which of the two action buttons to show. It then wires every button to dismiss first and call
 * the listener after. setListener must be called before a click for the callback to arrive; with
 * no listener, the dialog just closes.
 */
package com.britevan.money.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.money.R;

/**
 * 支付结果: argument "type" 1 is a success (its "title", or "支付成功"), 2 a failure (its "info",
 * or "支付失败") with a way back to paying. The buttons go to the listener and close the dialog.
 */
public class PaySuccessOrFailDialogFragment extends BaseDialogFragment {

    /**
     * May stay null; each click checks it before calling.
     */
    private PaySuccessListener listener;

    /**
     * success follows the confirm button, backPay the retry button and close the close icon. For a
     * given type, only one of success and backPay can be reached.
     */
    public interface PaySuccessListener {
        void success();

        void close();

        void backPay();
    }

    public void setListener(PaySuccessListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_success_or_fail;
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
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Any type other than 1 counts as a failure. A missing key makes getInt return 0, so a
        // Bundle without "type" shows the failure screen.
        boolean success = args.getInt("type") == 1;
        String title = args.getString("title");
        String info = args.getString("info");
        ((ImageView) mRootView.findViewById(R.id.ivPayResult)).setImageResource(success ? R.mipmap.icon_pay_success : R.mipmap.icon_pay_fail);
        TextView tvPayResult = mRootView.findViewById(R.id.tvPayResult);
        if (success) {
            // A null or empty title falls back to the default; for example, a title of "" shows
            // 支付成功.
            tvPayResult.setText(TextUtils.isEmpty(title) ? "支付成功" : title);
        } else {
            tvPayResult.setText(TextUtils.isEmpty(info) ? "支付失败" : info);
        }
        // The two buttons are shown in turn, so tvSuccess and tvBackPay are never visible
        // together.
        mRootView.findViewById(R.id.tvSuccess).setVisibility(success ? View.VISIBLE : View.GONE);
        mRootView.findViewById(R.id.tvBackPay).setVisibility(success ? View.GONE : View.VISIBLE);
        mRootView.findViewById(R.id.tvSuccess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the listener can move to the next
                // step without closing this dialog itself.
                dismiss();
                if (listener != null) {
                    listener.success();
                }
            }
        });
        mRootView.findViewById(R.id.tvBackPay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.backPay();
                }
            }
        });
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reaches the listener. A back press or an outside touch, which
                // canCancel allows, dismisses the dialog without calling close().
                dismiss();
                if (listener != null) {
                    listener.close();
                }
            }
        });
    }
}
