/*
 * Centered dialog telling the user the balance is too low, with a recharge button and a close
 * button whose clicks go to the listener. Set the listener and the cancel flag before the dialog
 * is created; the clicks are wired when the activity is created.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;

/**
 * 余额不足提示: 去充值 / 取消, 交给listener
 */
public class NoMoneyTipsDialogFragment extends BaseDialogFragment {

    /**
     * False by default, so the dialog is not cancellable unless setCanCancel(true) runs first.
     */
    private boolean canCancel;
    /**
     * May be null; clicks then do nothing.
     */
    private NoMoneyTipsListener listener;

    public interface NoMoneyTipsListener {
        void goRecharge();

        void close();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_money_tips;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setListener(NoMoneyTipsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Sized to its content and centered, unlike the full-width bottom dialogs.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Neither click dismisses the dialog here; the listener decides whether to close it.
        mRootView.findViewById(R.id.tvRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.goRecharge();
                }
            }
        });
        mRootView.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.close();
                }
            }
        });
    }
}
