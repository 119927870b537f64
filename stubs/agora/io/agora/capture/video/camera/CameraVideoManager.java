// Stand-in for Agora's video capture kit (io.agora.capture, not served; camera on a phone): opens
// the camera, runs its frames through a preprocessor and shows them in a local preview. It keeps
// the state the calls set; this host has no camera, so no frame is captured.
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.View;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {
    public Context context;
    public IPreprocessor preprocessor;
    public int pictureWidth, pictureHeight;
    public int frameRate;
    public int facing;
    public int localPreviewMirror;
    public View localPreview;
    public boolean capturing;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.context = context;
        this.preprocessor = preprocessor;
    }

    public void setPictureSize(int width, int height) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    /** 0 front, 1 back. */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setLocalPreviewMirror(int mode) {
        localPreviewMirror = mode;
    }

    public void setLocalPreview(View view) {
        localPreview = view;
    }

    public void startCapture() {
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }

    /**
     * Only flips the stored facing between 0 and 1, with nothing running. Agora's manager switches
     * the live capture to the other camera.
     */
    public void switchCamera() {
        facing = facing == 0 ? 1 : 0;
    }
}
