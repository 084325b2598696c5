package com.quavotia.taxidriver.mvp.upgps.utils;

/**
 * Byte helpers of the GPS socket: a message is framed as its JSON bytes followed by the "&" delimiter
 * ({@code byteMergerAll(json, "&")}), which the server splits on.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /** The arrays one after another in a new array; null arrays are skipped. */
    public static byte[] byteMergerAll(byte[]... values) {
        if (values == null) {
            return new byte[0];
        }
        int length = 0;
        for (byte[] value : values) {
            if (value != null) {
                length += value.length;
            }
        }
        byte[] all = new byte[length];
        int index = 0;
        for (byte[] value : values) {
            if (value != null) {
                System.arraycopy(value, 0, all, index, value.length);
                index += value.length;
            }
        }
        return all;
    }
}
