/*
 * Shows a centered sign-in dialog built from an ApiSignInDto: a streak line and one equal-width
 * day cell per signList entry, with the first signDay cells marked as done. The sign button calls
 * HttpApiAppUser.signIn. On code 1 it stores userIsSign, calls the listener's signIn and
 * dismisses, and the dismiss then also fires the listener's onDismiss. setSignInDto must run
 * before the fragment reaches onActivityCreated, because the views are filled from it there; the
 * listener is optional.
 */
package com.britevan.commonview.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

/**
 * 签到: 每个签到奖励一天, 已签到的天数高亮; 签到成功后记下 userIsSign, 通知listener并关闭
 */
public class SignInDialog extends BaseDialogFragment {

    /**
     * Read only in onActivityCreated, where a null value throws NullPointerException.
     */
    private ApiSignInDto signInDto;
    /**
     * Optional; every use is null-checked, so a dialog without a listener still signs in and
     * closes.
     */
    private SignInListener signInListener;

    /**
     * signIn fires only after a successful request, while onDismiss fires on every close, so after
     * a successful sign-in a listener sees signIn and then onDismiss.
     */
    public interface SignInListener {
        void signIn();

        void onDismiss();
    }

    public void setSignInDto(ApiSignInDto signInDto) {
        this.signInDto = signInDto;
    }

    public void setSignInListener(SignInListener signInListener) {
        this.signInListener = signInListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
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
        TextView tvSignDay = mRootView.findViewById(R.id.tvSignDay);
        tvSignDay.setText("已连续签到" + signInDto.signDay + "天");
        LinearLayout layoutDays = mRootView.findViewById(R.id.layoutDays);
        // Only the size of signList is read, never its entries. Example: signDay 3 with 7 entries
        // gives days 1 to 3 the done background and days 4 to 7 the plain one.
        for (int i = 0; i < signInDto.signList.size(); i++) {
            TextView tvDay = new TextView(mContext);
            tvDay.setText("第" + (i + 1) + "天");
            tvDay.setGravity(Gravity.CENTER);
            // Padding is given in raw pixels, not dp.
            tvDay.setPadding(6, 12, 6, 12);
            tvDay.setBackgroundResource(i < signInDto.signDay ? R.drawable.bg_sign_day_done : R.drawable.bg_sign_day);
            // Width 0 with weight 1 splits the row evenly among all the day cells.
            layoutDays.addView(tvDay, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        mRootView.findViewById(R.id.tvSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that comes too soon after the first, so one press cannot send
                // two sign-in requests.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                HttpApiAppUser.signIn(new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        // The server message is shown on success and on failure; after a failure
                        // the dialog stays open for another try.
                        ToastUtil.show(msg);
                        if (code == 1) {
                            SpUtil.getInstance().put("userIsSign", 1);
                            if (signInListener != null) {
                                signInListener.signIn();
                            }
                            // dismiss leads to onDismiss, which calls the listener's onDismiss
                            // after the signIn call above.
                            dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (signInListener != null) {
            signInListener.onDismiss();
        }
    }
}
