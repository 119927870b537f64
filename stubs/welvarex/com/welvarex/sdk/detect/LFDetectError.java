// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): what kept a frame from counting.
package com.welvarex.sdk.detect;

public class LFDetectError {
    /** No face in the frame; DetectController ends a session on it once past the NO_POSE step. */
    public static final int NO_FACE = 3;

    private final int errorCode;
    private final String errorMsg;

    public LFDetectError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
