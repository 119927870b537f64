/*
 * Shows a cancelable dialog, centered and inset from the screen edges, that loads the URL from its
 * "avatar" argument into ivAvatar and closes when tvOk is tapped.
 */
package com.britevan.homepage.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.homepage.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DpUtil;

/**
 * The tip shown a few seconds into another user's profile page: their avatar (argument "avatar")
 * and a nudge to follow them.
 */
public class HomeTipDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_tip;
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
        // The width leaves 80dp split evenly across both sides by the centered gravity; on a
        // 1080px screen where dp2px(80) returns 240px, the dialog is 840px wide.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView ivAvatar = mRootView.findViewById(R.id.ivAvatar);
        // getArguments() is read without a check, so the fragment must be given a bundle before it
        // is shown; a missing "avatar" key passes null to ImageLoader.
        ImageLoader.display(getArguments().getString("avatar"), ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        mRootView.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
