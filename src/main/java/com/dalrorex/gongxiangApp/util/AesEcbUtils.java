/*
 * Encrypts and decrypts message text with AES in ECB mode and PKCS5 padding, keyed by the UTF-8
 * bytes of AES.KEY, and carries the ciphertext as single-line Base64. Both methods return null for
 * null input, and return the input unchanged when the cipher or Base64 step throws.
 */
package com.dalrorex.gongxiangApp.util;

import android.util.Base64;

import com.dalrorex.gongxiangApp.oksever.AES;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 旧接口报文加解密：AES/ECB/PKCS5Padding，密钥同 {@link AES#KEY}，密文以 Base64（NO_WRAP）文本传输。
 */
public class AesEcbUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // AES needs a key of 16, 24 or 32 bytes; any other length makes init throw, and the
            // catch then returns the plaintext.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES.KEY.getBytes("UTF-8"), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }
    }

    /**
     * 不是密文（如未加密的 json）时原样返回。
     */
    public static String decrypt(String content) {
        if (content == null) {
            return null;
        }
        String text = content.trim();
        // After trimming, blank text or text starting with { or [ counts as plain JSON and passes
        // through; the original untrimmed string is returned, not the trimmed one.
        if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES.KEY.getBytes("UTF-8"), "AES"));
            // Decoding uses the trimmed text, so leading and trailing whitespace does no harm; a
            // wrong key or bad padding makes doFinal throw, and the input is returned as it came.
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }
    }
}
