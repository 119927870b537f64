/*
 * Holds the generic type TiWatermarkConfig in a Gson TypeToken subclass so Gson can parse JSON
 * into it.
 */
package com.zenrelix.live.cloud;

import cn.lanratra.sdk.bean.TiWatermarkConfig;

import com.google.gson.reflect.TypeToken;

public final class WatermarkConfigToken extends TypeToken<TiWatermarkConfig> {
}
