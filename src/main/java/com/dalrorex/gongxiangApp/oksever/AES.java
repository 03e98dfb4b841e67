package com.dalrorex.gongxiangApp.oksever;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * application/wxt 报文加解密：AES/CBC/PKCS5Padding，密钥与向量见下，报文为密文字节。
 */
public class AES {

    /** 与服务端共用的密钥（16 字节，AES-128）。 */
    public static final String KEY = "gx0Market1Key2wx";
    /** CBC 向量：取密钥同一串。 */
    public static final String IV = KEY;

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public byte[] encrypt(byte[] data) {
        return doFinal(Cipher.ENCRYPT_MODE, data);
    }

    /**
     * 解密失败（非密文、长度不对）时返回 null。
     */
    public byte[] decrypt(byte[] data) {
        return doFinal(Cipher.DECRYPT_MODE, data);
    }

    private static byte[] doFinal(int mode, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                    new IvParameterSpec(IV.getBytes("UTF-8")));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
