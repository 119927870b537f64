/*
 * Derives values from a live key: it decrypts the key with the shared KeyCipher to get the beauty
 * key, and it builds a push and pull address pair from the URL the server helper returns for the
 * key.
 */
package com.zenrelix.storagecloud.live;

import app.server.api.ServerHelper;
import app.storage.cloud.crypto.KeyCipher;

import java.util.Arrays;
import java.util.List;

public class XtLiveKeyUtil {

    /**
     * 从直播Key解析出美颜key值
     * @param liveKey 直播key值
     * @return 美颜key值
     */
    public static String getBeautyKey(String liveKey){
        try {
            KeyCipher keyCipher = KeyCipher.getInstance();
            String beautyKey = keyCipher.decrypt(liveKey);
            // split drops trailing empty parts, so "abc_def" gives two parts and returns "abc",
            // while "abc" or "abc_" gives one part and falls through to the empty string, as does
            // any exception.
            List<String> strings = Arrays.asList(beautyKey.split("_"));
            if(strings.size()>=2){
                return strings.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从直播Key解析出推流/拉流地址 推流/拉流地址相同
     * @param liveKey 直播key值
     * @return 推流地址与拉流地址，以逗号分隔
     */
    public static String getLivePushAndPull(String liveKey){
        // The same URL is used for both, so the result has the form "url,url".
        return ServerHelper.getUrl(liveKey) +","+ServerHelper.getUrl(liveKey);
    }
}
