// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): one analysed frame: the motion it was checked
// for, whether that motion was seen or what went wrong, and the pictures kept for the result.
package com.welvarex.sdk.bean;

import com.welvarex.sdk.detect.LFDetectError;
import com.welvarex.ui.enums.LFLivenessMotion;

public class LivenessFrame {
    private final int id;
    private final LFLivenessMotion motion;
    private final FrameImage originImage;
    private boolean actionSuccess;
    private LFDetectError livessError;
    private byte[] image;
    private byte[] protoImage;

    public LivenessFrame(int id, LFLivenessMotion motion, FrameImage originImage) {
        this.id = id;
        this.motion = motion;
        this.originImage = originImage;
    }

    public int getId() {
        return id;
    }

    public LFLivenessMotion getMotion() {
        return motion;
    }

    public FrameImage getOriginImage() {
        return originImage;
    }

    public boolean isActionSuccess() {
        return actionSuccess;
    }

    public void setActionSuccess(boolean actionSuccess) {
        this.actionSuccess = actionSuccess;
    }

    public LFDetectError getLivessError() {
        return livessError;
    }

    public void setLivessError(LFDetectError livessError) {
        this.livessError = livessError;
    }

    /** The frame as JPEG, once the session is done. */
    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    /** The face cut out of the frame, as JPEG. */
    public byte[] getProtoImage() {
        return protoImage;
    }

    public void setProtoImage(byte[] protoImage) {
        this.protoImage = protoImage;
    }
}
