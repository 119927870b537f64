/*
 * Shows dialog_read_me_require in the dialog style, stretched to the window width and centered,
 * and closes itself when tvConfirm is tapped. The base class gets the layout, style, cancel
 * setting and window attributes from the overridden methods. The button listener is attached once
 * the activity exists.
 */
package com.britevan.fans.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.fans.R;

/**
 * Tells the user that "who viewed me" is open only to nobles and members; the button closes it.
 */
public class ReadMeRequireDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_read_me_require;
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
        // With a MATCH_PARENT width the dialog spans the window. The height keeps whatever the
        // window already had.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on mRootView already holding the inflated layout. If the layout had no tvConfirm,
        // findViewById would return null here.
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
