package com.dalrorex.gongxiangApp.util;

/**
 * MD5 十六进制摘要，交给 mvvmhabit 的 EncryptUtil。
 */
public class EncryptUtil {

    public static String md5hex(String text) {
        return me.goldze.mvvmhabit.utils.EncryptUtil.md5hex(text);
    }
}
