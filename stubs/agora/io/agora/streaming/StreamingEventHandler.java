// Stand-in for the Agora Streaming Kit (io.agora.streaming, not served; native, camera and network
// on a phone): the kit's callbacks.
package io.agora.streaming;

public interface StreamingEventHandler {
    void onMediaStreamingError(int error, String description);

    void onStartStreamingFailure(int result, String info);

    void onStartStreamingSuccess();

    void onStreamingConnectionStateChanged(int state);
}
