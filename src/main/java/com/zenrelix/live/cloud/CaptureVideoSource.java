package com.zenrelix.live.cloud;

import io.agora.rtc.mediaio.IVideoSource;

/**
 * The engine's video source when the host's CameraVideoManager captures (capture mode 1): the
 * engine takes its frames, which have passed the beauty preprocessor, instead of its own camera's.
 */
public class CaptureVideoSource implements IVideoSource {
}
