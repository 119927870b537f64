/*
 * Computes MD5 digests of strings, byte arrays and input streams. MD5 returns the digest as
 * lowercase hex text. The md5 overloads return raw digest bytes, and getDigest and updateDigest
 * serve the stream case.
 */
package com.welvarex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    private static final String TAG = "MD5Util";

    private static final int STREAM_BUFFER_LENGTH = 1024;

    /**
     * 将java中的buff数据进行MD5后转成String
     */
    public static String MD5(String buff) {

        /**返回字符串*/
        String reStr = "";
        try {
            /** 获得MD5摘要算法的 MessageDigest 对象 */
            MessageDigest md = MessageDigest.getInstance("MD5");
            /** 使用指定的字节更新摘要 */
            md.update(buff.getBytes());
            /** 获得摘要 */
            byte[] b = md.digest();
            /** 把摘要转换成十六进制的字符串形式 */
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so -1 is shifted up to 255 and prints as "ff".
                int i = b[offset];
                if (i < 0){
                    i += 256;
                }

                // The padding keeps every byte two characters wide, so 0x0a prints as "0a" and not
                // "a".
                if (i < 16){
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            reStr = buf.toString();

        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return reStr;
    }

    /**
     * 使用指定的算法，例如“MD5”，返回MessageDigest实例
     * @param algorithm  指定的算法
     */
    public static MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * 对指定的字符串计算MD5
     * @param buff 原始的字符串
     */
    public static byte[] md5(String buff) {
        // The string is encoded with the default charset before it is hashed.
        return md5(buff.getBytes());
    }

    // Update for input stream
    public static MessageDigest updateDigest(MessageDigest digest, InputStream stream) throws IOException
    {
        byte[] buffer = new byte[STREAM_BUFFER_LENGTH];
        // The stream is read to its end but not closed, so the caller still owns it.
        int read = stream.read(buffer, 0, STREAM_BUFFER_LENGTH);

        // Only -1 ends the loop, and a read of zero bytes simply reads again.
        while (read > -1)
        {
            digest.update(buffer, 0, read);
            read = stream.read(buffer, 0, STREAM_BUFFER_LENGTH);
        }
        return digest;
    }


    /**
     * 对指定的字节数据计算MD5
     */
    public static byte[] md5(byte[] buff) {
        MessageDigest md = null;
        byte[] b = null;
        try {
            /** 获得MD5摘要算法的 MessageDigest 对象 */
            md = getDigest("MD5");
            /** 使用指定的字节更新摘要 */
            md.update(buff);
            /** 获得摘要 */
            b = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Null means the MD5 algorithm was unavailable.
        return b;
    }

    /**
     * 输入流的MD5
     */
    public static byte[] md5(InputStream fileInputStream) throws NoSuchAlgorithmException, IOException {
        // Unlike the byte-array version, failures here are thrown instead of returned as null.
        MessageDigest  inputNameMd5 = getDigest("MD5");
        inputNameMd5 = updateDigest(inputNameMd5, fileInputStream);
        byte[] digest = inputNameMd5.digest();
        return digest;
    }
}
