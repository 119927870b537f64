/*
 * Lazily created singleton whose methods each forward one call to AudioVideoController. They cover
 * channel profile and role, engine handling, local and remote audio muting, speaker routing,
 * torch, token handling, background music, sound effects, beauty options and license checking. It
 * keeps no state of its own, and results from the controller are returned as given.
 */
package cn.zenrelix.livecloud.protocol;

import com.zenrelix.live.cloud.AudioVideoController;

public class CommonLiveUtils {
    public volatile static CommonLiveUtils commonLiveUtils;
    public static CommonLiveUtils getInstance() {
        // Double-checked creation: the outer test avoids the lock after the first call, and the
        // inner one stops racing threads from building two instances.
        if (commonLiveUtils == null) {
            synchronized (CommonLiveUtils.class) {
                if (commonLiveUtils == null)
                    commonLiveUtils = new CommonLiveUtils();
            }
        }
            return commonLiveUtils;
    }

    /*切换播放和广播*/
    public void setChannelProfile(int profile){
        // Profile and role are plain ints passed straight through; their meaning is set by
        // AudioVideoController.
        AudioVideoController.getInstance().setChannelProfile(profile);
    }

    /*切换角色*/
    public void setClientRole(int role){
        AudioVideoController.getInstance().setClientRole(role);
    }


    /*停止视频传输*/
    public void disableVideo(){
        AudioVideoController.getInstance().disposeEngine();
    }
    /*恢复视频传输*/
    public void enableVideo(){
        AudioVideoController.getInstance().releaseEngine();
    }
    /*本地音频静音*/
    public void muteLocalAudioStream(boolean muted){
        AudioVideoController.getInstance().muteLocalAudio(muted);
    }
    /*所有远端音频静音*/
    public void muteAllRemoteAudioStreams(boolean muted){
        AudioVideoController.getInstance().muteAllRemoteAudio(muted);
    }
    /*获取扬声器状态*/
    public boolean isSpeakerphoneEnabled(){
        /*true：扬声器（外放）；false：听筒*/
        return AudioVideoController.getInstance().isSpeakerphoneOn();
    }
    /*切换扬声器音频*/
    public int setEnableSpeakerphone(boolean enabled){
        // The controller's int result is handed back as is, so callers read success or failure
        // from its value.
        int returnCode = AudioVideoController.getInstance().setSpeakerphoneEnabled(enabled);
        return returnCode;
        /*enabled：指定音频路由是扬声器还是听筒。*/
    }
    /*开启闪光灯*/
    public void setCameraTorchOn(boolean enabled){
        AudioVideoController.getInstance().setTorchEnabled(enabled);

    }
    /*切换摄像头*/
    public void switchCamera() {
        AudioVideoController.getInstance().startEngine();
    }
    /*更新过期的 token*/
    public int renewToken(String token) {
        return AudioVideoController.getInstance().renewToken(token);
    }
    /*打开BGM*/
    public void startBgm(String bgmUrl) {
        AudioVideoController.getInstance().startAudioMixing(bgmUrl);
    }
    /*停止BGM*/
    public void stopBgm() {
        AudioVideoController.getInstance().stopAudioMixing();
    }
    /*暂停BGM*/
    public void pauseBgm(){
        AudioVideoController.getInstance().pauseAudioMixing();
    }
    /*恢复BGM*/
    public void resumeBgm(){
        AudioVideoController.getInstance().resumeAudioMixing();
    }
    /*调整BGM的音量*/
    public void adjustBgmVolume(int audioMixingVolume) {
        AudioVideoController.getInstance().setAudioMixingVolume(audioMixingVolume);
    }
    /*播放音效*/
    public void playSoundEffect(int sourceId,String soundEffectUrl){
        AudioVideoController.getInstance().playAudioEffect(sourceId,soundEffectUrl);
    }
    /*设置用户鉴权的token*/
    public void setToken(String token){
        AudioVideoController.getInstance().setToken(token);
    }


    /**
     * The enable switch and all three float levels go to the controller in a single
     * setBeautyOptions call.
     */
    public void setBeautyFaceStatus(boolean enable,float fSmoothValue, float fWhitenValue, float fRuddyValue)
    {
        AudioVideoController.getInstance().setBeautyOptions(enable,fSmoothValue,fWhitenValue,fRuddyValue);
    }

    /**
     * 构造并设置相应的Key
     */
    public void setLiveKey() {
        // No key is passed in or built here; the whole step is the controller's checkLicense.
        AudioVideoController.getInstance().checkLicense();
    }
}
