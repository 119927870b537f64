// Stand-in for the Agora Streaming Kit (io.agora.streaming, not served; native, camera and network
// on a phone): a filter the kit runs each captured frame through. The frame hook is left out: this
// host captures no frames.
package io.agora.streaming;

public interface VideoFilter {
}
