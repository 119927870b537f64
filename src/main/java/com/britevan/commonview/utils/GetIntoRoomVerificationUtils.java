/*
 * Lazily created singleton that shows the insufficient-balance tip and, when the user confirms,
 * opens the coin wallet screen through ARouter.
 */
package com.britevan.commonview.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.util.dialog.DialogTipUtil;

/**
 * 余额验证的提示
 */
public class GetIntoRoomVerificationUtils {
    private static GetIntoRoomVerificationUtils sInstance;

    public static GetIntoRoomVerificationUtils getInstance() {
        // Created on first use and kept for the life of the process; it holds no state.
        if (sInstance == null) {
            sInstance = new GetIntoRoomVerificationUtils();
        }
        return sInstance;
    }

    /**
     * 余额不足的提示, 去充值打开钱包
     *
     * @param type 1 送礼
     */
    public void getTipsDialog(Context context, int type) {
        DialogTipUtil.showDialog(context, "提示", "余额不足，请先充值", "", "去充值", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                // No context is passed to navigation, so ARouter starts the wallet screen from its
                // own application context.
                ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
            }

            // Cancelling only closes the tip; nothing else happens.
            @Override
            public void onCancelClick() {
            }
        });
    }
}
