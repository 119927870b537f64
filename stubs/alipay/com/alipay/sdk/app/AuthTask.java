// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk:alipaysdk-android): there is no Alipay
// here to authorise an account, so every authorisation ends as left by the user (resultStatus
// "6001"). Only a test may make the next one end with another result, through answerNext.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile Map<String, String> sNextResult;

    public AuthTask(Activity activity) {
    }

    /** For a test: the next authorisation ends with this resultStatus and result, the ones after not. */
    public static void answerNext(String resultStatus, String result) {
        Map<String, String> next = new HashMap<>();
        next.put("resultStatus", resultStatus);
        next.put("result", result);
        next.put("memo", "");
        sNextResult = next;
    }

    /**
     * Returns at once and ignores both arguments. The SDK's call blocks while Alipay's page runs,
     * so it belongs off the main thread.
     */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = sNextResult;
        sNextResult = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }
}
