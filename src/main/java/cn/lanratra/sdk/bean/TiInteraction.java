/*
 * Models one downloadable interaction effect: its display name, directory name, thumbnail file
 * name, download flag and hint text. Thumbnail and archive locations are built on read by adding
 * prefixes from DebugFlags. The static list helper reads entries from the config that TiLogger
 * loads. interactionDownload writes the downloaded flag back through that same config and
 * TiLogger.saveConfig.
 */
package cn.lanratra.sdk.bean;

import android.content.Context;

import com.zenrelix.live.cloud.DebugFlags;
import com.zenrelix.live.cloud.TiLogger;

import java.util.List;

public class TiInteraction {
    public String name;
    public String dir;
    public String thumb;  //缩略图
    public boolean downloaded;
    public String hint; //提示内容

    /**
     * Shared placeholder entry with an empty name and directory and downloaded already true, so it
     * never needs a download step.
     */
    public static final TiInteraction NO_INTERACTION = new TiInteraction("","",null,true,"");


    public TiInteraction(String name, String dir, String thumb, boolean downloaded, String hint) {
        this.name = name;
        this.dir = dir;
        this.thumb = thumb;
        this.downloaded = downloaded;
        this.hint = hint;
    }

    /**
     * @return 目录名
     */
    public String getDir() {
        return dir;
    }

    /**
     * @return 描述信息
     */
    public String getHint() {
        return hint;
    }
    /**
     * @return 名称
     */
    public String getName() {
        return name;
    }

    /**
     * @return 缩略图
     */
    public String getThumb() {
        // The field keeps only the bare thumbnail name, and the DebugFlags prefix is added on
        // every read, so setThumb should be given the bare name.
        return DebugFlags.interactionThumbPrefix + thumb;
    }

    public String getUrl() {
        // For example, a dir of "face01" gives the DebugFlags prefix followed by "face01.zip".
        return DebugFlags.interactionUrlPrefix + dir + ".zip";
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public static List<TiInteraction> getAllInteractions(Context context) {
        return TiLogger.getInteractionConfig(context).getInteractions();
    }

    /**
     * Loads a fresh config, looks up the entry with this object's name, marks it downloaded and
     * saves the whole config. The flag is set on the entry the config returns, so the change is
     * kept only because saveConfig runs after it.
     */
    public void interactionDownload(Context context){
        TiInteractionConfig interactionConfig = TiLogger.getInteractionConfig(context);
        TiInteraction interaction = interactionConfig.findInteraction(name);

        interaction.setDownloaded(true);
        TiLogger.saveConfig(context,interactionConfig);
    }
}
