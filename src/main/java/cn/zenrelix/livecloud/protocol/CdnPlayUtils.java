/*
 * Lazily created singleton that forwards CDN playback calls to PlayerController. There is a main
 * path and a backup path, each with its own start and remove methods, plus a call that stops all
 * players and a volume setter. It keeps no state of its own, so each call acts on whatever
 * PlayerController currently holds.
 */
package cn.zenrelix.livecloud.protocol;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenrelix.live.cloud.PlayerController;

public class CdnPlayUtils {

    public volatile static CdnPlayUtils cdnPlayUtils;

    public static CdnPlayUtils getInstance() {
        // The unlocked test skips locking once the instance exists. The second test under the lock
        // stops two racing threads from each creating one.
        if (cdnPlayUtils == null) {
            synchronized (CdnPlayUtils.class) {
                if (cdnPlayUtils == null) {
                    cdnPlayUtils = new CdnPlayUtils();
                }
            }
        }
        return cdnPlayUtils;
    }
    public void clear(){
        PlayerController.getInstance().stopAllPlayers();
    }

    /*CDN拉流*/
    public void playCDNVideo(Context context,RelativeLayout rlRoot,ImageView imgTip, String cdnPlayUrl){
        PlayerController.getInstance().startPlay(context,rlRoot,imgTip,cdnPlayUrl);

    }
    public void stopCDNVideo(ViewGroup rlRoot){
        PlayerController.getInstance().removePlayerView(rlRoot);
    }

    /*备份路*/
    public void playCDNVideo2(Context context,RelativeLayout rlRoot,ImageView imgTip, String cdnPlayUrl){
        PlayerController.getInstance().startBackupPlay(context,rlRoot,imgTip,cdnPlayUrl);

    }
    public void stopCDNVideo2(ViewGroup rlRoot){
        PlayerController.getInstance().removeBackupPlayerView(rlRoot);
    }
    /*设置cdn拉流声音*/
    public void setVolume(float volume){
        PlayerController.getInstance().setPlayerMute(volume);
    }
}
