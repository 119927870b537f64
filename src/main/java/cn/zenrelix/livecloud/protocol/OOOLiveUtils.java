/*
 * Lazily created singleton that forwards one-to-one live calls to OOOLiveEngine. init hands the
 * engine a CloudEventDispatcher wrapping the caller's listener. The other methods start pushing
 * for an ID, leave the channel, and return the local or remote SurfaceView the engine builds.
 * Codes and views come back as given.
 */
package cn.zenrelix.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import cn.zenrelix.livecloud.base.OnCloudEventListener;

import com.zenrelix.live.cloud.CloudEventDispatcher;
import com.zenrelix.live.cloud.OOOLiveEngine;

public class OOOLiveUtils {
    public volatile static OOOLiveUtils oooLiveUtils;

    public static OOOLiveUtils getInstance() {
        // Second null test inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (oooLiveUtils == null) {
            synchronized (OOOLiveUtils.class) {
                if (oooLiveUtils == null)
                    oooLiveUtils = new OOOLiveUtils();
            }
        }
        return oooLiveUtils;
    }

    public void init(Context context,OnCloudEventListener onCloudEventListener) {
        CloudEventDispatcher cloudEventDispatcher = new CloudEventDispatcher(onCloudEventListener);
        OOOLiveEngine.getInstance().initEngine(context,cloudEventDispatcher);
    }
    /*开启推流*/
    public int startPush(long oooId){
        return OOOLiveEngine.getInstance().startPush(oooId);
    }
    /*退出频道*/
    public int leaveChannel(){
        return OOOLiveEngine.getInstance().leaveChannel();
    }
    /*开启视频预览*/
    public SurfaceView setupLocalVideo(){
        return OOOLiveEngine.getInstance().setupLocalVideo();
    }
    /*设置远端预览*/
    public SurfaceView setupRemoteVideo(long uid){
        return OOOLiveEngine.getInstance().setupRemoteVideo(uid);
    }
}
