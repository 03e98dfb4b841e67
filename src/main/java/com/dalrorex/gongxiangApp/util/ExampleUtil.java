/*
 * Encrypts bytes with AES in ECB mode with PKCS5 padding and returns Base64 without line breaks;
 * the key's UTF-8 bytes are cut or zero-filled to 16 bytes.
 */
package com.dalrorex.gongxiangApp.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 广告回传字段加密：AES/ECB/PKCS5Padding（密钥取前 16 字节），Base64 输出。
 */
public class ExampleUtil {

    public static String encrypt(byte[] data, String key) {
        try {
            byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
