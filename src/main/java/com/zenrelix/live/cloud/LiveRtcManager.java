/*
 * Keeps one RtcEngine in a lazily created shared instance and wraps the engine calls that the
 * live-room code uses. initEngine must run first: nearly every method checks rtcEngine for null
 * and then either does nothing or returns -999. Camera start, stop and switch go to the engine
 * when the config's capture mode is 0, and to the config's CameraVideoManager otherwise.
 * createLocalView makes the same choice when it picks a video source. configureTranscoding sets
 * the host-only CDN layout, and stopChannelRelay and publishStream both reuse it. Pushing to a new
 * URL and snapshots go through streamingKit only when it is non-null, and saveBitmap writes each
 * snapshot as a JPEG file.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.SurfaceView;

import io.agora.base.SnapshotFrame;
import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.ChannelMediaInfo;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.streaming.SnapshotCallback;
import io.agora.streaming.StreamingEventHandler;
import io.agora.streaming.StreamingKit;
import io.agora.streaming.VideoPreviewRenderer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LiveRtcManager {
    /**
     * Volatile, so a thread that reads a non-null instance outside the lock sees it fully
     * constructed.
     */
    public static volatile LiveRtcManager instance;
    public Context context;
    public VideoPreviewRenderer previewRenderer;
    public StreamingKit streamingKit;
    public String channelName;
    public String token;
    public String appId;
    public RtcEngine rtcEngine;
    /**
     * The streaming kit's context, set with the engine.
     */
    public Context appContext;
    /**
     * The name of the stream pushed to the CDN: the live room's channel.
     */
    public String streamName;
    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from creating two instances.
     */
    public static LiveRtcManager getInstance(){
        if (instance == null){
            synchronized (LiveRtcManager.class){
                if (instance == null){
                    instance = new LiveRtcManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化引擎
     */
    public void initEngine(Context context,String appId,IRtcEngineEventHandler eventHandler){
        // appId and appContext are set only after create succeeds. Any failure is logged and
        // rethrown unchecked with the stack trace, so a broken engine setup stops the caller.
        try {
            rtcEngine = RtcEngine.create(context, appId,eventHandler);
            this.appId = appId;
            appContext = context.getApplicationContext();
            Log.e("NovaRtc","初始化NovaRtc");
        }catch (Exception e){
            Log.e("NovaRtc",Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * 设置角色
     * @param role
     * @return
     */
    public int setClientRole(int role){
        Log.e("NovaRtc","设置角色");
        // -999 means there is no engine; any other value is the engine's own result code.
        if (rtcEngine!=null){
            return rtcEngine.setClientRole(role);
        }else {
            return  -999;
        }
    }

    /**
     * 开启显示声音强度
     */
    public void enableAudioVolumeIndication(){
        if (rtcEngine != null){
            // The engine reports speaker volumes every 300 ms with smoothing factor 3, and voice
            // activity detection is off.
            rtcEngine.enableAudioVolumeIndication(300, 3, false);
        }
    }

    /**
     * 开启本地摄像头
     */
    public void startLocalVideo() {
        // Capture mode 0 uses the engine's own camera. Any other mode uses the external
        // CameraVideoManager, which createLocalView pairs with CaptureVideoSource.
        if (SdkConfigHolder.getInstance().getConfig().getCaptureMode() == 0) {
            if (rtcEngine != null)
                rtcEngine.enableLocalVideo(true);
        } else {
            CameraVideoManager cameraVideoManager = SdkConfigHolder.getInstance().getConfig().getCameraVideoManager();
            if (cameraVideoManager != null) {
                cameraVideoManager.startCapture();
            }
        }
    }

    public int leaveChannel(){
        Log.e("NovaRtc","离开频道");
        // With no engine this returns -999 and leaves nothing.
        if (rtcEngine!= null){
            return rtcEngine.leaveChannel();
        }else {
            return -999;
        }
    }

    /**
     * 转码布局：只含本地用户
     */
    public void configureTranscoding() {
        // Without an engine nothing is sent. Otherwise the layout is rebuilt from scratch, so it
        // replaces any earlier layout, including one with a guest tile from
        // LiveTranscodingManager.
        if (rtcEngine != null) {
            LiveTranscoding transcoding = new LiveTranscoding();
            transcoding.width = SdkConfigHolder.getInstance().getConfig().getVideoWidth();
            transcoding.height = SdkConfigHolder.getInstance().getConfig().getVideoHeight();

            // host as the main video on image center
            LiveTranscoding.TranscodingUser host = new LiveTranscoding.TranscodingUser();
            // The long uid is narrowed to int. Values outside the int range keep only their low 32
            // bits, and joinChannel uses the same cast, so the two stay consistent.
            host.uid = (int) SdkConfigHolder.getInstance().getConfig().getUid();
            host.x = 0;
            host.audioChannel = 0;
            host.y = 0;
            // The host fills the whole canvas from (0,0). With a 720x1280 config, the host tile is
            // 720x1280 at zOrder 1.
            host.width = SdkConfigHolder.getInstance().getConfig().getVideoWidth();
            host.height = SdkConfigHolder.getInstance().getConfig().getVideoHeight();
            host.zOrder = 1;

            transcoding.addUser(host);
            //设置码率
            transcoding.videoBitrate = 2260;

            // The bitrate is in Kbps, so 2260 means about 2.26 Mbps for the mixed CDN stream.
            rtcEngine.setLiveTranscoding(transcoding);
        }
    }


    public void stopChannelRelay(){
        // 停止媒体流转发
        if(rtcEngine!=null){
            // The host-only layout is restored before the relay stops, so the CDN stream no longer
            // carries a guest tile.
            configureTranscoding();
            int stopChannelMediaRelay = rtcEngine.stopChannelMediaRelay();
            Log.e("NovaRtc","stop转发流媒 "+stopChannelMediaRelay);
        }
    }

    /**
     * 切换前后摄像头
     */
    public void switchCamera(){
        if (SdkConfigHolder.getInstance().getConfig().getCaptureMode()==0){
            if (rtcEngine!=null){
                rtcEngine.switchCamera();
            }
        }else {
            CameraVideoManager cameraVideoManager=SdkConfigHolder.getInstance().getConfig().getCameraVideoManager();
            if (cameraVideoManager != null) {
                cameraVideoManager.switchCamera();
            }
        }
    }

    /**
     * Only logs the streaming kit's error, failure, success and connection-state events. It
     * reports nothing to callers.
     */
    public StreamingEventHandler streamingHandler = new StreamingEventHandler() {
        @Override
        public void onMediaStreamingError(int error, String description) {
            Log.e("NovaRtc","Kit onMediaStreamingError->"+ error);
        }

        @Override
        public void onStartStreamingFailure(int result, String info) {
            Log.e("NovaRtc","Kit onStartStreamingFailure->"+result);
        }

        @Override
        public void onStartStreamingSuccess() {
            Log.e("NovaRtc","Kit onStartStreamingSuccess");
        }

        @Override
        public void onStreamingConnectionStateChanged(int state) {
            Log.e("NovaRtc","Kit onStreamingConnectionStateChanged->"+state);
        }
    };

    public void release(){
        // The kit is destroyed through a static call, then the reference is dropped, so setPushUrl
        // and takeSnapshot do nothing until a new kit is assigned.
        StreamingKit.destroy();
        streamingKit = null;
    }

    /**
     * 快照保存路径
     */
    public static String path;
    /**
     * The path goes into a static field that the callback reads when it fires, so it uses the path
     * of the latest takeSnapshot call. Nothing happens without a streaming kit.
     */
    public void takeSnapshot(String path){
        LiveRtcManager.path = path;
        if (streamingKit!=null){
            streamingKit.snapshot(new SnapshotCallback() {
                @Override
                public void onSnapshot(SnapshotFrame snapshotFrame) {
                    // A null frame or null bitmap skips saving without reporting it.
                    if (snapshotFrame!=null){
                        final Bitmap bitmap = snapshotFrame.getBitmap();
                        if (bitmap!=null){
                            saveBitmap(bitmap,LiveRtcManager.path);
                        }
                    }
                }
            });

        }
    }

    /**
     * 设置直播模式
     * @param scene 0 通话 1 直播 2 游戏
     */
    public void setChannelProfile(int scene){
        // Scene values other than 0, 1 and 2 leave the channel profile unchanged.
        if (rtcEngine!= null){
            if (scene == 0){
                rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_COMMUNICATION);
                Log.e("NovaRtc","设置场景->CHANNEL_PROFILE_COMMUNICATION");
            }else if (scene == 1){
                rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                Log.e("NovaRtc","设置场景->CHANNEL_PROFILE_LIVE_BROADCASTING");
            }else if (scene == 2){
                rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_GAME);
                Log.e("NovaRtc","设置场景->CHANNEL_PROFILE_GAME");
            }
        }
    }

    //静音
    public void muteLocalAudio(boolean checked){
        if (rtcEngine!=null){
            // true stops sending the local audio stream and false resumes it.
            rtcEngine.muteLocalAudioStream(checked);
        }

    }

    // 关闭本地摄像头
    public void stopLocalVideo() {
        if (SdkConfigHolder.getInstance().getConfig().getCaptureMode() == 0) {
            if (rtcEngine != null)
                rtcEngine.enableLocalVideo(false);
        } else {
            CameraVideoManager cameraVideoManager = SdkConfigHolder.getInstance().getConfig().getCameraVideoManager();
            if (cameraVideoManager != null) {
                cameraVideoManager.stopCapture();
            }
        }
    }

    public SurfaceView createLocalView( Context context) {
        if (rtcEngine != null) {
            SurfaceView surfaceView;
            // Video is enabled and the encoder is set to 1280x720 at 15 fps. A bitrate of 0 lets
            // the SDK pick its standard bitrate for that size, and adaptive orientation follows
            // the capture's orientation.
            rtcEngine.enableVideo();
            rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
            // In mode 0 the view is bound to the local user (uid 0), preview starts and beauty
            // options are applied. In other modes an external source feeds the engine, and the
            // returned SurfaceView is not bound to the engine.
            if (SdkConfigHolder.getInstance().getConfig().getCaptureMode() == 0) {
                surfaceView = RtcEngine.CreateRendererView(context);
                VideoCanvas localVideoCanvas = new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0);
                rtcEngine.setupLocalVideo(localVideoCanvas);
                rtcEngine.startPreview();

                // Beauty levels are stored as percentages and scaled to the 0.0–1.0 range the
                // options expect. For example, a stored 60 becomes 0.6.
                float beautyLevel = SdkConfigHolder.getInstance().getConfig().beautyConfig.getDefaultBeautyLevel() / 100.0f;
                float brightnessLevel = SdkConfigHolder.getInstance().getConfig().beautyConfig.getDefaultBrightLevel() / 100.0f;
                float rednessLevel = SdkConfigHolder.getInstance().getConfig().beautyConfig.getDefaultRednessLevel() / 100.0f;

                if (rtcEngine != null){
                    rtcEngine.setBeautyEffectOptions(true,
                            new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, brightnessLevel, beautyLevel, rednessLevel));
                }

            } else {
                rtcEngine.setVideoSource(new CaptureVideoSource());
                surfaceView = new SurfaceView(context);
            }
            Log.e("NovaRtc","设置本地视图");
            return surfaceView;
        } else {

            // Without an engine, an unbound view is returned, so callers always get a non-null
            // view.
            return new SurfaceView(context);
        }
    }

    /**
     * 加入频道
     * @param channelName
     * @return  0 默认为成功
     */
    public int joinChannel(String channelName){
        if (rtcEngine!=null){
            // The channel name is kept so startChannelRelay can use it later as the relay source.
            this.channelName=channelName;
            // The speakerphone route is set before joining so audio plays through the speaker from
            // the start.
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            rtcEngine.setParameters("{\"che.audio.aec.aggressiveness\":2}");
            rtcEngine.setAudioProfile(4, 3);
            // token is a public field the callers assign (setToken, renewToken) before joining.
            int joinChannel = rtcEngine.joinChannel(token, channelName, "Extra Optional Data", (int)SdkConfigHolder.getInstance().getConfig().getUid());
            // The join uses the stored token field and the config uid. It returns the engine's
            // result, 0 on success.
            return joinChannel;
        }else {
            return -999;
        }
    }


    /**
     * Joins the live room's channel; the stream pushed to the CDN takes its name.
     */
    public int joinLiveRoom(String channelName) {
        // streamName is recorded before the join and is set even if the join fails.
        streamName = channelName;
        return joinChannel(channelName);
    }

    /**
     * Lays out the stream pushed to the CDN, the host alone, once the host has joined.
     */
    public void publishStream() {
        configureTranscoding();
    }

    /**
     * Joins a co-host's channel with its own token and the given uid.
     */
    public int joinChannel(String channelName, String uid, String token) {
        // Unlike the one-argument joinChannel, this overload also stores the token. The uid string
        // is parsed as a long, so a non-numeric value throws NumberFormatException, and it is then
        // narrowed to int.
        if (rtcEngine != null) {
            this.channelName = channelName;
            this.token = token;
            return rtcEngine.joinChannel(token, channelName, "Extra Optional Data", (int) Long.parseLong(uid));
        } else {
            return -999;
        }
    }

    /**
     * Leaves the co-host's channel.
     */
    public void releaseStreaming() {
        leaveChannel();
    }

    /**
     * Moves the streaming kit's push to a new address.
     */
    public void setPushUrl(String url) {
        if (streamingKit != null) {
            // The push stops before it restarts at the new address, so only one push is live at a
            // time.
            streamingKit.stopStreaming();
            streamingKit.startStreaming(url);
        }
    }

    /**
     * What CommonLiveUtils.switchCamera calls: turns the camera round.
     */
    public void startEngine() {
        switchCamera();
    }

    /**
     * What CommonLiveUtils.enableVideo calls: the local camera on again.
     */
    public void releaseEngine() {
        startLocalVideo();
    }

    /**
     * What CommonLiveUtils.disableVideo calls: the local camera off.
     */
    public void disposeEngine() {
        stopLocalVideo();
    }

    public SurfaceView createRemoteView(Context context,long uid){
        if (rtcEngine!= null){
            // The remote view crops to fill (hidden mode) and is bound to the given uid, narrowed
            // to int.
            SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
            rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView,VideoCanvas.RENDER_MODE_HIDDEN, (int) uid));
            return surfaceView;
        }else {
            return new SurfaceView(context);
        }
    }

    /**
     * 静音所有远端音频
     * @param mute
     */
    public void muteAllRemoteAudio(boolean mute){
        if (rtcEngine!=null){
            rtcEngine.muteAllRemoteAudioStreams(mute);
        }
    }

    /**
     * 跨频道转发流(不影响原有流)
     * @param srcToken 源频道 token
     * @param channelName 目标频道名称
     * @param destToken 目标频道 token
     */
    public int startChannelRelay(String srcToken,String  channelName,String destToken){
        // The source channel is the last channel stored by a join, not the channelName parameter.
        // The destination is the parameter. Both sides use the local config uid.
        if (rtcEngine!= null){
            ChannelMediaRelayConfiguration configuration = new ChannelMediaRelayConfiguration();
            // 设置要转发的源频道信息
            //srcChannelName：源频道名称。
            //srcToken：用于进入源频道的动态密钥。若使用的是不带密钥的测试环境 AppId，你可以设置 token 为 null。
            //srcUid：本地用户在源频道里的用户 ID。若你设置为 0，SDK 会随机分配一个用户 ID。
            ChannelMediaInfo srcChannelInfo = new ChannelMediaInfo(this.channelName,srcToken,(int)SdkConfigHolder.getInstance().getConfig().getUid());
            configuration.setSrcChannelInfo(srcChannelInfo);

            // 设置要转发的目标频道信息。目标频道可以有多个。
            //destChannelName：目标频道名称。
            //destToken：用于进入目标频道的动态密钥。若使用的是不带密钥的测试环境 AppId，你可以设置 token 为 null。
            //destUid：本地用户在目标频道里的用户 ID。设为默认值 0 时，SDK 会随机分配一个用户 ID。
            ChannelMediaInfo destChannelInfo = new ChannelMediaInfo(channelName,destToken,(int)SdkConfigHolder.getInstance().getConfig().getUid());
            // The destination is keyed by its own channel name, so relaying to the same channel
            // twice replaces the earlier entry.
            configuration.setDestChannelInfo(destChannelInfo.channelName, destChannelInfo);

            // 开启转发媒体流时会收到回调。
            int startChannelMediaRelay = rtcEngine.startChannelMediaRelay(configuration);
            // The engine's start result is logged and returned. Relay progress arrives later
            // through onChannelMediaRelayStateChanged.
            Log.e("NovaRtc","转发流媒 "+startChannelMediaRelay);
            return startChannelMediaRelay;
        }else {
            return -999;
        }
    }

    /**
     * Copies the bitmap through a zero-degree rotation matrix and writes it as a JPEG at quality
     * 80. Any existing file at the path is replaced. Once a copy exists, the source bitmap is
     * recycled on every path, so callers must not use it afterwards.
     */
    public final void saveBitmap(Bitmap bitmap,String path) {
        File file = new File(path);

        Matrix matrix = new Matrix();
        matrix.postRotate(0);
        final Bitmap bmp = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);

        File parent = file.getParentFile();
        if (!parent.exists()) {
            // Missing parent directories are created before the file is written.
            parent.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }

        try {
            // A createNewFile failure is only logged. Opening the output stream below gets another
            // chance to create the file.
            file.createNewFile();
        } catch(IOException e) {
            e.printStackTrace();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the stream cannot be opened, both bitmaps are still recycled before returning, so
            // they are freed on this path too.
            bmp.recycle();
            bitmap.recycle();
            return;
        }
        // Compression runs before the close. The close failure is only logged, and the file may be
        // left incomplete.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bmp.recycle();
        bitmap.recycle();

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
