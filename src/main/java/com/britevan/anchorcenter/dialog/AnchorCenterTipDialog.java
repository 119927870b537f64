/*
 * Shows a bottom sheet that describes an anchor audit state, chosen from the integer
 * "anchorAuditStatus" in the arguments, and passes a confirm tap on to an optional listener. The
 * window hook pins the dialog to the bottom edge at full width with a slide-up animation.
 * onActivityCreated reads the arguments, fills the icon, title, info and confirm views, and wires
 * the confirm button. The dialog dismisses itself after an accepted tap whether or not a listener
 * was set.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.util.utils.CheckDoubleClick;

public class AnchorCenterTipDialog extends BaseDialogFragment {

    /**
     * Optional receiver of the confirm tap; when null, the tap only dismisses.
     */
    private OnAnchorCenterTipListener onAnchorCenterTipListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_center_tip;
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
        window.setWindowAnimations(R.style.bottomToTopAnim);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments no view is filled and the confirm button gets no click handler.
        if (bundle != null) {
            // An absent status reads as 0, which falls into the final else branch.
            int anchorAuditStatus = bundle.getInt("anchorAuditStatus", 0);
            String anchorAuditReason = bundle.getString("anchorAuditReason", "");

            ImageView ivStatus = mRootView.findViewById(R.id.ivStatus);
            TextView tvTitle = mRootView.findViewById(R.id.tvTitle);
            TextView tvInfo = mRootView.findViewById(R.id.tvInfo);
            TextView tvConfirm = mRootView.findViewById(R.id.tvConfirm);

            // Status 1 shows the in-review icon and an expected-time note; the confirm button
            // keeps its layout visibility.
            if (anchorAuditStatus == 1) {
                ivStatus.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                tvTitle.setText("审核中");
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("预计1个工作日内审核完成～");
            } else if (anchorAuditStatus == 2) {
                tvTitle.setText("您的审核未通过");
                // An empty or missing reason leaves the info view at its layout visibility instead
                // of showing blank text.
                if (!TextUtils.isEmpty(anchorAuditReason)) {
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText(anchorAuditReason);
                }
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText("重新认证");
            } else {
                tvConfirm.setVisibility(View.VISIBLE);
            }

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps inside the double-click window are dropped, so onConfirm and dismiss
                    // run once per accepted tap.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    if (onAnchorCenterTipListener != null) {
                        onAnchorCenterTipListener.onConfirm();
                    }
                    dismiss();
                }
            });
        }
    }

    public void setOnAnchorCenterTipListener(OnAnchorCenterTipListener onAnchorCenterTipListener) {
        this.onAnchorCenterTipListener = onAnchorCenterTipListener;
    }

    public interface OnAnchorCenterTipListener {
        void onConfirm();
    }
}
