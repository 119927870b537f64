/*
 * A voice-room facade that keeps no state of its own beyond the singleton. initEngine must run
 * first: it stores the context and the dispatcher on the shared RtcAudioManager, then has
 * LiveRtcManager create the engine with that manager's handler. Every later call delegates to
 * RtcAudioManager, which owns the channel, role, mute and relay state. release alone goes to
 * LiveRtcManager.
 */
package com.zenrelix.live.cloud;

import android.content.Context;

/**
 * The engine of a voice room, through RtcAudioManager: channels are named after a uid, and the
 * room's events reach it through RtcAudioManager's handler.
 */
public class MultiVoiceEngine {

    public volatile static MultiVoiceEngine instance;

    /**
     * Double-checked lazy singleton: the volatile field lets the unlocked first check see a fully
     * built object, and the lock ensures only one thread creates it.
     */
    public static MultiVoiceEngine getInstance() {
        if (instance == null) {
            synchronized (MultiVoiceEngine.class) {
                if (instance == null) {
                    instance = new MultiVoiceEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the engine with the app id the licence gives, and has it report who speaks.
     */
    public void initEngine(Context context, CloudEventDispatcher cloudEventDispatcher) {
        // The context and listener are set before the engine is created, so the handler passed
        // below already has somewhere to forward events.
        RtcAudioManager audioManager = RtcAudioManager.getInstance();
        audioManager.context = context;
        audioManager.listener = cloudEventDispatcher;
        LiveRtcManager rtcManager = LiveRtcManager.getInstance();
        rtcManager.initEngine(context, LicenseChecker.getInstance().getAppId(), audioManager.engineHandler);
        rtcManager.enableAudioVolumeIndication();
    }

    /**
     * Once the live has started: sets the profile and the role, then joins the channel of uid.
     */
    public int startLiveSuccess(int channelProfile, int role, long uid) {
        // Profile and role are applied before the join so the channel is entered with them; only
        // the join's result is returned, and the setters' results are dropped.
        RtcAudioManager audioManager = RtcAudioManager.getInstance();
        audioManager.setChannelProfile(channelProfile);
        audioManager.setClientRole(role);
        return audioManager.joinChannel(uid);
    }

    public void setChannelProfile(int profile) {
        RtcAudioManager.getInstance().setChannelProfile(profile);
    }

    public int setClientRole(int role) {
        return RtcAudioManager.getInstance().setClientRole(role);
    }

    public void joinRoom(long uid) {
        RtcAudioManager.getInstance().joinChannel(uid);
    }

    public void muteLocalAudio(boolean mute) {
        RtcAudioManager.getInstance().muteLocalAudio(mute);
    }

    /**
     * Relays this channel to the channel of uid.
     */
    public void linkMic(String token, long uid, String channelId) {
        RtcAudioManager.getInstance().startChannelRelay(token, uid, channelId);
    }

    public void stopLinkMic(long who) {
        RtcAudioManager.getInstance().stopChannelRelay();
    }

    /**
     * Leaves the channel; returns the engine's result, or -999 with no engine.
     */
    public int release() {
        return LiveRtcManager.getInstance().leaveChannel();
    }
}
