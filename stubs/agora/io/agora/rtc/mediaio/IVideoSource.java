// Stand-in for Agora RTC 3.x (io.agora.rtc:full-sdk, whose native engine can't load on this host):
// a source of video frames the app hands the engine in place of its camera. The frame hooks the
// engine calls are left out: this host has no frames to pass.
package io.agora.rtc.mediaio;

public interface IVideoSource {
}
