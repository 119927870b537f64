/*
 * Lets the user view and edit WeChat, QQ and phone contact details in a centred dialog. On
 * creation it binds the three input fields, starts a fetch whose result fills them, and wires the
 * confirm button to send the trimmed field texts through the same controller. The dialog closes
 * only when the save reports code 1, and the server message is shown as a toast on every response.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.britevan.anchorcenter.R;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiAppUserContactDetailsController;
import com.britevan.busliveplugin.modelvo.AppUserContactDetailsVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;

public class AnchorContactInfoDialog extends BaseDialogFragment {

    private EditText etWx;
    private EditText etQq;
    private EditText etPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_contact_info;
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
        final WindowManager.LayoutParams params = window.getAttributes();
        // Leaves a 40dp margin on each side; on a 1080px-wide screen at 3x density this gives 1080
        // - 240 = 840px.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        etWx = mRootView.findViewById(R.id.etWx);
        etQq = mRootView.findViewById(R.id.etQq);
        etPhone = mRootView.findViewById(R.id.etPhone);

        View tvConfirm = mRootView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                setUserContactDetails();
            }
        });

        // The request is asynchronous, so text typed before the response arrives is replaced by
        // the fetched values when code is 1 and data is present.
        getUserContactDetails();
    }

    private void getUserContactDetails() {
        HttpApiAppUserContactDetailsController.getUserContactDetails(new HttpApiCallBack<AppUserContactDetailsVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppUserContactDetailsVO data) {
                // Any other code or a null payload leaves the fields as they are.
                if (code == 1 && data != null) {
                    etWx.setText(data.weChat);
                    etQq.setText(data.qq);
                    etPhone.setText(data.phone);
                }
            }
        });
    }

    private void setUserContactDetails() {
        // Arguments go in the order phone, QQ, WeChat, each trimmed, so a field holding only
        // spaces is sent as an empty string.
        HttpApiAppUserContactDetailsController.setUserContactDetails(etPhone.getText().toString().trim(),
                etQq.getText().toString().trim(), etWx.getText().toString().trim(), new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        if (code == 1) {
                            dismiss();
                        }
                        // Runs for success and failure alike, so the user sees the server message
                        // either way.
                        ToastUtil.show(msg);
                    }
                });
    }
}
