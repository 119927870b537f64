/*
 * Lazily created singleton that forwards to OtherLiveEngine. Unlike the voice and one-to-one
 * helpers, its init takes only a Context and no event listener. It offers just a local preview
 * view and a role change.
 */
package cn.zenrelix.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import com.zenrelix.live.cloud.OtherLiveEngine;

public class OtherLiveUtils {
    public volatile static OtherLiveUtils otherLiveUtils;

    public static OtherLiveUtils getInstance() {
        // Double-checked creation: after the first call no lock is taken.
        if (otherLiveUtils == null) {
            synchronized (OtherLiveUtils.class) {
                if (otherLiveUtils == null)
                    otherLiveUtils = new OtherLiveUtils();
            }
        }
        return otherLiveUtils;
    }
    public void init(Context context) {
        OtherLiveEngine.getInstance().init(context);
    }
    /*开启视频预览*/
    public SurfaceView setupLocalVideo(){
        return OtherLiveEngine.getInstance().setupLocalVideo();
    }
    /*切换角色*/
    public void setClientRole(int role){
       OtherLiveEngine.getInstance().setClientRole(role);
    }
}
