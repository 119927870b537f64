/*
 * Holds the generic type TiMaskConfig in a Gson TypeToken subclass so Gson can parse JSON into it.
 */
package com.zenrelix.live.cloud;

import cn.lanratra.sdk.bean.TiMaskConfig;

import com.google.gson.reflect.TypeToken;

public final class MaskConfigToken extends TypeToken<TiMaskConfig> {
}
