// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): how strictly motions are judged.
package com.welvarex.ui.enums;

public enum LFLivenessComplexity {
    EASY, NORMAL, HARD
}
