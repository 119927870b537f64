/*
 * Thin subclass of BeautyPreprocessor that adds only a Context constructor and a static
 * saveSnapshot that forwards the path to the parent's static method.
 */
package cn.zenrelix.livecloud.agora.framework;

import android.content.Context;

import com.zenrelix.live.cloud.BeautyPreprocessor;

public class TiPreprocessor extends BeautyPreprocessor {
    public TiPreprocessor(Context context){
        super(context);
    }

    public static void saveSnapshot(String path){
        BeautyPreprocessor.saveSnapshot(path);
    }
}
