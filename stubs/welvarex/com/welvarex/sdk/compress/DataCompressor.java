// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): packs a session's chosen frames (each motion's
// name and face picture), its video if one was kept, and its status into one gzip stream.
package com.welvarex.sdk.compress;

import com.welvarex.sdk.bean.LivenessFrame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class DataCompressor {
    public byte[] compress(List<LivenessFrame> frames, String videoPath, String status) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes))) {
            out.writeUTF(status);
            out.writeInt(frames.size());
            for (LivenessFrame frame : frames) {
                byte[] face = frame.getProtoImage() == null ? new byte[0] : frame.getProtoImage();
                out.writeUTF(frame.getMotion().name());
                out.writeInt(face.length);
                out.write(face);
            }
            byte[] video = videoPath == null ? new byte[0] : Files.readAllBytes(new File(videoPath).toPath());
            out.writeInt(video.length);
            out.write(video);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }
}
