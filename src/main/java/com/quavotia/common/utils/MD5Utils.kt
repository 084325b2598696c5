/*
 * Hashes the UTF-8 bytes of a string with MD5 and renders the 16-byte digest as hex.
 */
package com.quavotia.common.utils

import java.security.MessageDigest

/**
 * MD5 摘要
 */
object MD5Utils {

    /**
     * 32 位小写十六进制 MD5
     */
    @JvmStatic
    fun getMD5(content: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            val v = b.toInt() and 0xff
            // Masking with 0xff turns negative bytes positive, and values below 16 get a leading
            // zero: byte 10 becomes 0a, byte -1 becomes ff.
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }
}
