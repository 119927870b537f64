// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): what DetectController tells about a session.
package com.welvarex.ui.listener;

import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.ui.enums.LFLivenessMotion;

public interface DetectListener {
    void detectStep(LFLivenessMotion motion);

    void detectFrame(LivenessFrame frame);

    void actionDone(LivenessFrame frame);

    void actionTimeOut(LivenessFrame frame);

    void actionInterrupt(LivenessFrame frame);

    void detectFinish(LivenessResult result);

    void detectException();
}
