/*
 * AES helpers built around one shared key. setKey validates and stores the key, and keySpec turns
 * the stored key into a SecretKeySpec on every call. Each encrypt or decrypt builds its own
 * Cipher. The Safe wrappers return empty input unchanged and otherwise delegate to the throwing
 * methods, catching their exceptions.
 */
package com.quavotia.common.utils.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口加密内容（响应里的 encryptContent 等）的 AES 加解密。
 * <p>
 * 算法 AES/ECB/PKCS5Padding，密钥为 16 字节（UTF-8）字符串，密文用 URL 安全的 Base64 表示
 * （解密时标准 Base64 和 URL 安全 Base64 都接受，末尾的 '=' 可有可无）。
 * “Safe” 方法不抛异常：失败时记日志并原样返回输入，交给调用方按普通内容处理。
 * <p>
 * 服务端使用的真实密钥不在代码中，默认值 {@link #DEFAULT_KEY} 只是占位，
 * 应在启动时用 {@link #setKey(String)} 设置与服务端一致的密钥。
 */
public final class AES {

    private static final String TAG = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /** 占位密钥（16 字节），真实密钥由 setKey 设置 */
    public static final String DEFAULT_KEY = "quavotiaTaxiAES1";

    /**
     * volatile makes a key set on one thread visible to later calls on other threads.
     */
    private static volatile String sKey = DEFAULT_KEY;

    private AES() {
    }

    /**
     * 设置密钥，长度必须是 16、24 或 32 字节（UTF-8）
     */
    public static void setKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }
        // Length is counted in UTF-8 bytes, not characters: 16 ASCII characters pass, but 16 CJK
        // characters are 48 bytes and are rejected; 16, 24 and 32 bytes select AES-128, -192 and
        // -256.
        int len = key.getBytes(StandardCharsets.UTF_8).length;
        if (len != 16 && len != 24 && len != 32) {
            throw new IllegalArgumentException("AES key must be 16, 24 or 32 bytes, got " + len);
        }
        sKey = key;
    }

    public static String getKey() {
        return sKey;
    }

    /**
     * 加密：明文 UTF-8 -> AES -> URL 安全 Base64（不换行）
     */
    public static String encryptToAES(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec());
        // PKCS5 padding always adds at least one byte, so 5 bytes of plain text become one 16-byte
        // block and exactly 16 bytes become two; a 16-byte result encodes to 24 characters ending
        // in ==.
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * 解密：Base64（标准或 URL 安全）-> AES -> UTF-8 明文
     */
    public static String decryptFromAES(String content) throws Exception {
        // Mapping + and / to - and _ lets standard Base64 input decode with the URL-safe alphabet;
        // a wrong key or damaged text makes doFinal throw.
        String normalized = content.trim()
                .replace('+', '-')
                .replace('/', '_')
                .replace("\n", "")
                .replace("\r", "");
        byte[] encrypted = Base64.decode(normalized, Base64.URL_SAFE | Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec());
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    /**
     * 加密，失败时返回原文
     */
    public static String encryptToAESSafe(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            return encryptToAES(content);
        } catch (Exception e) {
            android.util.Log.e(TAG, "encrypt failed: " + e);
            return content;
        }
    }

    /**
     * 解密，失败时返回原文
     */
    public static String decryptFromAESSafe(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            return decryptFromAES(content);
        } catch (Exception e) {
            android.util.Log.e(TAG, "decrypt failed: " + e);
            return content;
        }
    }

    private static SecretKeySpec keySpec() {
        // Reading sKey here means a setKey call affects the next operation without rebuilding
        // anything.
        return new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
