/*
 * Models one downloadable portrait effect by name, directory, thumbnail name and download flag.
 * Thumbnail and archive locations are built on read from DebugFlags prefixes. The list and
 * download-marking helpers go through the portrait config that TiLogger loads and saves.
 */
package cn.lanratra.sdk.bean;

import android.content.Context;

import com.zenrelix.live.cloud.DebugFlags;
import com.zenrelix.live.cloud.TiLogger;

import java.util.List;

public class TiPortrait {
    public String name;
    public String dir;
    public String thumb;  //缩略图
    public boolean downloaded;

    /**
     * Placeholder entry with empty text fields and downloaded already true, so it needs no
     * download.
     */
    public static final TiPortrait NO_Portrait = new TiPortrait("","","",true);


    public TiPortrait(String name, String dir, String thumb, boolean downloaded) {
        this.name = name;
        this.dir = dir;
        this.thumb = thumb;
        this.downloaded = downloaded;
    }
    /**
     * @return 目录名
     */
    public String getDir() {
        return dir;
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
        // Only the bare thumbnail name is stored; the prefix is added each time this is read.
        return DebugFlags.portraitThumbPrefix + thumb;
    }

    public String getUrl() {
        // For example, a dir of "p01" yields the portrait URL prefix followed by "p01.zip".
        return DebugFlags.portraitUrlPrefix + dir + ".zip";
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

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public static List<TiPortrait> getAllPortraits(Context context) {
        return TiLogger.getPortraitConfig(context).getPortraits();
    }

    /**
     * Marks the config's entry matching this name as downloaded, then saves; the save must follow
     * the flag change to keep it.
     */
    public void portraitDownload(Context context){
        TiPortraitConfig portraitConfig = TiLogger.getPortraitConfig(context);
        TiPortrait portrait = portraitConfig.findPortrait(name);

        portrait.setDownloaded(true);
        TiLogger.saveConfig(context,portraitConfig);
    }
}
