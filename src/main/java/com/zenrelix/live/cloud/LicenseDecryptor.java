/*
 * Holds a single RSA cipher, built once in the static initializer from a Base64 X.509 key string,
 * that turns Base64 license strings into plaintext for LicenseChecker.
 */
package com.zenrelix.live.cloud;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class LicenseDecryptor {

    public static LicenseDecryptor instance;
    public static String licenseKey;
    public Cipher cipher;

    static {
        licenseKey = "Vj71PoCbrUypzbmZpO2VTIdjywlscpPyIpzKFkxBVHfIz8j5rnmEGS5xD5qeMIq2PPOPX0HrS457S";
        // The full key is the two literals concatenated. licenseKey is replaced by the full key
        // only if loadPublicKey succeeds.
        String key = licenseKey + "DgcQ6wV9IolKbczR2dDssRNUbr4ZfaqGs2Z1IiFxHqAaB4rNp5ReAeC6OZy3oPsdLUi3v4Zlb3JLEsNtgvXgkUjMNJvqT4fClv5CVQvouj0XsxbgcgTgz4Q0zd8Dm3iVjGkL46Sy6v0oF8bG";
        instance = new LicenseDecryptor();
        try {
            instance.loadPublicKey(key);
            licenseKey = key;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(e.getMessage());
            sb.append("234");
            sb.toString();
        }
    }

    public String decrypt(String content) throws Exception {
        // The decrypted bytes are turned into text with the platform default charset.
        return new String(cipher.doFinal(Base64Decoder.decode(content)));
    }

    public void loadPublicKey(String publicKey) throws Exception {
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Decoder.decode(publicKey)));
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE, with PKCS#1 v1.5 padding.
        cipher.init(2, pubKey);
    }
}
