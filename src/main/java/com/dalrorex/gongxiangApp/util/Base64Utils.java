package com.dalrorex.gongxiangApp.util;

/**
 * 同 {@link Base64Util}。
 */
public class Base64Utils extends Base64Util {
}
