// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): billing can't be had
// here, so every payment ends unpaid (resultStatus "6001", left by the user). Only a test may make
// the next payment end with another status, through answerNext.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static volatile String sNextStatus;

    public PayTask(Activity activity) {
    }

    /** For a test: the next payment ends with this resultStatus ("9000": paid), the ones after unpaid. */
    public static void answerNext(String resultStatus) {
        sNextStatus = resultStatus;
    }

    /**
     * Returns at once, ignoring orderInfo and isShowPayLoading. The SDK's call blocks until the
     * payment page closes.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = sNextStatus == null ? UNPAID : sNextStatus;
        sNextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
