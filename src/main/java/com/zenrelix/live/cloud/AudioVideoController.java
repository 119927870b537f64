/*
 * A process-wide singleton that forwards audio, video and token calls to the RtcEngine held by the
 * LiveRtcManager singleton. Most methods read rtcManager.rtcEngine afresh on each call. When it is
 * null they do nothing or return a sentinel (-999, -100 or false), so they can be called before an
 * engine exists or after it is released. Lifecycle and role calls (startEngine, releaseEngine,
 * disposeEngine, setClientRole, setChannelProfile) go straight to LiveRtcManager. No state is kept
 * here beyond the singleton reference.
 */
package com.zenrelix.live.cloud;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;

public class AudioVideoController {

    public volatile static AudioVideoController instance;

    /**
     * Double-checked locking: the outer null test keeps later calls lock-free, and the second test
     * inside the lock stops two threads that both saw null from each creating an instance. The
     * field is volatile, so the published reference is seen fully constructed.
     */
    public static AudioVideoController getInstance() {
        if (instance == null) {
            synchronized (AudioVideoController.class) {
                if (instance == null) {
                    instance = new AudioVideoController();
                }
            }
        }
        return instance;
    }

    /**
     * The token is stored on LiveRtcManager even when no engine exists, so a later join can pick
     * it up. In that case the method returns -999; otherwise it returns the engine's renewToken
     * result.
     */
    public int renewToken(String token) {
        LiveRtcManager rtcManager = LiveRtcManager.getInstance();
        rtcManager.token = token;
        RtcEngine rtcEngine = rtcManager.rtcEngine;
        return rtcEngine != null ? rtcEngine.renewToken(token) : -999;
    }

    public void setToken(String token) {
        LiveRtcManager.getInstance().token = token;
    }

    /**
     * Per the Agora signature, loopback=false lets remote users hear the mix and replace=false
     * keeps the microphone mixed in. A cycle count of Integer.MAX_VALUE makes the file repeat
     * effectively without end.
     */
    public void startAudioMixing(String filePath) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.startAudioMixing(filePath, false, false, Integer.MAX_VALUE);
        }
    }

    public void pauseAudioMixing() {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.pauseAudioMixing();
        }
    }

    public void resumeAudioMixing() {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.resumeAudioMixing();
        }
    }

    /**
     * Returns nothing. Any decrypt or parse failure is caught and printed inside validateLicense,
     * so this call never reports a license problem to the caller.
     */
    public void checkLicense() {
        LicenseChecker.getInstance().validateLicense();
    }

    public void stopAudioMixing() {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.stopAudioMixing();
        }
    }

    public void startEngine() {
        LiveRtcManager.getInstance().startEngine();
    }

    public void releaseEngine() {
        LiveRtcManager.getInstance().releaseEngine();
    }

    public void muteLocalAudio(boolean mute) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(mute);
        }
    }

    public void setTorchEnabled(boolean enabled) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.setCameraTorchOn(enabled);
        }
    }

    public void setClientRole(int role) {
        LiveRtcManager.getInstance().setClientRole(role);
    }

    public void setChannelProfile(int profile) {
        LiveRtcManager.getInstance().setChannelProfile(profile);
    }

    public void disposeEngine() {
        LiveRtcManager.getInstance().disposeEngine();
    }

    /**
     * Returns false with no engine, so a caller cannot tell "no engine" apart from "speaker off".
     */
    public boolean isSpeakerphoneOn() {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        return rtcEngine != null ? rtcEngine.isSpeakerphoneEnabled() : false;
    }

    /**
     * The -100 sentinel for a missing engine differs from the -999 used by renewToken.
     */
    public int setSpeakerphoneEnabled(boolean enabled) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        return rtcEngine != null ? rtcEngine.setEnableSpeakerphone(enabled) : -100;
    }

    /**
     * The value is passed through unchanged; no range check or clamping happens here.
     */
    public void setAudioMixingVolume(int volue) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.adjustAudioMixingVolume(volue);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(mute);
        }
    }

    /**
     * BeautyOptions takes a contrast level first (fixed here at 1), then whiteness, smoothness and
     * redness. That is a different order from this method's parameters, so keep the mapping when
     * editing.
     */
    public void setBeautyOptions(boolean enabled, float smoothness, float whiteness, float redness) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.setBeautyEffectOptions(enabled, new BeautyOptions(1, whiteness, smoothness, redness));
        }
    }

    /**
     * Arguments after the path are loop count 0 (play once), pitch 1.0, pan 0.0 (centre), gain
     * 100.0 and publish=true, so remote users hear the effect as well.
     */
    public void playAudioEffect(int soundId, String filePath) {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.getAudioEffectManager().playEffect(soundId, filePath, 0, 1.0, 0.0, 100.0, true);
        }
    }
}
