package com.dalrorex.gongxiangApp.util;

/**
 * 同 LoggerUtils。
 */
public class LogUtils extends LoggerUtils {
}
