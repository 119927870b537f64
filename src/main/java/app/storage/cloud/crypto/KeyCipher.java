/*
 * Exposes one shared instance created eagerly. Its decrypt passes the key straight to the SDK
 * decryptor and lets any exception reach the caller.
 */
package app.storage.cloud.crypto;

import com.zenrelix.live.cloud.LicenseDecryptor;

/**
 * Decrypts a live key: the live SDK's licence strings, which its LicenseDecryptor opens.
 */
public class KeyCipher {
    private static final KeyCipher INSTANCE = new KeyCipher();

    public static KeyCipher getInstance() {
        return INSTANCE;
    }

    public String decrypt(String liveKey) throws Exception {
        return LicenseDecryptor.instance.decrypt(liveKey);
    }
}
