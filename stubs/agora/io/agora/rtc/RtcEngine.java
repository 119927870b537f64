// Stand-in for Agora RTC 3.x (io.agora.rtc:full-sdk 3.4.0 is served, but its engine is native code
// that can't load on this host, which has no camera, codec or network peer either). One engine per
// process, as in the SDK. It accepts the calls, keeps the state they set in its public fields and
// calls back, on the main thread, the events the app waits for: join success, the first local
// audio sent, relay state, and a remote user's join, leave and first video frame. No other user's
// app exists here, so whatever stands in for that user (a run, a test) reports it with
// remoteUserJoined / remoteUserOffline. It checks no app id: there is no service to check it.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtcEngine {
    /** The relay states the SDK reports: idle, connecting, running. */
    private static final int RELAY_STATE_IDLE = 0, RELAY_STATE_CONNECTING = 1, RELAY_STATE_RUNNING = 2;
    private static RtcEngine sInstance;

    public Context context;
    public String appId;
    public IRtcEngineEventHandler handler;
    public boolean destroyed;

    public int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    public int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    public int audioProfile, audioScenario;
    public final List<String> parameters = new ArrayList<>();
    public int volumeIndicationInterval;
    public String token;
    public String channelName;
    public int uid;
    public final Set<Integer> remoteUsers = new HashSet<>();

    public boolean localAudioMuted, allRemoteAudioMuted, allRemoteVideoMuted;
    public boolean videoEnabled;
    public boolean localVideoEnabled = true;
    public boolean previewing;
    public VideoEncoderConfiguration encoderConfiguration;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private final Set<Integer> framesShown = new HashSet<>();
    public IVideoSource videoSource;
    public boolean beautyEnabled;
    public BeautyOptions beautyOptions;
    public boolean frontCamera = true;
    public boolean torchOn;

    public boolean defaultRouteToSpeakerphone;
    public boolean speakerphoneEnabled;
    public String audioMixingPath;
    public boolean audioMixingPaused;
    public int audioMixingCycle;
    public int audioMixingVolume = 100;
    public int lastEffectId;
    public String lastEffectPath;

    public final Set<String> publishStreamUrls = new HashSet<>();
    public LiveTranscoding liveTranscoding;
    public ChannelMediaRelayConfiguration relayConfiguration;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (sInstance == null) {
            sInstance = new RtcEngine();
        }
        sInstance.context = context;
        sInstance.appId = appId;
        sInstance.handler = handler;
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.destroyed = true;
            sInstance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The SDK calls its handler on a thread of its own. Here every event goes through the main
     * looper instead, so a handler that touches views without switching threads works here but
     * would not with the SDK.
     */
    private void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int setParameters(String parameter) {
        parameters.add(parameter);
        return 0;
    }

    /**
     * Only keeps the interval, and onAudioVolumeIndication is never called. The SDK reports the
     * speakers at this interval whenever it is above 0.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    /**
     * Always returns 0, with no check of the token or channel name, and reports the uid exactly as
     * passed. With uid 0 the SDK assigns a uid and reports that one, but here 0 comes back in
     * onJoinChannelSuccess.
     */
    public int joinChannel(final String token, final String channelName, String optionalInfo, final int uid) {
        this.token = token;
        this.channelName = channelName;
        this.uid = uid;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        if ((channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || clientRole == Constants.CLIENT_ROLE_BROADCASTER)
                && !localAudioMuted) {
            post(new Runnable() {
                @Override
                public void run() {
                    handler.onFirstLocalAudioFramePublished(0);
                }
            });
        }
        return 0;
    }

    public int leaveChannel() {
        channelName = null;
        remoteUsers.clear();
        framesShown.clear();
        relayConfiguration = null;
        return 0;
    }

    public int renewToken(String token) {
        this.token = token;
        return 0;
    }

    /** Stand-in only: another user's app has joined this channel. */
    public void remoteUserJoined(final int uid) {
        remoteUsers.add(uid);
        post(new Runnable() {
            @Override
            public void run() {
                handler.onUserJoined(uid, 0);
            }
        });
        showFirstFrame(uid);
    }

    /** Stand-in only: another user's app has left this channel (reason 0 quit, 1 dropped). */
    public void remoteUserOffline(final int uid, final int reason) {
        remoteUsers.remove(uid);
        framesShown.remove(uid);
        post(new Runnable() {
            @Override
            public void run() {
                handler.onUserOffline(uid, reason);
            }
        });
    }

    /** A remote user's first frame shows once video is on and a view is set up for that user. */
    private void showFirstFrame(final int uid) {
        if (videoEnabled && !allRemoteVideoMuted && remoteUsers.contains(uid) && remoteCanvases.containsKey(uid)
                && framesShown.add(uid)) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The reported frame size is fixed at 720 by 1280, whatever encoder
                    // configuration was set. The SDK reports the size of the video it actually
                    // received.
                    handler.onFirstRemoteVideoFrame(uid, 720, 1280, 0);
                }
            });
        }
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        allRemoteVideoMuted = muted;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        for (Integer uid : remoteCanvases.keySet()) {
            showFirstFrame(uid);
        }
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        showFirstFrame(canvas.uid);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int setVideoSource(IVideoSource source) {
        videoSource = source;
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyEnabled = enabled;
        beautyOptions = options;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int setCameraTorchOn(boolean isOn) {
        torchOn = isOn;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultRouteToSpeakerphone = defaultToSpeaker;
        speakerphoneEnabled = defaultToSpeaker;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphoneEnabled = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphoneEnabled;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        audioMixingPath = filePath;
        audioMixingPaused = false;
        audioMixingCycle = cycle;
        return 0;
    }

    public int stopAudioMixing() {
        audioMixingPath = null;
        audioMixingPaused = false;
        return 0;
    }

    public int pauseAudioMixing() {
        audioMixingPaused = true;
        return 0;
    }

    public int resumeAudioMixing() {
        audioMixingPaused = false;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return new IAudioEffectManager() {
            @Override
            public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
                // Plays nothing and only records the sound id and path of the last call, whereas
                // the SDK plays the file.
                lastEffectId = soundId;
                lastEffectPath = filePath;
                return 0;
            }
        };
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        publishStreamUrls.add(url);
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        publishStreamUrls.remove(url);
        return 0;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        liveTranscoding = transcoding;
        return 0;
    }

    /**
     * The relay always goes to connecting and then running, with code 0. The SDK can report a
     * failure state with an error code instead.
     */
    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        relayConfiguration = configuration;
        relayState(RELAY_STATE_CONNECTING);
        relayState(RELAY_STATE_RUNNING);
        return 0;
    }

    public int stopChannelMediaRelay() {
        relayConfiguration = null;
        relayState(RELAY_STATE_IDLE);
        return 0;
    }

    private void relayState(final int state) {
        post(new Runnable() {
            @Override
            public void run() {
                handler.onChannelMediaRelayStateChanged(state, 0);
            }
        });
    }
}
