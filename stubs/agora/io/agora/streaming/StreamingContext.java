// Stand-in for the Agora Streaming Kit (io.agora.streaming, not served; native, camera and network
// on a phone): what the kit is created with.
package io.agora.streaming;

import android.content.Context;

public class StreamingContext {
    public StreamingEventHandler eventHandler;
    public String appId;
    public Context context;
    public VideoStreamConfiguration videoConfiguration;

    public StreamingContext(StreamingEventHandler eventHandler, String appId, Context context, VideoStreamConfiguration videoConfiguration) {
        this.eventHandler = eventHandler;
        this.appId = appId;
        this.context = context;
        this.videoConfiguration = videoConfiguration;
    }
}
