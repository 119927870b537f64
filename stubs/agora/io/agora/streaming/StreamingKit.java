// Stand-in for the Agora Streaming Kit (io.agora.streaming, not served; native, camera and network
// on a phone): captures the camera and pushes it to an RTMP address. One kit per process, as in the
// kit. It keeps the state the calls set and reports a started stream; it captures nothing, so no
// snapshot ever comes.
package io.agora.streaming;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class StreamingKit {
    private static StreamingKit sInstance;

    public StreamingContext streamingContext;
    public final VideoPreviewRenderer previewRenderer = new VideoPreviewRenderer();
    public final CameraCapture cameraCapture = new CameraCapture();
    public boolean audioRecording, videoCapturing, audioMuted;
    public boolean frontCamera = true;
    public String streamingUrl;
    public final List<VideoFilter> videoFilters = new ArrayList<>();

    public static synchronized StreamingKit create(StreamingContext streamingContext) throws Exception {
        if (sInstance == null) {
            sInstance = new StreamingKit();
        }
        sInstance.streamingContext = streamingContext;
        return sInstance;
    }

    public static synchronized void destroy() {
        sInstance = null;
    }

    public VideoPreviewRenderer getVideoPreviewRenderer() {
        return previewRenderer;
    }

    public CameraCapture getCameraCapture() {
        return cameraCapture;
    }

    public void enableAudioRecording(boolean enabled) {
        audioRecording = enabled;
    }

    public void enableVideoCapturing(boolean enabled) {
        videoCapturing = enabled;
    }

    public void muteAudioStream(boolean muted) {
        audioMuted = muted;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void startStreaming(String url) {
        streamingUrl = url;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Success is reported for any url, even null or empty, and onStartStreamingFailure
                // is never called. If create was not called first, streamingContext is null here.
                streamingContext.eventHandler.onStartStreamingSuccess();
            }
        });
    }

    public void stopStreaming() {
        streamingUrl = null;
    }

    public void addVideoFilter(VideoFilter filter) {
        videoFilters.add(filter);
    }

    public void removeVideoFilter(VideoFilter filter) {
        videoFilters.remove(filter);
    }

    public void snapshot(SnapshotCallback callback) {
    }
}
