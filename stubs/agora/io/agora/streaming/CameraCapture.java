// Stand-in for the Agora Streaming Kit (io.agora.streaming, not served; native, camera and network
// on a phone): the kit's camera (source 0 front, 1 back).
package io.agora.streaming;

public class CameraCapture {
    public int cameraSource;

    public void setCameraSource(int source) {
        cameraSource = source;
    }
}
