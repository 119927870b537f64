/*
 * Shows a bottom-sheet tip whose icon, title, info text and confirm button depend on an audit
 * status int and a reason string read from the arguments Bundle. In onActivityCreated the views
 * are found in mRootView and filled per status, then the confirm button is wired to call the
 * listener set through setOnAnchorCenterTipListener and close the dialog.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;

import com.britevan.commonview.R;

/**
 * 主播认证中心的Dialog
 */
public class AnchorCenterTipDialog extends BaseDialogFragment {

    public interface OnReVerifyListener {
        void onReVerifyClick();
    }

    /**
     * Stays null until setOnAnchorCenterTipListener is called; with null, the confirm button only
     * dismisses.
     */
    private OnReVerifyListener tipListener;


    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_center_tip;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments no view is filled and the confirm button gets no click handler.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing status key yields 0, which like any value other than 1 or 2 takes the last
            // branch and only makes the confirm button visible with its layout text.
            int anchorAuditStatus = bundle.getInt("anchorAuditStatus", 0);
            String anchorAuditReason = bundle.getString("anchorAuditReason", "");
            ImageView ivStatus = mRootView.findViewById(R.id.ivStatus);
            TextView tvTitle = mRootView.findViewById(R.id.tvTitle);
            TextView tvInfo = mRootView.findViewById(R.id.tvInfo);
            TextView tvConfirm = mRootView.findViewById(R.id.tvConfirm);

            if (anchorAuditStatus == 1) {
                //审核中
                ivStatus.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                tvTitle.setText("主播审核中");
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("预计1个工作日内审核完成～");
            } else if (anchorAuditStatus == 2) {
                //审核未通过
                tvTitle.setText("您的审核未通过");
                // An empty or missing reason leaves tvInfo with whatever visibility and text the
                // layout gives it.
                if (!TextUtils.isEmpty(anchorAuditReason)) {
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText(anchorAuditReason);
                }
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText("重新认证");
            } else {
                tvConfirm.setVisibility(View.VISIBLE);
            }

            // The handler is attached for every status; in status 1 the button keeps its layout
            // visibility, since that branch never touches it.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ignore repeated quick clicks
                    if (com.britevan.util.utils.CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    if (tipListener != null) {
                        tipListener.onReVerifyClick();
                    }
                    // Runs after the listener call, and also when no listener was set.
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in with bottomToTopAnim, spans the full width, sits at the bottom and takes only
        // the height its content needs.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Keeps the listener only in this instance's field, not in the arguments Bundle.
     */
    public void setOnAnchorCenterTipListener(OnReVerifyListener reVerifyListener) {
        tipListener = reVerifyListener;
    }
}
