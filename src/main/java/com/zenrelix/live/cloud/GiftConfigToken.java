/*
 * Holds the generic type TiGiftConfig in a Gson TypeToken subclass so Gson can parse JSON into it.
 */
package com.zenrelix.live.cloud;

import cn.lanratra.sdk.bean.TiGiftConfig;

import com.google.gson.reflect.TypeToken;

public final class GiftConfigToken extends TypeToken<TiGiftConfig> {
}
