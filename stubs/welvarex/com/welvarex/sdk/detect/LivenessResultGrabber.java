// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): keeps a session's data under the SDK's
// folder: the packed result (liveness.lf) and, when debugging, the frames it analysed. It records
// no video, so there is no video path.
package com.welvarex.sdk.detect;

import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.ui.LFLivenessManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class LivenessResultGrabber {

    public static String getVideoPath() {
        return null;
    }

    public static void addTask(LivenessFrame frame) {
        write("debug/frame_" + frame.getId() + ".nv21", frame.getOriginImage().getImage());
    }

    public static void writeSelectFrame(List<LivenessFrame> frames) {
        for (LivenessFrame frame : frames) {
            write("debug/select_" + frame.getMotion().name() + ".jpg", frame.getImage());
        }
    }

    public static void saveLivenessEncryptionData(byte[] data) {
        write("liveness.lf", data);
    }

    private static void write(String name, byte[] data) {
        String dir = LFLivenessManager.getInstance().getLivenessPath();
        if (dir == null || data == null) {
            return;
        }
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }
}
