/*
 * Decodes standard Base64 with Android's DEFAULT flags; malformed input throws
 * IllegalArgumentException.
 */
package com.zenrelix.live.cloud;

import android.util.Base64;

/**
 * Plain Base64, the form the licence key and the licence strings come in.
 */
public class Base64Decoder {

    public static byte[] decode(String content) {
        return Base64.decode(content, Base64.DEFAULT);
    }
}
