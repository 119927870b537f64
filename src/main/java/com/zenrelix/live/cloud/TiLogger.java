/*
 * Both lists live under fixed keys in the private "TiSDK" preferences file. saveConfig writes them
 * as Gson JSON, and the getters read them back the same way. A read with nothing saved yields a
 * freshly constructed object instead of null.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.lanratra.sdk.bean.TiInteractionConfig;
import cn.lanratra.sdk.bean.TiPortraitConfig;

import com.google.gson.Gson;

/**
 * The beauty SDK's log, and its lists of interactions and portraits, kept as JSON in its own
 * preferences; an empty list until one is saved.
 */
public class TiLogger {

    public static void log(String tag, String msg) {
        // Every message is written at error level, whatever its importance.
        Log.e(tag, msg);
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("TiSDK", Context.MODE_PRIVATE);
    }

    public static TiInteractionConfig getInteractionConfig(Context context) {
        // Gson returns null for a null string, and the ternary below then supplies a new config; a
        // stored value that is not valid JSON makes fromJson throw instead.
        TiInteractionConfig config = new Gson().fromJson(preferences(context).getString("interaction", null), TiInteractionConfig.class);
        return config != null ? config : new TiInteractionConfig();
    }

    public static TiPortraitConfig getPortraitConfig(Context context) {
        TiPortraitConfig config = new Gson().fromJson(preferences(context).getString("portrait", null), TiPortraitConfig.class);
        return config != null ? config : new TiPortraitConfig();
    }

    public static void saveConfig(Context context, TiInteractionConfig config) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read already sees the new JSON.
        preferences(context).edit().putString("interaction", new Gson().toJson(config)).apply();
    }

    public static void saveConfig(Context context, TiPortraitConfig config) {
        preferences(context).edit().putString("portrait", new Gson().toJson(config)).apply();
    }
}
