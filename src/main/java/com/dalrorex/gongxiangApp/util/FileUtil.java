package com.dalrorex.gongxiangApp.util;

/**
 * 同 {@link FileUtils}。
 */
public class FileUtil extends FileUtils {
}
