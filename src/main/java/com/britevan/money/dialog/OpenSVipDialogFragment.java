/*
 * Shows a cancelable, centered dialog, sized to its content, that describes one SVIP offer from
 * its arguments. BaseDialogFragment reads getLayoutId, getDialogStyle, canCancel and
 * setWindowAttributes. Once mRootView exists, onActivityCreated fills the views from it. The
 * caller must set the arguments before the dialog is shown.
 */
package com.britevan.money.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.money.R;
import com.britevan.util.glide.ImageLoader;

/**
 * SVIP 介绍: the arguments "name", "picture" and "notes" of the SVIP on offer; closing dismisses.
 */
public class OpenSVipDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_svip;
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
        // WRAP_CONTENT on both sides keeps the card at its own size in the middle of the screen
        // rather than stretching it to full width.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A Bundle must have been set with setArguments. A missing key gives null, which the
        // TextView shows as empty text.
        Bundle args = getArguments();
        ((TextView) mRootView.findViewById(R.id.tvSvipName)).setText(args.getString("name"));
        ((TextView) mRootView.findViewById(R.id.tvSvipNotes)).setText(args.getString("notes"));
        // The picture argument goes straight to ImageLoader as the source to load into
        // ivSvipPicture.
        ImageLoader.display(args.getString("picture"), mRootView.findViewById(R.id.ivSvipPicture));
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; nothing is reported back to the caller.
                dismiss();
            }
        });
    }
}
