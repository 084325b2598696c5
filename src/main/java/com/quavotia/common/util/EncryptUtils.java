/*
 * Computes MD5 digests of byte arrays, either as raw bytes or passed on to UtilsBridge for hex
 * conversion. Both public methods route through hashTemplate, which looks up a fresh MessageDigest
 * on each call.
 */
package com.quavotia.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {

    public static String encryptMD5ToString(final byte[] data) {
        return UtilsBridge.bytes2HexString(encryptMD5(data));
    }

    public static byte[] encryptMD5(final byte[] data) {
        return hashTemplate(data, "MD5");
    }

    static byte[] hashTemplate(final byte[] data, final String algorithm) {
        // Null or empty input returns null instead of the digest of zero bytes, and
        // encryptMD5ToString then passes that null on to bytes2HexString.
        if (data == null || data.length <= 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            // digest() returns the finished hash, which is 16 bytes for MD5.
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }


}
