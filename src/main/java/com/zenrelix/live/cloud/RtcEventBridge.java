/*
 * A single engine handler for live and video-call rooms that fans each callback out two ways.
 * Every callback goes inline to LiveTranscodingManager's handler on the thread the engine calls
 * from. Errors, joins and departures are also posted to the dispatcher's listener on the main
 * thread. cloudEventDispatcher is read again inside each posted runnable, so an event reaches
 * whichever dispatcher is current when it runs. Callbacks not overridden fall to the SDK handler's
 * empty defaults.
 */
package com.zenrelix.live.cloud;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine callbacks of a live or video-call room: each goes to LiveTranscodingManager's
 * handler (CDN push, relay, token and first-frame events, with the room's dispatcher as its state
 * listener), and joins, leaves and errors also go to the room's listener on the main thread.
 */
public class RtcEventBridge {

    public volatile static RtcEventBridge instance;
    /**
     * Assigned by the engine classes before they create the engine. While it is null, the posted
     * runnables skip the listener, but LiveTranscodingManager still receives every event.
     */
    public CloudEventDispatcher cloudEventDispatcher;
    /**
     * The remote user who joined last, whom a co-host layout puts over the host.
     */
    public int remoteUid;

    public static RtcEventBridge getInstance() {
        if (instance == null) {
            synchronized (RtcEventBridge.class) {
                if (instance == null) {
                    instance = new RtcEventBridge();
                }
            }
        }
        return instance;
    }

    /**
     * Called on every callback, and each time it re-points the manager's stateListener at the
     * current dispatcher. A dispatcher swapped in after init therefore gets state changes without
     * registering again.
     */
    public IRtcEngineEventHandler transcodingHandler() {
        LiveTranscodingManager transcodingManager = LiveTranscodingManager.getInstance();
        transcodingManager.stateListener = cloudEventDispatcher;
        return transcodingManager.engineHandler;
    }

    /**
     * A fresh main-looper Handler is made per event; the posts still keep their order because they
     * all share the main thread's queue.
     */
    public void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onWarning(int warn) {
            transcodingHandler().onWarning(warn);
        }

        @Override
        public void onError(final int err) {
            transcodingHandler().onError(err);
            post(new Runnable() {
                @Override
                public void run() {
                    // Checked when the runnable runs rather than when it is posted, so a
                    // dispatcher cleared in between drops the event instead of dereferencing null.
                    if (cloudEventDispatcher != null) {
                        cloudEventDispatcher.listener.onError(err);
                    }
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, int elapsed) {
            transcodingHandler().onJoinChannelSuccess(channel, uid, elapsed);
            post(new Runnable() {
                @Override
                public void run() {
                    if (cloudEventDispatcher != null) {
                        cloudEventDispatcher.listener.onJoinChannelSuccess(channel, uid);
                    }
                }
            });
        }

        @Override
        public void onUserJoined(final int uid, final int elapsed) {
            transcodingHandler().onUserJoined(uid, elapsed);
            // Set on the callback thread before the post, so when the listener hears of the join,
            // remoteUid already names this user. A later join overwrites it.
            remoteUid = uid;
            post(new Runnable() {
                @Override
                public void run() {
                    if (cloudEventDispatcher != null) {
                        cloudEventDispatcher.listener.onUserJoined(uid, elapsed);
                    }
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            // remoteUid is left untouched here, so after the last remote user leaves it still
            // holds that user's uid.
            transcodingHandler().onUserOffline(uid, reason);
            post(new Runnable() {
                @Override
                public void run() {
                    if (cloudEventDispatcher != null) {
                        cloudEventDispatcher.listener.onUserOffline(uid, reason);
                    }
                }
            });
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            // From here down, callbacks go only to LiveTranscodingManager: the room listener hears
            // nothing of first frames, relays, connection, last-mile quality or token events.
            transcodingHandler().onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }

        @Override
        public void onFirstLocalAudioFramePublished(int elapsed) {
            transcodingHandler().onFirstLocalAudioFramePublished(elapsed);
        }

        @Override
        public void onChannelMediaRelayStateChanged(int state, int code) {
            transcodingHandler().onChannelMediaRelayStateChanged(state, code);
        }

        @Override
        public void onChannelMediaRelayEvent(int code) {
            transcodingHandler().onChannelMediaRelayEvent(code);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            transcodingHandler().onConnectionStateChanged(state, reason);
        }

        @Override
        public void onLastmileQuality(int quality) {
            transcodingHandler().onLastmileQuality(quality);
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            transcodingHandler().onTokenPrivilegeWillExpire(token);
        }

        @Override
        public void onRequestToken() {
            transcodingHandler().onRequestToken();
        }
    };
}
