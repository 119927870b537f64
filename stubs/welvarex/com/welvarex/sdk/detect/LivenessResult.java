// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): the outcome of a session: its code and
// message, the frame in which each motion was seen, and the packed data the vendor's cloud checks.
package com.welvarex.sdk.detect;

import com.welvarex.sdk.bean.LivenessFrame;

import java.util.ArrayList;

public class LivenessResult {
    /** Passed: every motion was seen and the vendor's cloud accepted the data. */
    public static final int OK = 1000;
    /** The vendor's cloud did not accept the data (or its token). */
    public static final int AUTH_FAILED = 1001;
    /** A motion was not seen in time. */
    public static final int TIME_OUT = 1002;
    /** The face was lost during a motion. */
    public static final int INTERRUPT = 1003;
    /** No camera could be opened. */
    public static final int CAMERA_ERROR = 1004;
    /** The detection models could not be loaded. */
    public static final int MODEL_ERROR = 1005;

    private int errorCode;
    private String errorMsg;
    private LivenessFrame frameNoPose;
    private LivenessFrame frameBlink;
    private LivenessFrame frameOpenMouth;
    private LivenessFrame frameNodHead;
    private LivenessFrame frameShakeHead;
    private ArrayList<LivenessFrame> frameArrayList;
    private byte[] data;
    private String livenessDataPath;

    /** Keeps the frame in which its motion was seen. */
    public void addFrame(LivenessFrame frame) {
        if (!frame.isActionSuccess()) {
            return;
        }
        switch (frame.getMotion()) {
            case NO_POSE:
                frameNoPose = frame;
                break;
            case BLINK:
                frameBlink = frame;
                break;
            case OPEN_MOUTH:
                frameOpenMouth = frame;
                break;
            case NOD_HEAD:
                frameNodHead = frame;
                break;
            case SHAKE_HEAD:
                frameShakeHead = frame;
                break;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public LivenessFrame getFrameNoPose() {
        return frameNoPose;
    }

    public LivenessFrame getFrameBlink() {
        return frameBlink;
    }

    public LivenessFrame getFrameOpenMouth() {
        return frameOpenMouth;
    }

    public LivenessFrame getFrameNodHead() {
        return frameNodHead;
    }

    public LivenessFrame getFrameShakeHead() {
        return frameShakeHead;
    }

    public ArrayList<LivenessFrame> getFrameArrayList() {
        return frameArrayList;
    }

    public void setFrameArrayList(ArrayList<LivenessFrame> frameArrayList) {
        this.frameArrayList = frameArrayList;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLivenessDataPath(String livenessDataPath) {
        this.livenessDataPath = livenessDataPath;
    }
}
