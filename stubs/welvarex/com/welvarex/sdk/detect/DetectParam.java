// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): one frame's work for a DetectTask.
package com.welvarex.sdk.detect;

import android.content.Context;

import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;

public class DetectParam {
    private CameraData cameraData;
    private LFLivenessMotion motion;
    private LFLivenessComplexity complexity;
    private int id;
    private Context context;

    public CameraData getCameraData() {
        return cameraData;
    }

    public void setCameraData(CameraData cameraData) {
        this.cameraData = cameraData;
    }

    public LFLivenessMotion getMotion() {
        return motion;
    }

    public void setMotion(LFLivenessMotion motion) {
        this.motion = motion;
    }

    public void setComplexity(LFLivenessComplexity complexity) {
        this.complexity = complexity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
