/*
 * Centered confirm/cancel dialog that reports the user's choice to a DeviceAccessListener.
 * newInstance stores the listener on the new fragment, and onActivityCreated binds both buttons to
 * onClick. Each click calls the matching listener method before dismissing. setWindowAttributes
 * sizes the window, and canCancel returns false to the base class.
 */
package com.britevan.login.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.util.utils.DpUtil;

import app.modules.login.R;

public class DeviceAccessDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Held per instance, so it lives only as long as this dialog.
     */
    private DeviceAccessListener listener;

    /**
     * Create the dialog only through this factory. The listener is set directly on the instance,
     * not in the fragment arguments.
     */
    public static DeviceAccessDialogFragment newInstance(DeviceAccessListener deviceAccessListener) {
        DeviceAccessDialogFragment fragment = new DeviceAccessDialogFragment();
        fragment.listener = deviceAccessListener;
        return fragment;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_access_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Without a listener (a dialog the system restored after its screen was recreated), a
        // click only dismisses the dialog.
        if (listener == null) {
            dismiss();
            return;
        }
        // A click on any other view calls no listener but still dismisses the dialog.
        if (view.getId() == R.id.tv_cancel) {
            listener.onCancel();
        } else if (view.getId() == R.id.tv_confirm) {
            listener.onConfirm();
        }
        dismiss();
    }

    public interface DeviceAccessListener {
        void onCancel();

        void onConfirm();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus 80dp, which leaves 40dp on each side when centered. On a
        // 1080px screen at 3x density that is 1080 - 240 = 840px.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

}
