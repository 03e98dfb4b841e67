package com.dalrorex.gongxiangApp.util.camera;

/**
 * 同 {@link com.dalrorex.gongxiangApp.util.FileUtils}。
 */
public class FileUtils extends com.dalrorex.gongxiangApp.util.FileUtils {
}
