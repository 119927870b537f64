/*
 * Reads license strings from the SDK config, decrypts them with LicenseDecryptor and splits the
 * plaintext on '_' into positional fields. From those fields it derives expiry, a license id, play
 * and pull URLs and the RTC app id. Expiry is tested by multiplying a numeric field by 100000 and
 * comparing it with System.currentTimeMillis(). Every parser except getLicenseToken catches any
 * exception (decrypt failure, missing field, non-numeric field) and falls back to a default:
 * expired for isLicenseExpired, an empty string for the rest. Keys are re-read from
 * SdkConfigHolder on every call, so nothing is cached.
 */
package com.zenrelix.live.cloud;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class LicenseChecker {

    public volatile static LicenseChecker instance;

    public static LicenseChecker getInstance() {
        if (instance == null) {
            synchronized (LicenseChecker.class) {
                if (instance == null) {
                    instance = new LicenseChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Starts as expired and becomes false only when the decrypted beauty key has at least two
     * fields and field 1 × 100000 is greater than the current epoch milliseconds. For example,
     * field 1 = "20000000" gives 2,000,000,000,000. A non-numeric field makes parseLong throw,
     * which leaves the result true.
     */
    public boolean isLicenseExpired() {
        boolean status = true;
        try {
            String key = SdkConfigHolder.getInstance().getConfigProvider().config.getBeautyKey();
            List<String> data = Arrays.asList(LicenseDecryptor.instance.decrypt(key).split("_"));
            if (data.size() >= 2 && System.currentTimeMillis() < (Long.parseLong(data.get(1)) * 100000)) {
                status = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Returns field 0 of the decrypted beauty key when the key splits into two or more fields. No
     * expiry test is made, so an expired key still yields its id.
     */
    public String getLicenseId() {
        try {
            String key = SdkConfigHolder.getInstance().getConfigProvider().config.getBeautyKey();
            String decrypt = LicenseDecryptor.instance.decrypt(key);
            List<String> data = Arrays.asList(decrypt.split("_"));
            if (data.size() >= 2) {
                return data.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the live key exactly as the config holds it, still encrypted, unlike the other
     * getters. It has no try/catch.
     */
    public String getLicenseToken() {
        return SdkConfigHolder.getInstance().getConfigProvider().getLiveKey();
    }

    /**
     * The CDN key is used when it is non-empty and decrypts to at least five fields, field 0 is
     * "1" and field 1 is unexpired. The result is field 4 joined to field 2 with exactly one '/':
     * "base/" + "room" and "base" + "room" both give "base/room". Otherwise the method falls
     * through to field 3 of the live key, which needs at least four fields and an unexpired field
     * 1. An exception in the CDN branch skips the live-key fallback and returns "".
     */
    public String getPlayUrl() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(SdkConfigHolder.getInstance().getConfigProvider().getCdnKey())) {
                String cdnKey = SdkConfigHolder.getInstance().getConfigProvider().getCdnKey();
                List<String> data = Arrays.asList(LicenseDecryptor.instance.decrypt(cdnKey).split("_"));
                if (data.size() >= 5 && "1".equals(data.get(0)) && System.currentTimeMillis() < (Long.parseLong(data.get(1)) * 100000)) {
                    str = data.get(4);
                    if (str.endsWith("/")) {
                        str = str + data.get(2);
                    } else {
                        str = str + "/" + data.get(2);
                    }
                    return str;
                }
            }
            String liveKey = SdkConfigHolder.getInstance().getConfigProvider().getLiveKey();
            List<String> data = Arrays.asList(LicenseDecryptor.instance.decrypt(liveKey).split("_"));
            if (data.size() >= 4 && System.currentTimeMillis() < (Long.parseLong(data.get(1)) * 100000)) {
                str = data.get(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Uses the same rules as getPlayUrl, but takes field 3 of the CDN key as the base and field 2
     * of the live key as the fallback.
     */
    public String getPullUrl() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(SdkConfigHolder.getInstance().getConfigProvider().getCdnKey())) {
                String cdnKey = SdkConfigHolder.getInstance().getConfigProvider().getCdnKey();
                List<String> data = Arrays.asList(LicenseDecryptor.instance.decrypt(cdnKey).split("_"));
                if (data.size() >= 5 && "1".equals(data.get(0)) && System.currentTimeMillis() < (Long.parseLong(data.get(1)) * 100000)) {
                    str = data.get(3);
                    if (str.endsWith("/")) {
                        str = str + data.get(2);
                    } else {
                        str = str + "/" + data.get(2);
                    }
                    return str;
                }
            }
            String liveKey = SdkConfigHolder.getInstance().getConfigProvider().getLiveKey();
            List<String> data = Arrays.asList(LicenseDecryptor.instance.decrypt(liveKey).split("_"));
            if (data.size() >= 4 && System.currentTimeMillis() < (Long.parseLong(data.get(1)) * 100000)) {
                str = data.get(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The RTC app id in the live key, by the rules validateLicense checks: with field 0 "1", field
     * 1 when there are at least five fields and field 3 is not expired; otherwise field 0 when
     * there are at least four fields and field 1 is not expired. "" when the key yields none.
     */
    public String getAppId() {
        try {
            String key = SdkConfigHolder.getInstance().getConfigProvider().getLiveKey();
            List<String> data = Arrays.asList(LicenseDecryptor.instance.decrypt(key).split("_"));
            // split always yields at least one element, so get(0) cannot throw here. A "1"-led key
            // with fewer than five fields falls through and returns "".
            if ("1".equals(data.get(0))) {
                if (data.size() >= 5 && System.currentTimeMillis() < (Long.parseLong(data.get(3)) * 100000)) {
                    return data.get(1);
                }
            } else if (data.size() >= 4 && System.currentTimeMillis() < (Long.parseLong(data.get(1)) * 100000)) {
                return data.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs the live key through the same field and expiry tests as getAppId. Decrypt and parse
     * errors are caught and printed, and nothing is returned or stored for the caller.
     */
    public void validateLicense() {
        try {
            String key = SdkConfigHolder.getInstance().getConfigProvider().getLiveKey();
            List<String> data = Arrays.asList(LicenseDecryptor.instance.decrypt(key).split("_"));
            if (data.size() > 1) {
                if ("1".endsWith(data.get(0))) {
                    if (data.size() >= 5 && System.currentTimeMillis() < (Long.parseLong(data.get(3)) * 100000)) {
                        String str = data.get(1);
                    }
                } else {
                    if (data.size() >= 4 && System.currentTimeMillis() < (Long.parseLong(data.get(1)) * 100000)) {
                        String str = data.get(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
