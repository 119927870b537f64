// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): a preview frame from the camera (NV21).
package com.welvarex.sdk.detect;

public class CameraData {
    private final byte[] data;
    private final int width;
    private final int height;

    public CameraData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
