/*
 * Centered dialog that lets the user send one of their saved contact details (WeChat, QQ or phone)
 * to another user in the current room. onActivityCreated reads toUid from the arguments, routes
 * the three row clicks to this fragment's onClick, and starts getUserContactDetails, whose
 * response fills the three text views. onClick refuses any row whose text is still blank and
 * otherwise calls sendUserContactDetails with that row's code.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiAppUserContactDetailsController;
import com.britevan.busliveplugin.modelvo.AppUserContactDetailsVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecommon.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;

/**
 * 发送联系方式
 */
public class LiveSendContactInfoDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Hold the fetched contact values. onClick reads their text to decide whether a row has
     * anything to send, so they also record whether the fetch has filled them.
     */
    private TextView tvWx, tvQq, tvPhone;
    private long toUid;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_send_contact_info;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Centered window, 130dp narrower than the screen, with height fitted to its content.
        layoutParams.width = DpUtil.getScreenWidth() - DpUtil.dp2px(130);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must be supplied before the dialog is shown, because getArguments() is
        // dereferenced directly; if the toUid key is missing, the value falls back to 0.
        toUid = getArguments().getLong("toUid", 0);

        mRootView.findViewById(R.id.layoutSendWx).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutSendQq).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutSendPhone).setOnClickListener(this);

        tvWx = mRootView.findViewById(R.id.tvWx);
        tvQq = mRootView.findViewById(R.id.tvQq);
        tvPhone = mRootView.findViewById(R.id.tvPhone);

        getUserContactDetails();
    }

    @Override
    public void onClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Rows map to codes: WeChat sends 2, QQ sends 1, phone sends 3. A row whose text is blank
        // after trimming only shows a toast; this includes every row until the fetch returns.
        if (view.getId() == R.id.layoutSendWx) {
            if (TextUtils.isEmpty(tvWx.getText().toString().trim())) {
                ToastUtil.show("未设置微信号");
            } else {
                sendUserContactDetails(2);
            }
        } else if (view.getId() == R.id.layoutSendQq) {
            if (TextUtils.isEmpty(tvQq.getText().toString().trim())) {
                ToastUtil.show("未设置QQ号");
            } else {
                sendUserContactDetails(1);
            }
        } else if (view.getId() == R.id.layoutSendPhone) {
            if (TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                ToastUtil.show("未设置手机号");
            } else {
                sendUserContactDetails(3);
            }
        }
    }

    /**
     * 获取用户联系方式
     */
    private void getUserContactDetails() {
        HttpApiAppUserContactDetailsController.getUserContactDetails(new HttpApiCallBack<AppUserContactDetailsVO>() {
            @Override
            public void onHttpRet(int ret, String msg, AppUserContactDetailsVO appUserContactDetailsVO) {
                // On a failed response or null data the three fields stay empty, so every row then
                // reports as unset.
                if (ret == 1 && appUserContactDetailsVO != null) {
                    tvWx.setText(appUserContactDetailsVO.weChat);
                    tvQq.setText(appUserContactDetailsVO.qq);
                    tvPhone.setText(appUserContactDetailsVO.phone);
                }
            }
        });
    }

    /**
     * 发送用户联系方式
     */
    private void sendUserContactDetails(int space) {
        // The room id comes from the static LiveConstants.sRoomId, not from this fragment's
        // arguments.
        HttpApiAppUserContactDetailsController.sendUserContactDetails(LiveConstants.sRoomId, space, toUid, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone httpNone) {
                // The server message is shown in every case, but only ret 1 closes the dialog.
                if (ret == 1) {
                    dismiss();
                }
                ToastUtil.show(msg);
            }
        });
    }
}
