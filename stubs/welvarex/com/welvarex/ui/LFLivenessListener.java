// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): the app's callback at the end of a session.
package com.welvarex.ui;

import com.welvarex.sdk.detect.LivenessResult;

public interface LFLivenessListener {
    void onDetectFinish(LivenessResult livenessResult);
}
