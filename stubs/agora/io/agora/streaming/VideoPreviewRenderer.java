// Stand-in for the Agora Streaming Kit (io.agora.streaming, not served; native, camera and network
// on a phone): draws the camera preview into a view.
package io.agora.streaming;

import android.view.SurfaceView;

public class VideoPreviewRenderer {
    public SurfaceView view;
    public int mirrorMode;
    public int renderMode;

    public void setView(SurfaceView view) {
        this.view = view;
    }

    public void setMirrorMode(int mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
