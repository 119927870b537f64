/*
 * Fills in the audit status and reason as dialog arguments and makes the re-verify click open the
 * apply-anchor route, reusing AnchorCenterTipDialog for the display.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 非主播的提示: 主播审核状态, 去认证打开主播认证
 */
public class AnchorRequestDialog extends AnchorCenterTipDialog {

    public void setAuditResult(int anchorAuditStatus, String anchorAuditReason) {
        Bundle bundle = new Bundle();
        bundle.putInt("anchorAuditStatus", anchorAuditStatus);
        bundle.putString("anchorAuditReason", anchorAuditReason);
        // Under the keys anchorAuditStatus and anchorAuditReason; setArguments must run before the
        // fragment's state is saved, so call this before showing.
        setArguments(bundle);
        setOnAnchorCenterTipListener(new OnReVerifyListener() {
            @Override
            public void onReVerifyClick() {
                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
            }
        });
    }
}
