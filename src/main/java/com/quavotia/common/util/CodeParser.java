/*
 * Converts between hex strings, raw bytes and byte-preserving strings, using static methods that
 * keep no state.
 */
package com.quavotia.common.util;

import java.io.UnsupportedEncodingException;

public class CodeParser {

    public static String encode(byte[] code) throws UnsupportedEncodingException {
        // ISO-8859-1 maps each byte to exactly one char in 0–255, so the string keeps every byte
        // value.
        return new String(code, "ISO-8859-1");
    }

    public static byte[] parse(String hexString) {
        // An odd-length input drops its last character, because the length is halved with integer
        // division.
        byte[] bytes = new byte[hexString.length() / 2];
        char[] hexChars = hexString.toUpperCase().toCharArray();

        for (int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            // The high nibble is shifted left by four and OR-ed with the low nibble, so "3F" gives
            // 3<<4 | 15 = 63.
            bytes[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return bytes;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }


}
