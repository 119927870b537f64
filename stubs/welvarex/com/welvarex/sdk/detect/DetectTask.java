// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): analyses one frame with DetectController's
// models: the face model says whether a face is there, the pose model which motion it makes. The
// models run through TensorFlow Lite, whose stand-in infers nothing, so no face is found here.
package com.welvarex.sdk.detect;

import com.welvarex.sdk.bean.FrameImage;
import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.ui.enums.LFLivenessMotion;

import java.nio.ByteBuffer;

public class DetectTask implements Runnable {
    private static final float FACE_THRESHOLD = 0.5f;
    private final DetectParam param;

    public DetectTask(DetectParam param) {
        this.param = param;
    }

    @Override
    public void run() {
        CameraData data = param.getCameraData();
        LivenessFrame frame = new LivenessFrame(param.getId(), param.getMotion(),
                new FrameImage(data.getData(), data.getWidth(), data.getHeight()));
        DetectController controller = DetectController.getInstance();
        ByteBuffer input = ByteBuffer.wrap(data.getData());
        float[][] face = new float[1][1];
        controller.getFaceLite().run(input, face);
        if (face[0][0] < FACE_THRESHOLD) {
            frame.setLivessError(new LFDetectError(LFDetectError.NO_FACE, "未检测到人脸"));
        } else {
            float[][] pose = new float[1][LFLivenessMotion.values().length];
            controller.getPoseLite().run(input, pose);
            int best = 0;
            for (int i = 1; i < pose[0].length; i++) {
                if (pose[0][i] > pose[0][best]) {
                    best = i;
                }
            }
            frame.setActionSuccess(best == param.getMotion().ordinal());
        }
        controller.refreshResult(frame);
    }
}
