// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): the settings of a session: its motions and
// strictness, and the vendor cloud's auth address with the token it checks.
package com.welvarex.ui;

import android.content.Context;

import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;

import java.util.ArrayList;
import java.util.List;

public class LFLivenessBuilder {
    private final Context context;
    private final List<LFLivenessMotion> motionList = new ArrayList<>();
    private LFLivenessComplexity complexity = LFLivenessComplexity.NORMAL;
    private String authUrl;
    private String token;

    public LFLivenessBuilder(Context context) {
        this.context = context;
    }

    public LFLivenessBuilder setMotionList(List<LFLivenessMotion> motions) {
        motionList.clear();
        motionList.addAll(motions);
        return this;
    }

    public LFLivenessBuilder setComplexity(LFLivenessComplexity complexity) {
        this.complexity = complexity;
        return this;
    }

    public LFLivenessBuilder setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
        return this;
    }

    public LFLivenessBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public List<LFLivenessMotion> getMotionList() {
        return motionList;
    }

    public LFLivenessComplexity getComplexity() {
        return complexity;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return false;
    }
}
