// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): the motions a session asks for, after the
// NO_POSE step that waits for a face.
package com.welvarex.ui.enums;

public enum LFLivenessMotion {
    NO_POSE, BLINK, OPEN_MOUTH, NOD_HEAD, SHAKE_HEAD
}
