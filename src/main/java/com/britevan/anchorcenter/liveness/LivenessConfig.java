/*
 * Returns a builder for the liveness check, which the caller goes on to start; authUrl and token
 * are passed through unchanged.
 */
package com.britevan.anchorcenter.liveness;

import android.content.Context;

import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;

import java.util.Arrays;

/**
 * 活体检测参数: a blink and a nod at normal strictness, checked by the vendor's cloud at authUrl
 * with the token the server issued.
 */
public class LivenessConfig {

    /**
     * Builds a new builder on each call, and nothing is cached between calls.
     */
    public static LFLivenessBuilder createBuilder(Context context, String authUrl, String token) {
        return new LFLivenessBuilder(context)
                .setMotionList(Arrays.asList(LFLivenessMotion.BLINK, LFLivenessMotion.NOD_HEAD))
                .setComplexity(LFLivenessComplexity.NORMAL)
                .setAuthUrl(authUrl)
                .setToken(token);
    }
}
