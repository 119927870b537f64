/*
 * Exercises the live SDK's facades under Robolectric, where the engine, streaming kit and players
 * expose what each call did as public fields. Before each test, initConfig destroys the RTC engine
 * and streaming kit, clears the manager and player singletons, stores uid 42 and hands in a fresh
 * app config, so no engine or player state carries over. Each test drives one facade (call, voice
 * room, live room, camera kit or CDN player) and reads the recorded fields back. Engine callbacks
 * posted to the main looper reach the shared listener only after idle(), which logs them in order
 * as strings in events.
 */
package com.britevan.livecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.britevan.base.utils.SpUtil;
import com.britevan.livecloud.agora.framework.KlcTiPreprocessor;
import com.britevan.livecloud.base.KlcOnCloudEventListener;
import com.britevan.livecloud.config.AppLiveConfig;
import com.britevan.livecloud.config.KlcLiveConfigUtils;
import com.britevan.livecloud.protocol.KlcCdnPlayUtils;
import com.britevan.livecloud.protocol.KlcCommonLiveUtils;
import com.britevan.livecloud.protocol.KlcMultiLiveUtils;
import com.britevan.livecloud.protocol.KlcMultiVoiceUtils;
import com.britevan.livecloud.protocol.KlcOOOLiveUtils;
import com.britevan.livecloud.protocol.KlcOOOVoiceUtils;
import com.britevan.livecloud.protocol.KlcOtherLiveUtils;
import com.obdavex.ydy.BackendTest;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenrelix.live.cloud.BackupPlayerHolder;
import com.zenrelix.live.cloud.BeautyPreprocessor;
import com.zenrelix.live.cloud.CaptureVideoSource;
import com.zenrelix.live.cloud.LicenseChecker;
import com.zenrelix.live.cloud.LiveRtcManager;
import com.zenrelix.live.cloud.PlayerHolder;
import com.zenrelix.live.cloud.TiAuthClient;
import com.zenrelix.storagecloud.live.XtLiveKeyUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.beauty.base.BaseBeautyVideoFilter;
import cn.lanratra.sdk.TiSDK$b;
import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.streaming.StreamingKit;

/** The live SDK's facades, as the app calls them once BaseApplication has handed in its config. */
public class LiveSdkTest extends BackendTest {
    private Application app;
    /**
     * Ordered log of listener callbacks. Tests compare the whole list, so both a missing entry and
     * an extra one fail.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Turns each callback into a short string such as "join 5001 42". onCameraConnectError and
     * onTokenOverdue record nothing, so they can never show up in the events list.
     */
    private final KlcOnCloudEventListener listener = new KlcOnCloudEventListener() {
        public void onError(int errCode) {
            events.add("error " + errCode);
        }

        public void onJoinChannelSuccess(String channelName, long uid) {
            events.add("join " + channelName + " " + uid);
        }

        public void onUserJoined(long uid, int elapsed) {
            events.add("joined " + uid);
        }

        public void onUserOffline(long uid, int reason) {
            events.add("offline " + uid);
        }

        public void onAudioVolumeIndication(long uid, int volume) {
            events.add("volume " + uid + " " + volume);
        }

        public void onCameraConnectError(int errCode) {
        }

        public void onFirstRemoteVideoFrame(long uid) {
            events.add("frame " + uid);
        }

        public void onTokenOverdue(int timeLeftInSec) {
        }
    };

    @Before
    public void initConfig() {
        app = RuntimeEnvironment.getApplication();
        // The engine and kit are destroyed and the singletons nulled before the config is handed
        // in, so the next getInstance or facade init builds new objects rather than reusing ones
        // left by an earlier test.
        RtcEngine.destroy();
        StreamingKit.destroy();
        LiveRtcManager.instance = null;
        PlayerHolder.instance = null;
        BackupPlayerHolder.instance = null;
        // Uid 42 is what the facades later report for the local user, in join events, in volume
        // events for the local speaker and as the host in the transcoding layout.
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        KlcLiveConfigUtils.getInstance().initConfig(new AppLiveConfig(app));
    }

    private static RtcEngine engine() {
        // Every facade shares this engine through the manager singleton, so reading it here shows
        // the effect of calls made on any facade.
        return LiveRtcManager.getInstance().rtcEngine;
    }

    private static void idle() {
        // The main looper is paused under Robolectric, so callbacks posted to it reach the
        // listener only when this runs. Assertions on events must follow it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void speedDatingPreviewShowsTheOwnCameraWithTheDefaultBeauty() {
        KlcOtherLiveUtils.getInstance().init(app);
        SurfaceView preview = KlcOtherLiveUtils.getInstance().setupLocalVideo();
        KlcOtherLiveUtils.getInstance().setClientRole(1);

        RtcEngine engine = engine();
        // No live key is stored in this test, yet the engine is still created, with an empty app
        // id.
        assertEquals("", engine.appId);
        assertSame(preview, engine.localCanvas.view);
        assertTrue(engine.videoEnabled && engine.previewing && engine.beautyEnabled);
        // setupLocalVideo enables beauty with these defaults, smoothness 0.5, lightening 0.7 and
        // redness 0.1, without any setBeautyFaceStatus call.
        assertEquals(0.5f, engine.beautyOptions.smoothnessLevel, 0);
        assertEquals(0.7f, engine.beautyOptions.lighteningLevel, 0);
        assertEquals(0.1f, engine.beautyOptions.rednessLevel, 0);
        // Role 1 maps to broadcaster here. In the later tests, role 2 and role 0 both map to
        // audience.
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.clientRole);
    }

    @Test
    public void withTheBeautySwitchOnTheCaptureKitFeedsTheEngineAndTheVideoCallsDriveIt() {
        // With beautySwitch set to 1, setupLocalVideo feeds the engine from the camera kit through
        // a CaptureVideoSource and sets no local canvas.
        SpUtil.getInstance().put("beautySwitch", 1);
        KlcOtherLiveUtils.getInstance().init(app);
        KlcOtherLiveUtils.getInstance().setupLocalVideo();
        assertTrue(engine().videoSource instanceof CaptureVideoSource);
        assertNull(engine().localCanvas);

        CameraVideoManager camera = KlcLiveConfigUtils.getInstance().getConfig().getCameraVideoManager();
        assertTrue(camera.preprocessor instanceof KlcTiPreprocessor);
        // The video calls now drive the camera kit: enableVideo starts capture, switchCamera sets
        // facing to 1 and disableVideo stops capture. The engine's own localVideoEnabled and
        // frontCamera stay true, which shows these calls went to the kit and not to the engine.
        KlcCommonLiveUtils.getInstance().enableVideo();
        assertTrue(camera.capturing);
        KlcCommonLiveUtils.getInstance().switchCamera();
        assertEquals(1, camera.facing);
        KlcCommonLiveUtils.getInstance().disableVideo();
        assertFalse(camera.capturing);
        assertTrue(engine().localVideoEnabled && engine().frontCamera);
    }

    @Test
    public void commonCallsReachTheEngine() {
        KlcOtherLiveUtils.getInstance().init(app);
        KlcCommonLiveUtils live = KlcCommonLiveUtils.getInstance();
        RtcEngine engine = engine();
        // setToken only stores the token on the manager, so the engine's token stays null.
        // renewToken pushes "t2" to the engine and returns 0.
        live.setToken("t1");
        assertEquals("t1", LiveRtcManager.getInstance().token);
        assertNull(engine.token);
        assertEquals(0, live.renewToken("t2"));
        assertEquals("t2", engine.token);

        // The background music loops with cycle Integer.MAX_VALUE. The checks come after pause,
        // resume and a volume of 30, so they show the final state, not paused.
        live.startBgm("/bgm.mp3");
        live.pauseBgm();
        assertTrue(engine.audioMixingPaused);
        live.resumeBgm();
        live.adjustBgmVolume(30);
        assertEquals("/bgm.mp3", engine.audioMixingPath);
        assertEquals(Integer.MAX_VALUE, engine.audioMixingCycle);
        assertFalse(engine.audioMixingPaused);
        assertEquals(30, engine.audioMixingVolume);
        live.stopBgm();
        assertNull(engine.audioMixingPath);

        live.disableVideo();
        assertFalse(engine.localVideoEnabled);
        live.enableVideo();
        assertTrue(engine.localVideoEnabled);
        live.muteLocalAudioStream(true);
        live.muteAllRemoteAudioStreams(true);
        assertTrue(engine.localAudioMuted && engine.allRemoteAudioMuted);
        live.setBeautyFaceStatus(true, 0.3f, 0.6f, 0.2f);
        assertEquals(0.3f, engine.beautyOptions.smoothnessLevel, 0);
        assertEquals(0.6f, engine.beautyOptions.lighteningLevel, 0);
        // The camera starts out front-facing, so one switch leaves it on the back camera, and the
        // torch is turned on there.
        live.switchCamera();
        live.setCameraTorchOn(true);
        assertTrue(!engine.frontCamera && engine.torchOn);
        assertEquals(0, live.setEnableSpeakerphone(true));
        assertTrue(live.isSpeakerphoneEnabled());
        live.playSoundEffect(3, "/ding.mp3");
        assertEquals("/ding.mp3", engine.lastEffectPath);
        // Profile 1 maps to live broadcasting. The video call test gets the communication profile
        // from its own facade.
        live.setChannelProfile(1);
        live.setClientRole(2);
        assertEquals(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING, engine.channelProfile);
        assertEquals(Constants.CLIENT_ROLE_AUDIENCE, engine.clientRole);
    }

    @Test
    public void withoutAnEngineTheCallsReportIt() {
        KlcCommonLiveUtils live = KlcCommonLiveUtils.getInstance();
        live.startBgm("/bgm.mp3");
        assertEquals(-999, live.renewToken("t3"));
        assertEquals("t3", LiveRtcManager.getInstance().token);
        assertEquals(-100, live.setEnableSpeakerphone(true));
        assertFalse(live.isSpeakerphoneEnabled());
    }

    @Test
    public void theLicenceChecksRefuseKeysThatDoNotDecrypt() {
        String key = "MTIzX2FiY19kZWZfZ2hp";
        SpUtil.getInstance().put("liveKey", key);
        SpUtil.getInstance().put("beautyKey", key);
        SpUtil.getInstance().put("cdnKey", key);
        // Both overdue flags are cleared first, so the assertion after getBeautyKey proves that
        // this call is what sets them.
        BeautyPreprocessor.mBeautyKeyOverdue = BaseBeautyVideoFilter.mBeautyKeyOverdue = false;
        KlcLiveConfigUtils config = KlcLiveConfigUtils.getInstance();

        // A key that does not decrypt yields empty push, pull and app id values.
        // getLivePushAndPull returns "," because it joins two empty halves.
        assertEquals("", config.getBeautyKey());
        assertTrue(BeautyPreprocessor.mBeautyKeyOverdue && BaseBeautyVideoFilter.mBeautyKeyOverdue);
        assertTrue(config.beautyKeyOverdue());
        assertEquals("", config.getLivePush());
        assertEquals("", config.getLivePull());
        assertEquals("", LicenseChecker.getInstance().getAppId());
        KlcCommonLiveUtils.getInstance().setLiveKey();
        assertEquals("", XtLiveKeyUtil.getBeautyKey(key));
        assertEquals(",", XtLiveKeyUtil.getLivePushAndPull(key));

        // The licence callback records the outcome. After the post with this key, failed is set
        // and no reply is kept.
        TiSDK$b licence = new TiSDK$b();
        TiAuthClient.postLicense(TiAuthClient.getInstance(), "https://lanratra.cn:8443/api/v1/auth/getEncryptKeyAndUrl",
                "{\"license\":\"" + key + "\"}", licence);
        assertTrue(licence.failed);
        assertNull(licence.reply);
    }

    @Test
    public void videoCallJoinsTheCallChannelAndReportsThePeer() {
        KlcOOOLiveUtils call = KlcOOOLiveUtils.getInstance();
        call.init(app, listener);
        // startPush(5001) joins channel "5001" as uid 42, which produces the "join 5001 42" entry
        // once the looper is idled.
        assertEquals(0, call.startPush(5001));
        SurfaceView local = call.setupLocalVideo();
        SurfaceView remote = call.setupRemoteVideo(88);
        RtcEngine engine = engine();
        assertSame(local, engine.localCanvas.view);
        assertSame(remote, engine.remoteCanvases.get(88).view);
        assertEquals(Constants.CHANNEL_PROFILE_COMMUNICATION, engine.channelProfile);

        // A single remote join yields both "joined 88" and "frame 88", in that order, and the
        // listener gets them only after idle().
        engine.remoteUserJoined(88);
        idle();
        engine.remoteUserOffline(88, 0);
        idle();
        assertEquals(Arrays.asList("join 5001 42", "joined 88", "frame 88", "offline 88"), events);
        // leaveChannel returns 0 and clears the engine's channel name.
        assertEquals(0, call.leaveChannel());
        assertNull(engine.channelName);
    }

    @Test
    public void voiceCallsJoinTheRoomOfTheUidAndLinkToAnAnchor() {
        KlcOOOVoiceUtils call = KlcOOOVoiceUtils.getInstance();
        call.init(app, listener);
        // startLiveSuccess(1, 2, 7001) joins channel "7001" as broadcaster with a 300 ms volume
        // indication interval. Only the peer's join reaches the listener here, and no join-success
        // entry is logged.
        assertEquals(0, call.startLiveSuccess(1, 2, 7001));
        RtcEngine engine = engine();
        assertEquals("7001", engine.channelName);
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.clientRole);
        assertEquals(300, engine.volumeIndicationInterval);
        engine.remoteUserJoined(9);
        idle();
        assertEquals(Arrays.asList("joined 9"), events);
        assertEquals(0, call.clean());

        // The checks below still read the engine fetched before clean(), so the voice room reuses
        // that same engine object.
        KlcMultiVoiceUtils room = KlcMultiVoiceUtils.getInstance();
        room.init(app, listener);
        room.setChannelProfile(1);
        assertEquals(0, room.setClientRole(0));
        room.joinRoom(7002);
        assertEquals(0, room.muteLocalAudioStream(true));
        assertEquals(Constants.CLIENT_ROLE_AUDIENCE, engine.clientRole);
        assertTrue(engine.localAudioMuted);
        // linkMic relays from source channel "7002" to a destination keyed by the anchor uid "9",
        // with that anchor's token. stopLinkMic clears the relay configuration.
        room.linkMic("7002", 9, "token9");
        assertEquals("7002", engine.relayConfiguration.getSrcChannelMediaInfo().channelName);
        assertEquals("token9", engine.relayConfiguration.getDestChannelMediaInfos().get("9").token);
        room.stopLinkMic(9);
        assertNull(engine.relayConfiguration);
        assertEquals(0, room.clean());
    }

    @Test
    public void aVoiceRoomWhereNobodySpeaksKeepsReportingVolumes() {
        KlcMultiVoiceUtils room = KlcMultiVoiceUtils.getInstance();
        room.init(app, listener);
        IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
        local.volume = 100;
        // An empty volume array adds no event. The single local entry then adds exactly one:
        // volume 100 is reported as 4, under the stored uid 42.
        engine().handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[0], 0);
        engine().handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[] {local}, 100);
        assertEquals(Arrays.asList("volume 42 4"), events);
    }

    @Test
    public void liveRoomPushesToTheCdnAndLaysOutTheCoHost() {
        KlcMultiLiveUtils live = KlcMultiLiveUtils.getInstance();
        live.init(app, listener);
        live.setChannelProfile(1);
        live.setClientRole(1);
        RtcEngine engine = engine();
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.clientRole);
        assertEquals(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING, engine.channelProfile);
        // After idle(), the push URL is published and the transcoding layout holds one user, the
        // host.
        assertEquals(0, live.startPush(6001, "rtmp://push/6001"));
        idle();
        assertTrue(engine.publishStreamUrls.contains("rtmp://push/6001"));
        assertEquals(1, engine.liveTranscoding.getUsers().size());

        engine.remoteUserJoined(77);
        idle();
        // linkAudience(1) puts remote uid 77 at index 1 of the layout. linkAudience(2) drops it
        // again, leaving only host 42.
        live.linkAudience(1);
        assertEquals(77, engine.liveTranscoding.getUsers().get(1).uid);
        live.linkAudience(2);
        assertEquals(42, engine.liveTranscoding.getUsers().get(0).uid);
        assertEquals(1, engine.liveTranscoding.getUsers().size());
        assertEquals(Arrays.asList("join 6001 42", "joined 77"), events);
        // clear returns 0 and destroys the engine.
        assertEquals(0, live.clear());
        assertTrue(engine.destroyed);
    }

    @Test
    public void beautyCameraKitPushesAndAudienceLinksMic() {
        KlcMultiLiveUtils live = KlcMultiLiveUtils.getInstance();
        live.init(app, listener);
        // playKitLocalVideo creates the manager's streaming kit and renders the preview into the
        // returned view. Its app id is empty, as with the engine.
        SurfaceView preview = live.playKitLocalVideo();
        StreamingKit kit = LiveRtcManager.getInstance().streamingKit;
        assertSame(preview, kit.previewRenderer.view);
        assertEquals("", kit.streamingContext.appId);
        live.startKitPush("rtmp://kit/1");
        live.snapshotKit("rtmp://kit/2");
        live.muteKitAudioStream(true);
        live.switchKitCamera();
        BaseBeautyVideoFilter filter = new BaseBeautyVideoFilter();
        live.addKitVideoFilter(filter);
        assertEquals("rtmp://kit/2", kit.streamingUrl);
        assertTrue(kit.audioMuted && !kit.frontCamera && kit.videoFilters.contains(filter));
        live.removeKitVideoFilter(filter);
        live.stopKitPush();
        assertNull(kit.streamingUrl);
        // destroyKit releases the kit and nulls the manager's reference. linkMic then goes through
        // the engine, joining "6002" with "token6".
        live.destroyKit();
        assertNull(LiveRtcManager.getInstance().streamingKit);

        assertEquals(0, live.linkMic("6002", 42, "token6"));
        idle();
        assertEquals("token6", engine().token);
        assertEquals(Arrays.asList("join 6002 42"), events);
        live.stopLinkMic();
        assertNull(engine().channelName);
    }

    @Test
    public void cdnPlayersShowTheVideoUnderItsCoverUntilTheFirstFrame() {
        RelativeLayout root = new RelativeLayout(app);
        ImageView cover = new ImageView(app);
        KlcCdnPlayUtils cdn = KlcCdnPlayUtils.getInstance();
        // The video view is inserted at index 0, beneath the cover at index 1, so the cover hides
        // it until player event 2003 sets the cover to GONE.
        cdn.playCDNVideo(app, root, cover, "http://cdn/1.flv");
        TXVodPlayer player = PlayerHolder.getInstance().player;
        assertTrue(root.getChildAt(0) instanceof TXCloudVideoView);
        assertSame(cover, root.getChildAt(1));
        assertSame(root.getChildAt(0), player.playerView);
        assertEquals("http://cdn/1.flv", player.playUrl);
        player.vodListener.onPlayEvent(player, 2003, null);
        assertEquals(View.GONE, cover.getVisibility());

        RelativeLayout backupRoot = new RelativeLayout(app);
        // playCDNVideo2 uses the separate backup holder, so its player is a different object that
        // plays alongside the first.
        cdn.playCDNVideo2(app, backupRoot, new ImageView(app), "http://cdn/2.flv");
        TXVodPlayer backup = BackupPlayerHolder.getInstance().player;
        assertTrue(backup.playing && backup != player);
        // setVolume(0) mutes both players and setVolume(1) unmutes both.
        cdn.setVolume(0);
        assertTrue(player.mute && backup.mute);
        cdn.setVolume(1);
        assertFalse(player.mute || backup.mute);

        // stopCDNVideo removes the video view and leaves the cover as the only child. clear stops
        // the backup player.
        cdn.stopCDNVideo(root);
        assertEquals(1, root.getChildCount());
        assertFalse(player.playing);
        cdn.clear();
        assertFalse(backup.playing);
    }
}
