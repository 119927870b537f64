// Stand-in for Agora RTC 3.x (io.agora.rtc:full-sdk, whose native engine can't load on this host):
// the engine's sound-effect player.
package io.agora.rtc;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
}
