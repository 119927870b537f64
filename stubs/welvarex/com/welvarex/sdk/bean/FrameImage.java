// Stand-in for the liveness SDK (com.welvarex, not served; camera and TensorFlow Lite models on a
// phone): a camera frame (NV21) with its size.
package com.welvarex.sdk.bean;

public class FrameImage {
    private final byte[] image;
    private final int width;
    private final int height;

    public FrameImage(byte[] image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public byte[] getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
