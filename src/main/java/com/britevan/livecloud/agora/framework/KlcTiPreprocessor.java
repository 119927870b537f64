/*
 * Subclass of TiPreprocessor that adds only a public constructor and a static snapshot method,
 * both passing straight to the parent class.
 */
package com.britevan.livecloud.agora.framework;

import android.content.Context;

import cn.zenrelix.livecloud.agora.framework.TiPreprocessor;

public class KlcTiPreprocessor extends TiPreprocessor{
    public KlcTiPreprocessor(Context context) {
        super(context);
    }

    public static void saveSnapshot(String filePath) {
        TiPreprocessor.saveSnapshot(filePath);
    }
}
